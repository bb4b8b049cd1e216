/*
 * Holds typed references to the views of the item_note_book_case layout: a RelativeLayout root
 * with three text views, one shaped image and two nested relative layouts. Both inflate overloads
 * end in bind, and callers that already hold an inflated root can call bind directly. bind
 * resolves each child id in a fixed order and stops at the first one that is absent, so a returned
 * instance never holds a null view. The final fields are captured once, which ties the binding to
 * that one view tree.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNoteBookCaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bindNum;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final ShapeableImageView ivBookImg;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlBookItem;

  private ItemNoteBookCaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView bindNum,
      @NonNull TextView bookName, @NonNull TextView headTitle,
      @NonNull ShapeableImageView ivBookImg, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlBookItem) {
    this.rootView = rootView;
    this.bindNum = bindNum;
    this.bookName = bookName;
    this.headTitle = headTitle;
    this.ivBookImg = ivBookImg;
    this.rlBook = rlBook;
    this.rlBookItem = rlBookItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBookCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBookCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout parameters; attaching,
    // when asked, is done through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_book_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBookCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if bind_num and book_name exist but head_title does not, id still holds
    // R.id.head_title at the break, and the message ends with that id's full resource name in
    // package:id/head_title form.
    missingId: {
      id = R.id.bind_num;
      TextView bindNum = ViewBindings.findChildViewById(rootView, id);
      if (bindNum == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      ShapeableImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_book_item;
      RelativeLayout rlBookItem = ViewBindings.findChildViewById(rootView, id);
      if (rlBookItem == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type fails here with a
      // ClassCastException, even after all six children were found.
      return new ItemNoteBookCaseBinding((RelativeLayout) rootView, bindNum, bookName, headTitle,
          ivBookImg, rlBook, rlBookItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
