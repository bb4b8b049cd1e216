/*
 * Binds the item_note_share_books layout, a RelativeLayout root holding one ImageViewPlus with id
 * book. bind looks up that single child, throws naming the id if it is missing, and otherwise
 * returns a binding whose book field is never null.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.widget.ImageViewPlus;

public final class ItemNoteShareBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewPlus book;

  private ItemNoteShareBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewPlus book) {
    this.rootView = rootView;
    this.book = book;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteShareBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteShareBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_note_share_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteShareBooksBinding bind(@NonNull View rootView) {
    // id names the lookup that failed; with only one lookup it is always R.id.book at the throw.
    int id;
    missingId: {
      id = R.id.book;
      ImageViewPlus book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here.
      return new ItemNoteShareBooksBinding((RelativeLayout) rootView, book);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
