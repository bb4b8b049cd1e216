/*
 * Holds typed references to the views of the focus-and-fans layout: a back icon, a title bar with
 * left and right sections, a MagicIndicator tab strip and a ViewPager. Both inflate overloads
 * inflate the layout and then call bind on the root, and bind checks each required ID in
 * declaration order. It throws on the first one it cannot find, so a constructed binding never
 * carries a null field.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.indicator.MagicIndicator;
import com.yh.mvp.base.widget.IconView;

public final class ActivityFocusAndFansBinding implements ViewBinding {
  /**
   * The root's type is fixed by the layout; bind casts to LinearLayoutCompat, so a layout with a
   * different root type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView ivBack;

  /**
   * The title bar container is itself a LinearLayoutCompat, distinct from the root even though the
   * types match.
   */
  @NonNull
  public final LinearLayoutCompat rlTitle;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final RelativeLayout titleLeft;

  @NonNull
  public final RelativeLayout titleRight;

  @NonNull
  public final ViewPager vp;

  private ActivityFocusAndFansBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconView ivBack, @NonNull LinearLayoutCompat rlTitle, @NonNull MagicIndicator tab,
      @NonNull RelativeLayout titleLeft, @NonNull RelativeLayout titleRight,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tab = tab;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater; parent only supplies layout parameters, and
   * addView runs only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ActivityFocusAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_focus_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusAndFansBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // The lookup order sets which missing view is reported. If both tab and vp are absent, the
    // break happens at tab, so only id/tab appears in the message.
    missingId: {
      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayoutCompat rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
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

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All six views were found by this point, so every argument is non-null as the constructor's
      // annotations require.
      return new ActivityFocusAndFansBinding((LinearLayoutCompat) rootView, ivBack, rlTitle, tab,
          titleLeft, titleRight, vp);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
