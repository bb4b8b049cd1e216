/*
 * Holds typed references to the root and nine child views of the dialog_one_key_moer layout. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks up each child by ID
 * and throws a NullPointerException naming the first one that is absent. Only when all nine are
 * found does it build an instance with final fields. getRoot returns the LinearLayoutCompat that
 * bind was given.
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
import com.yh.mvp.base.widget.IconView;

public final class DialogOneKeyMoerBinding implements ViewBinding {
  /**
   * Set once in the constructor. bind casts the root to LinearLayoutCompat just before
   * constructing, so a layout whose top view is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final IconView ivSelectAll;

  @NonNull
  public final TextView tvBaike;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGaoxiao;

  @NonNull
  public final TextView tvHuiben;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvShuangyu;

  /**
   * Private, so instances come only from bind, which passes nine children it has already checked
   * for null.
   */
  private DialogOneKeyMoerBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull IconView ivSelectAll, @NonNull TextView tvBaike, @NonNull TextView tvClose,
      @NonNull TextView tvGaoxiao, @NonNull TextView tvHuiben, @NonNull TextView tvOk,
      @NonNull TextView tvSelectAll, @NonNull TextView tvShuangyu) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivSelectAll = ivSelectAll;
    this.tvBaike = tvBaike;
    this.tvClose = tvClose;
    this.tvGaoxiao = tvGaoxiao;
    this.tvHuiben = tvHuiben;
    this.tvOk = tvOk;
    this.tvSelectAll = tvSelectAll;
    this.tvShuangyu = tvShuangyu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyMoerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout root's layout_* attributes are not turned into LayoutParams,
    // so the caller must size or place the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyMoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned View is the layout root itself
    // rather than the parent; the parent is still used to build matching LayoutParams.
    View root = inflater.inflate(R.layout.dialog_one_key_moer, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyMoerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found. For
    // example, if tv_close is absent, the first three lookups succeed and the exception names
    // tv_close.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      IconView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_baike;
      TextView tvBaike = ViewBindings.findChildViewById(rootView, id);
      if (tvBaike == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_gaoxiao;
      TextView tvGaoxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvGaoxiao == null) {
        break missingId;
      }

      id = R.id.tv_huiben;
      TextView tvHuiben = ViewBindings.findChildViewById(rootView, id);
      if (tvHuiben == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_shuangyu;
      TextView tvShuangyu = ViewBindings.findChildViewById(rootView, id);
      if (tvShuangyu == null) {
        break missingId;
      }

      return new DialogOneKeyMoerBinding((LinearLayoutCompat) rootView, ivDown, ivSelectAll,
          tvBaike, tvClose, tvGaoxiao, tvHuiben, tvOk, tvSelectAll, tvShuangyu);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
