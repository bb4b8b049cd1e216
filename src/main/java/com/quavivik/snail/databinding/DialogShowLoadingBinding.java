/*
 * Binds the dialog_show_loading layout, whose whole tree is a single LottieAnimationView, so the
 * root and the lot field refer to the same view. No child lookup happens: bind only checks for
 * null and casts.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;

public final class DialogShowLoadingBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView lot;

  private DialogShowLoadingBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView lot) {
    this.rootView = rootView;
    this.lot = lot;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLoadingBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would pass straight into
    // the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the animation view, so lot and getRoot() return the same object. A root
    // of any other type throws ClassCastException here.
    LottieAnimationView lot = (LottieAnimationView) rootView;

    return new DialogShowLoadingBinding((LottieAnimationView) rootView, lot);
  }
}
