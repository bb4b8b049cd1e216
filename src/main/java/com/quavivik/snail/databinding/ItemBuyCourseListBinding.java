/*
 * Holds the views of the item_buy_course_list layout: a book image inside an image container, a
 * divider view, and name, overdue and time text views under a RelativeLayout root. The inflate
 * overloads produce the root and hand it to bind. bind finds all six children, throws on the first
 * one missing, and only then calls the private constructor. The holder has no state beyond these
 * final references.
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

/**
 * A view Binding object can inflate xml layout R.layout.item_buy_course_list.
 * @see {@link ViewBinding}
 */
public final class ItemBuyCourseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivBook;

  /**
   * Typed as a plain View, so bind accepts any view class for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvTime;

  private ItemBuyCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivBook, @NonNull View line, @NonNull RelativeLayout rlImg,
      @NonNull TextView tvName, @NonNull TextView tvOverdue, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.line = line;
    this.rlImg = rlImg;
    this.tvName = tvName;
    this.tvOverdue = tvOverdue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so that bind gets the item root and not the parent the
    // inflater would return if told to attach.
    View root = inflater.inflate(R.layout.item_buy_course_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from iv_book to tv_time, and each sets id first. If iv_book,
    // line and rl_img are found but tv_name is not, the break leaves id as R.id.tv_name, and later
    // views are never checked.
    missingId: {
      id = R.id.iv_book;
      ShapeableImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemBuyCourseListBinding((RelativeLayout) rootView, ivBook, line, rlImg, tvName,
          tvOverdue, tvTime);
    }
    // Converts the leftover id into its package:type/entry name for the message, for example one
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
