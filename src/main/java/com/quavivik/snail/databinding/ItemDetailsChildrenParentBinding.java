/*
 * Turns an inflated item_details_children_parent layout into an object whose fields hold its
 * views: a RecyclerView, an IconView, a LinearLayoutCompat, a nested RelativeLayout and a text
 * view, all under a RelativeLayout root. inflate builds the layout and delegates to bind; bind can
 * also wrap a view inflated elsewhere. The five child lookups run in a fixed order, and the first
 * one that fails ends the method with an exception, so no binding is built with a null field.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class ItemDetailsChildrenParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final IconView ivTop;

  @NonNull
  public final LinearLayoutCompat llItem;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTop;

  private ItemDetailsChildrenParentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull IconView ivTop, @NonNull LinearLayoutCompat llItem,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlTop, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.ivTop = ivTop;
    this.llItem = llItem;
    this.rl = rl;
    this.rlTop = rlTop;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsChildrenParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsChildrenParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_children_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsChildrenParentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a failure at, say, ll_item leaves id at
      // R.id.ll_item for the message.
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.iv_top;
      IconView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayoutCompat llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The root itself becomes rl, so it cannot be reported missing; this cast runs after three
      // lookups, so a root that is not a RelativeLayout fails with ClassCastException only once
      // those three children have been found.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ItemDetailsChildrenParentBinding((RelativeLayout) rootView, itemRv, ivTop, llItem,
          rl, rlTop, tvTop);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
