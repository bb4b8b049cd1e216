/*
 * Binds the layout_title layout, a title bar whose LinearLayout root holds back and right icon
 * views, a title text, left and right containers, a right-side text and an included item_view.
 * inflate produces the root and hands it to bind. bind walks the children in declaration order,
 * nests an ItemViewBinding for the included view, and builds the binding once every lookup has
 * succeeded. Any missing view stops bind with a NullPointerException naming the first id not
 * found.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included item_view, so its vEmpty child is reached through
   * includeTitle.vEmpty rather than directly.
   */
  @NonNull
  public final ItemViewBinding includeTitle;

  @NonNull
  public final IconView ivBack;

  @NonNull
  public final IconView ivRight;

  /**
   * Refers to the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleLeft;

  @NonNull
  public final RelativeLayout titleRight;

  @NonNull
  public final TextView tvRight;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull ItemViewBinding includeTitle,
      @NonNull IconView ivBack, @NonNull IconView ivRight, @NonNull LinearLayout rlTitle,
      @NonNull TextView title, @NonNull RelativeLayout titleLeft,
      @NonNull RelativeLayout titleRight, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.rlTitle = rlTitle;
    this.title = title;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // Binding the include here means a missing vEmpty inside it throws from ItemViewBinding.bind
      // before iv_back or any later id is checked. That error names vEmpty rather than
      // includeTitle.
      ItemViewBinding binding_includeTitle = ItemViewBinding.bind(includeTitle);

      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      IconView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // The root is cast here, partway through the sequence. A root that is not a LinearLayout
      // throws ClassCastException after the include and both icons have been found but before
      // title is looked up.
      LinearLayout rlTitle = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_left;
      RelativeLayout titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      RelativeLayout titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new LayoutTitleBinding((LinearLayout) rootView, binding_includeTitle, ivBack, ivRight,
          rlTitle, title, titleLeft, titleRight, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
