/*
 * Binds the fragment_have_to_buy_books layout, a SmartRefreshLayout root holding an empty-state
 * container, a RecyclerView and a text view. Both inflate overloads end in bind. bind looks up the
 * three children by id and takes the refresh layout from the root itself. The first missing child
 * ends binding with an exception naming it.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHaveToBuyBooksBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNot;

  private FragmentHaveToBuyBooksBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayoutCompat llNot, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvNot) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.rv = rv;
    this.srl = srl;
    this.tvNot = tvNot;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveToBuyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveToBuyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_have_to_buy_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveToBuyBooksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Children are checked in the order ll_not, rv, tv_not, which decides the reported id when
    // several are absent.
    missingId: {
      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl is the root cast, not a child, and leaves id untouched; id is set to tv_not before
      // that lookup, so a missing tv_not is reported by its own name.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      // srl and the root argument are the same object, so getRoot() and srl refer to one view.
      return new FragmentHaveToBuyBooksBinding((SmartRefreshLayout) rootView, llNot, rv, srl,
          tvNot);
    }
    // Example: with ll_not and rv present but tv_not absent, id is R.id.tv_not and the message
    // ends with the resource name ending in id/tv_not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
