/*
 * Binds the dialog_show_box_details layout to nine typed child fields under a LinearLayoutCompat
 * root. They include a ViewPager, a LottieAnimationView, a RelativeLayout and a nested
 * LinearLayoutCompat, alongside ImageViews, TextViews and an IconView. Either inflate overload
 * builds the view tree from the resource and delegates to bind. bind resolves every child by ID
 * before any binding object is created. If the layout lacks any of the nine IDs, bind throws
 * instead of returning a partly filled binding.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class DialogShowBoxDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView iconBuy;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final RelativeLayout rlLot;

  /**
   * The view with ID rl_play_all must be a LinearLayoutCompat. The lookup result in bind is
   * assigned to this type, so a view of another class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayoutCompat rlPlayAll;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final ViewPager vpPlan;

  private DialogShowBoxDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconView iconBuy, @NonNull ImageView ivDown, @NonNull ImageView ivLoading,
      @NonNull LottieAnimationView loadingLot, @NonNull RelativeLayout rlLot,
      @NonNull LinearLayoutCompat rlPlayAll, @NonNull TextView tvBuy, @NonNull TextView tvPlayAll,
      @NonNull ViewPager vpPlan) {
    this.rootView = rootView;
    this.iconBuy = iconBuy;
    this.ivDown = ivDown;
    this.ivLoading = ivLoading;
    this.loadingLot = loadingLot;
    this.rlLot = rlLot;
    this.rlPlayAll = rlPlayAll;
    this.tvBuy = tvBuy;
    this.tvPlayAll = tvPlayAll;
    this.vpPlan = vpPlan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBoxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached tree and must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBoxDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only for layout params. Attaching is a separate addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_box_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBoxDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Nine lookups follow, in the order of the constructor's parameters. A missing one skips
      // every lookup after it.
      id = R.id.icon_buy;
      IconView iconBuy = ViewBindings.findChildViewById(rootView, id);
      if (iconBuy == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.loading_lot;
      LottieAnimationView loadingLot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLot == null) {
        break missingId;
      }

      id = R.id.rl_lot;
      RelativeLayout rlLot = ViewBindings.findChildViewById(rootView, id);
      if (rlLot == null) {
        break missingId;
      }

      id = R.id.rl_play_all;
      LinearLayoutCompat rlPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.vpPlan;
      ViewPager vpPlan = ViewBindings.findChildViewById(rootView, id);
      if (vpPlan == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so this cast is the only step that can still
      // fail. It requires a LinearLayoutCompat top view.
      return new DialogShowBoxDetailsBinding((LinearLayoutCompat) rootView, iconBuy, ivDown,
          ivLoading, loadingLot, rlLot, rlPlayAll, tvBuy, tvPlayAll, vpPlan);
    }
    // Example: if only vpPlan is absent, the first eight lookups succeed and id ends as
    // R.id.vpPlan. The exception message then names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
