/*
 * Wraps the foot_feed_back_photo layout, whose RelativeLayout root holds a LottieAnimationView and
 * a RelativeLayout child that bind finds by ID. Either inflate overload ends in bind, which
 * returns a binding only when both children exist.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;

public final class FootFeedBackPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final RelativeLayout rlPhoto;

  private FootFeedBackPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lot, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.lot = lot;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards if asked, so bind gets the layout
    // root instead of the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.foot_feed_back_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootFeedBackPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, so a break leaves it on the missing one. lot is checked
    // first, so if both children are absent the message names lot.
    int id;
    missingId: {
      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new FootFeedBackPhotoBinding((RelativeLayout) rootView, lot, rlPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
