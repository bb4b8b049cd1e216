/*
 * Holds the views of the item_collect_books_audio_test layout, a LinearLayoutCompat root with a
 * book image, two IconViews, and author, count and title text views. Both inflate overloads pass
 * the inflated root to bind. bind looks up the six children in order, throws on the first one
 * missing, and builds the holder with the private constructor. Unlike the other collect-books
 * item, there is no swipe container or delete button, and llContent is the root itself.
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

/**
 * A view Binding object can inflate xml layout R.layout.item_collect_books_audio_test.
 * @see {@link ViewBinding}
 */
public final class ItemCollectBooksAudioTestBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivBook;

  @NonNull
  public final IconView ivMobile;

  @NonNull
  public final IconView ivSelect;

  /**
   * The same object as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemCollectBooksAudioTestBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivBook, @NonNull IconView ivMobile, @NonNull IconView ivSelect,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvAuthor, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.ivMobile = ivMobile;
    this.ivSelect = ivSelect;
    this.llContent = llContent;
    this.tvAuthor = tvAuthor;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBooksAudioTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBooksAudioTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_collect_books_audio_test, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBooksAudioTestBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id. If iv_book is
    // found but iv_mobile is not, the exception names iv_mobile, and iv_select and the later views
    // are never searched.
    missingId: {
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

      // The root is obtained by a cast and not by a child lookup, so this step cannot break. A
      // root of another class throws ClassCastException.
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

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

      // rootView and llContent receive the same reference.
      return new ItemCollectBooksAudioTestBinding((LinearLayoutCompat) rootView, ivBook, ivMobile,
          ivSelect, llContent, tvAuthor, tvNum, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
