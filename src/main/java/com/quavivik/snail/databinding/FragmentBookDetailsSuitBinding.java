/*
 * Binds the fragment_book_details_suit layout: a RelativeLayout root exposed as rl, with a
 * RecyclerView and a TextView found by ID. Both inflate overloads end in bind. bind returns a
 * binding only if rvBook and tvBookTitle are both present, and otherwise throws with the missing
 * ID's name.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class FragmentBookDetailsSuitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView tvBookTitle;

  private FragmentBookDetailsSuitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rvBook, @NonNull TextView tvBookTitle) {
    this.rootView = rootView;
    this.rl = rl;
    this.rvBook = rvBook;
    this.tvBookTitle = tvBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsSuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailsSuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root; the optional attach
    // step follows.
    View root = inflater.inflate(R.layout.fragment_book_details_suit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailsSuitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, before id holds any value, so a root of the wrong type fails with
      // ClassCastException before any lookup, and no missing-ID message is produced for it.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rvBook;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.tvBookTitle;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      return new FragmentBookDetailsSuitBinding((RelativeLayout) rootView, rl, rvBook, tvBookTitle);
    }
    // Only reached after a break, when id names rvBook or tvBookTitle, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
