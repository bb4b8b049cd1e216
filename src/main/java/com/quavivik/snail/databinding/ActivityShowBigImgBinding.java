/*
 * Holds typed references to the activity_show_big_img layout: a LinearLayoutCompat row, two
 * IconViews, two RelativeLayouts, a TextView and the app's ViewPagerFixed, under a
 * LinearLayoutCompat root. Both inflate methods build the tree and pass it to bind. bind checks
 * seven children in order and calls the private constructor only when all are found; otherwise it
 * throws an exception naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ViewPagerFixed;
import com.yh.mvp.base.widget.IconView;

public final class ActivityShowBigImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView ivBack;

  @NonNull
  public final IconView ivDelect;

  /**
   * Although prefixed rl, this is typed LinearLayoutCompat, and the layout element must be that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat rlTitle;

  @NonNull
  public final RelativeLayout titleLeft;

  @NonNull
  public final RelativeLayout titleRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPagerFixed vp;

  /**
   * Parameter order must match the call in bind; the two IconViews and the two RelativeLayouts can
   * be swapped without a compile error.
   */
  private ActivityShowBigImgBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView ivBack,
      @NonNull IconView ivDelect, @NonNull LinearLayoutCompat rlTitle,
      @NonNull RelativeLayout titleLeft, @NonNull RelativeLayout titleRight,
      @NonNull TextView tvTitle, @NonNull ViewPagerFixed vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelect = ivDelect;
    this.rlTitle = rlTitle;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind always receives
    // the inflated root.
    View root = inflater.inflate(R.layout.activity_show_big_img, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowBigImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // Each lookup records its ID first, so breaking out on null leaves id naming the view that
    // failed. For example, a layout lacking title_right stops here after rl_title and title_left
    // are found.
    missingId: {
      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      IconView ivDelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelect == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayoutCompat rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      // The result is assigned to the app's ViewPagerFixed, so a view with this ID but a different
      // class throws ClassCastException rather than being reported as missing.
      ViewPagerFixed vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // seven lookups pass.
      return new ActivityShowBigImgBinding((LinearLayoutCompat) rootView, ivBack, ivDelect, rlTitle,
          titleLeft, titleRight, tvTitle, vp);
    }
    // The name comes back in package:id/name form and is appended to the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
