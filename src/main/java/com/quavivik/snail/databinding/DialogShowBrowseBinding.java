/*
 * Binds the dialog_show_browse layout to typed fields under a LinearLayoutCompat root: a
 * RecyclerView, a LottieAnimationView, two ImageViews and a TextView. inflate creates the views
 * from the resource and forwards the root to bind. bind finds each child by ID and builds the
 * binding through the private constructor, or throws naming the first ID it could not find. The
 * fields are final and set once, so one instance stays tied to one inflated tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;

public final class DialogShowBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivNotHave;

  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final RecyclerView rvBrowse;

  @NonNull
  public final TextView tvMsg;

  private DialogShowBrowseBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivNotHave, @NonNull LottieAnimationView loadingLot,
      @NonNull RecyclerView rvBrowse, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivNotHave = ivNotHave;
    this.loadingLot = loadingLot;
    this.rvBrowse = rvBrowse;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached; the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the root is added by addView,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_show_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBrowseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Checks run in the order iv_down, iv_not_have, loading_lot, rv_browse, tv_msg. Only the
      // first absent one is reported.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_not_have;
      ImageView ivNotHave = ViewBindings.findChildViewById(rootView, id);
      if (ivNotHave == null) {
        break missingId;
      }

      id = R.id.loading_lot;
      LottieAnimationView loadingLot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLot == null) {
        break missingId;
      }

      id = R.id.rv_browse;
      RecyclerView rvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (rvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The top view must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new DialogShowBrowseBinding((LinearLayoutCompat) rootView, ivDown, ivNotHave,
          loadingLot, rvBrowse, tvMsg);
    }
    // Example: a layout without rv_browse passes the first three lookups and leaves id as
    // R.id.rv_browse. The message then carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
