/*
 * Binds the item_have_to_buy_books layout by looking up six child views by ID and storing them,
 * with the RelativeLayout root, in final fields that callers read to fill one entry. inflate
 * creates the tree and then defers to bind. bind stops at the first ID it cannot find and throws
 * an exception that names it.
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

public final class ItemHaveToBuyBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivBook;

  /**
   * Declared as a plain View, so only View methods such as visibility are available without a
   * cast.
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

  private ItemHaveToBuyBooksBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHaveToBuyBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaveToBuyBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // true the root is added below, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_have_to_buy_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaveToBuyBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id always holds the ID of the lookup in progress, so a
    // break leaves id pointing at the first missing view.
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
      // This RelativeLayout is a nested child found by ID, not the root, which is held separately
      // in rootView.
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

      // The root is cast to RelativeLayout here, so passing a view of another type throws
      // ClassCastException even when all six children exist.
      return new ItemHaveToBuyBooksBinding((RelativeLayout) rootView, ivBook, line, rlImg, tvName,
          tvOverdue, tvTime);
    }
    // The resource name of the failing ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
