/*
 * Binds fragment_buy_course_details_schedule: a LinearLayoutCompat root holding an ImageView, an
 * IconView, a LottieAnimationView, a RelativeLayout, a RecyclerView and two TextViews. Both
 * inflate overloads inflate without attaching, optionally add the root to a parent, and hand it to
 * bind. bind resolves the seven ids in a fixed order. It either returns a binding with every field
 * non-null or throws a NullPointerException naming the first id it could not find.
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
import com.yh.mvp.base.widget.IconView;

public final class FragmentBuyCourseDetailsScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final IconView ivPlay;

  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final RelativeLayout rlLot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlay;

  /**
   * Private, so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private FragmentBuyCourseDetailsScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivLoading, @NonNull IconView ivPlay,
      @NonNull LottieAnimationView loadingLot, @NonNull RelativeLayout rlLot,
      @NonNull RecyclerView rv, @NonNull TextView tvNum, @NonNull TextView tvPlay) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.ivPlay = ivPlay;
    this.loadingLot = loadingLot;
    this.rlLot = rlLot;
    this.rv = rv;
    this.tvNum = tvNum;
    this.tvPlay = tvPlay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCourseDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCourseDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout root rather than parent, and that
    // root is what bind casts; attaching happens afterwards through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_buy_course_details_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCourseDetailsScheduleBinding bind(@NonNull View rootView) {
    // The lookups run iv_loading, iv_play, loading_lot, rl_lot, rv, tv_num, tv_play, and id is
    // reassigned before each; so if rl_lot and tv_play are both missing, the error names rl_lot.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play;
      IconView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type shows up here
      // as ClassCastException.
      return new FragmentBuyCourseDetailsScheduleBinding((LinearLayoutCompat) rootView, ivLoading,
          ivPlay, loadingLot, rlLot, rv, tvNum, tvPlay);
    }
    // getResourceName gives the full package:type/name form, for example com.quavivik.snail:id/tv_play.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate overloads, so a layout lacking any one of the seven
    // views yields no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
