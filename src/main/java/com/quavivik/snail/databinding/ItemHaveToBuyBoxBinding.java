/*
 * Binds the item_have_to_buy_box layout, whose root is a ShadowContainer, to four typed child
 * views. inflate creates the tree and passes its root to bind. bind finds each child by ID, stops
 * at the first one it cannot find, and otherwise builds a binding whose fields are fixed for its
 * lifetime.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ShadowContainer;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHaveToBuyBoxBinding implements ViewBinding {
  /**
   * Typed as ShadowContainer, so getRoot hands callers that type directly with no cast on their
   * side.
   */
  @NonNull
  private final ShadowContainer rootView;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvTime;

  private ItemHaveToBuyBoxBinding(@NonNull ShadowContainer rootView,
      @NonNull ShapeableImageView siv, @NonNull TextView tvName, @NonNull TextView tvOverdue,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.siv = siv;
    this.tvName = tvName;
    this.tvOverdue = tvOverdue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaveToBuyBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaveToBuyBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the returned view is its own root. It is
    // added to parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_have_to_buy_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaveToBuyBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is siv, tvName, tvOverdue, then tvTime; the first null result breaks out
    // with id set to that view's ID.
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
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

      // The cast requires bind's argument to be a ShadowContainer, so a RelativeLayout root of a
      // similar layout would throw ClassCastException here.
      return new ItemHaveToBuyBoxBinding((ShadowContainer) rootView, siv, tvName, tvOverdue,
          tvTime);
    }
    // Converts the failing ID to its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
