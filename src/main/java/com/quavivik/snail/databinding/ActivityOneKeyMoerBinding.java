/*
 * Binds the activity_one_key_moer layout. The inflate methods create the view tree and hand it to
 * bind, which resolves each child id in turn. bind then returns an immutable holder of direct
 * references, or throws naming the first id it could not find. Each call to bind builds a new
 * holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.mvp.base.widget.IconView;

/**
 * The private constructor leaves bind as the only way to get an instance, so every instance
 * carries all twelve child views.
 */
public final class ActivityOneKeyMoerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final IconView ivPlayAll;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final LinearLayoutCompat llPlay;

  @NonNull
  public final LinearLayoutCompat llShowType;

  /**
   * bind's generic lookup returns this view as LottieAnimationView with no written cast. A
   * different widget class under loading_lot would fail at runtime with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final RelativeLayout rlLot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvPlayType;

  private ActivityOneKeyMoerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLoading,
      @NonNull IconView ivPlayAll, @NonNull LinearLayoutCompat llNot,
      @NonNull LinearLayoutCompat llPlay, @NonNull LinearLayoutCompat llShowType,
      @NonNull LottieAnimationView loadingLot, @NonNull RelativeLayout rlLot,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvNum,
      @NonNull TextView tvPlayAll, @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivPlayAll = ivPlayAll;
    this.llNot = llNot;
    this.llPlay = llPlay;
    this.llShowType = llShowType;
    this.loadingLot = loadingLot;
    this.rlLot = rlLot;
    this.rv = rv;
    this.srl = srl;
    this.tvNum = tvNum;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneKeyMoerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params during inflation. The view is added to the parent
   * afterwards, and only when attachToParent is true.
   */
  @NonNull
  public static ActivityOneKeyMoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_one_key_moer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written and stop at the first miss. For example, if rv is absent, srl
   * and the three text views are never looked up, and the message names rv.
   */
  @NonNull
  public static ActivityOneKeyMoerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // A break from anywhere in this block skips the return and falls through to the throw below,
    // with id still holding the failed lookup.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      IconView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayoutCompat llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.ll_show_type;
      LinearLayoutCompat llShowType = ViewBindings.findChildViewById(rootView, id);
      if (llShowType == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all twelve children have been found.
      return new ActivityOneKeyMoerBinding((RelativeLayout) rootView, ivLoading, ivPlayAll, llNot,
          llPlay, llShowType, loadingLot, rlLot, rv, srl, tvNum, tvPlayAll, tvPlayType);
    }
    // Converts the failing id to its resource name for the message. A missing view always ends in
    // this exception and never in a partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
