/*
 * Binds the activity_show_web layout, rooted in a LinearLayoutCompat, to typed references for a
 * LottieAnimationView, a RelativeLayout and a MyWebView. inflate builds the view tree and forwards
 * the root to bind. bind resolves every child by ID and throws if one is missing, so every public
 * field of a returned binding is set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyWebView;

public final class ActivityShowWebBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type, so a layout with a different root class
   * fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final MyWebView web;

  private ActivityShowWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView lot, @NonNull RelativeLayout rlWeb, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.lot = lot;
    this.rlWeb = rlWeb;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can derive layout parameters from it; attaching
    // is done by hand below, and a null parent with attachToParent true would fail on addView.
    View root = inflater.inflate(R.layout.activity_show_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowWebBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookup is lot, rlWeb, web; on the first null the label is left with id naming that
    // view.
    missingId: {
      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // All three lookups succeeded here, so the constructor receives no nulls.
      return new ActivityShowWebBinding((LinearLayoutCompat) rootView, lot, rlWeb, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
