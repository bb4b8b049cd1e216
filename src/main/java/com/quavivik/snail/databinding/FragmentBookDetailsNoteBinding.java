/*
 * Binds the fragment_book_details_note layout: a SmartRefreshLayout root that contains a
 * RecyclerView and a TextView. inflate creates the tree and calls bind, which looks up rv and then
 * tvShareTitle and throws, naming the missing ID, if either is absent. The root itself is
 * reachable both through getRoot and through the srl field.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBookDetailsNoteBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvShareTitle;

  private FragmentBookDetailsNoteBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvShareTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvShareTitle = tvShareTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailsNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; a parent, if given, only shapes layout
    // params and has the root added afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_book_details_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailsNoteBinding bind(@NonNull View rootView) {
    // Assigning id before each search lets the exception name the failure: if rv exists but
    // tvShareTitle does not, the break leaves id at R.id.tvShareTitle.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a SmartRefreshLayout throws
      // ClassCastException after rv is found and before tvShareTitle is checked.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tvShareTitle;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      return new FragmentBookDetailsNoteBinding((SmartRefreshLayout) rootView, rv, srl,
          tvShareTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
