/*
 * Gives typed access to the dialog_read_time layout: a LinearLayoutCompat root with an ImageView,
 * a RecyclerView and a TextView. inflate creates the views and then runs bind. bind can also be
 * called alone on a root inflated elsewhere. In both cases a missing child ends in a
 * NullPointerException instead of a half-filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogReadTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * The RecyclerView found under rv_read_time. bind sets neither an adapter nor a layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvReadTime;

  @NonNull
  public final TextView tv;

  private DialogReadTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull RecyclerView rvReadTime, @NonNull TextView tv) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rvReadTime = rvReadTime;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs before bind, so if bind throws, a root attached here stays in parent.
    View root = inflater.inflate(R.layout.dialog_read_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadTimeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Each lookup writes id first. For example, if rv_read_time is absent, id holds that ID and
    // the tv lookup never runs.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rv_read_time;
      RecyclerView rvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (rvReadTime == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new DialogReadTimeBinding((LinearLayoutCompat) rootView, ivDown, rvReadTime, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
