/*
 * Turns an inflated item_details_list layout into an object whose fields hold its views: an
 * ImageView, a plain View, a LinearLayoutCompat and three TextViews under a RelativeLayout root.
 * inflate builds the layout and passes its root to bind, while bind alone can wrap a view inflated
 * elsewhere. The six lookups run in a fixed order and the first failure throws, so a returned
 * binding always has every field set.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class ItemDetailsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llRight;

  @NonNull
  public final TextView tvBagAuthor;

  @NonNull
  public final TextView tvBagTitle;

  @NonNull
  public final TextView tvRight;

  private ItemDetailsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
      @NonNull View line, @NonNull LinearLayoutCompat llRight, @NonNull TextView tvBagAuthor,
      @NonNull TextView tvBagTitle, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.line = line;
    this.llRight = llRight;
    this.tvBagAuthor = tvBagAuthor;
    this.tvBagTitle = tvBagTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it holding the ID that was not found; a
      // layout lacking tv_bag_title stops there with id at R.id.tv_bag_title, and tv_right is
      // never searched.
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayoutCompat llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_bag_author;
      TextView tvBagAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBagAuthor == null) {
        break missingId;
      }

      id = R.id.tv_bag_title;
      TextView tvBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view error.
      return new ItemDetailsListBinding((RelativeLayout) rootView, ivLock, line, llRight,
          tvBagAuthor, tvBagTitle, tvRight);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
