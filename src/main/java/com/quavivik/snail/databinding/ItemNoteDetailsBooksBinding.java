/*
 * Binds the item_note_details_books layout: a LinearLayoutCompat root holding a shaped book image,
 * five IconView instances named start0 through start4 and one text view. Both inflate overloads
 * end in bind, which fetches each view by id in a fixed order and throws as soon as one is
 * missing. A returned binding therefore has every field set to a view inside that root. The five
 * icons are separate fields, so code that updates them by position has to name each one.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

public final class ItemNoteDetailsBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final IconView start0;

  @NonNull
  public final IconView start1;

  @NonNull
  public final IconView start2;

  @NonNull
  public final IconView start3;

  @NonNull
  public final IconView start4;

  @NonNull
  public final TextView tvNum;

  private ItemNoteDetailsBooksBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView bookImg, @NonNull IconView start0, @NonNull IconView start1,
      @NonNull IconView start2, @NonNull IconView start3, @NonNull IconView start4,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.start0 = start0;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailsBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailsBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only supplies layout parameters; addView
    // attaches it afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_note_details_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailsBooksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if book_img, start0 and start1 are found but start2 is not, the block exits with
      // id equal to R.id.start2 and start3, start4 and tv_num are never looked up.
      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.start0;
      IconView start0 = ViewBindings.findChildViewById(rootView, id);
      if (start0 == null) {
        break missingId;
      }

      id = R.id.start1;
      IconView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      IconView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      IconView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      IconView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat; a different root type
      // throws ClassCastException here after all seven lookups succeeded.
      return new ItemNoteDetailsBooksBinding((LinearLayoutCompat) rootView, bookImg, start0, start1,
          start2, start3, start4, tvNum);
    }
    // id still holds the failed lookup's id, and getResourceName renders it as package:id/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
