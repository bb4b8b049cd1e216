/*
 * Wraps the dialog_privacy layout, exposing its LinearLayoutCompat root plus ivDown, tvContent,
 * tvQx and tvTy as final fields. Views reach the class through inflate, which creates them from
 * the layout, or directly through bind when a caller already holds the inflated root. Both paths
 * share the same ID checks.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires. The
   * narrower return type lets callers use it as a LinearLayoutCompat without casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQx;

  @NonNull
  public final TextView tvTy;

  private DialogPrivacyBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull TextView tvContent, @NonNull TextView tvQx, @NonNull TextView tvTy) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvContent = tvContent;
    this.tvQx = tvQx;
    this.tvTy = tvTy;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams of the parent's type for the root even
    // though nothing is attached yet.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups run in the order ivDown, tvContent, tvQx, tvTy. If both tvQx and tvTy are absent,
    // only tvQx is reported, since the first break skips the rest.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_qx;
      TextView tvQx = ViewBindings.findChildViewById(rootView, id);
      if (tvQx == null) {
        break missingId;
      }

      id = R.id.tv_ty;
      TextView tvTy = ViewBindings.findChildViewById(rootView, id);
      if (tvTy == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayoutCompat) rootView, ivDown, tvContent, tvQx, tvTy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
