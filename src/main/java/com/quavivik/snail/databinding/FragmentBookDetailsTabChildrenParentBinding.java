/*
 * Binds fragment_book_details_tab_children_parent, whose root is itself a RecyclerView, so rv and
 * getRoot return the same object and bind needs no child lookups. Both inflate overloads end in
 * bind after optionally adding the root to a parent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

public final class FragmentBookDetailsTabChildrenParentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentBookDetailsTabChildrenParentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookDetailsTabChildrenParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookDetailsTabChildrenParentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the addView below does it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_details_tab_children_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookDetailsTabChildrenParentBinding bind(@NonNull View rootView) {
    // Null fails here with a NullPointerException naming rootView; a non-null view that is not a
    // RecyclerView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentBookDetailsTabChildrenParentBinding((RecyclerView) rootView, rv);
  }
}
