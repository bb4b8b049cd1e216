/*
 * Holds the views of the item_collect_books_audio layout, whose root is a SwipeMenuLayout. The
 * layout has a delete button, a book image, two IconViews, a LinearLayoutCompat content area, and
 * author, count and title text views. The inflate overloads feed the root into bind. bind finds
 * each child by id, throws on the first one missing, and otherwise calls the private constructor.
 * The sml field and getRoot both return the same root object.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.yh.mvp.base.widget.IconView;

/**
 * A view Binding object can inflate xml layout R.layout.item_collect_books_audio.
 * @see {@link ViewBinding}
 */
public final class ItemCollectBooksAudioBinding implements ViewBinding {
  /**
   * Typed SwipeMenuLayout because bind casts the root to that class; getRoot returns it with that
   * type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * Looked up by the id btnDelete, which is spelled differently from the other ids in this layout.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final ShapeableImageView ivBook;

  @NonNull
  public final IconView ivMobile;

  @NonNull
  public final IconView ivSelect;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * The same object as rootView, kept as a public field so callers can reach the swipe layout
   * directly.
   */
  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemCollectBooksAudioBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull ShapeableImageView ivBook, @NonNull IconView ivMobile,
      @NonNull IconView ivSelect, @NonNull LinearLayoutCompat llContent,
      @NonNull SwipeMenuLayout sml, @NonNull TextView tvAuthor, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivBook = ivBook;
    this.ivMobile = ivMobile;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.sml = sml;
    this.tvAuthor = tvAuthor;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBooksAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBooksAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so that bind gets the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_collect_books_audio, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBooksAudioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id as the first missing view. For example, if
    // btnDelete through ll_content are present but tv_author is absent, id is R.id.tv_author on
    // exit.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ShapeableImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_mobile;
      IconView ivMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivMobile == null) {
        break missingId;
      }

      id = R.id.iv_select;
      IconView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is taken by a cast and not by a lookup, so this step never breaks. If the root is
      // not a SwipeMenuLayout, it throws ClassCastException instead of the missing-view exception.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and sml get the same reference.
      return new ItemCollectBooksAudioBinding((SwipeMenuLayout) rootView, btnDelete, ivBook,
          ivMobile, ivSelect, llContent, sml, tvAuthor, tvNum, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the leftover id, so the exception names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
