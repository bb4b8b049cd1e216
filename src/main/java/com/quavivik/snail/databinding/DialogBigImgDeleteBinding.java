/*
 * Wraps the dialog_big_img_delete layout: a LinearLayoutCompat root with two TextViews and an
 * ImageView found by id. inflate creates the tree and hands it to bind. bind either returns a
 * binding with all three children or throws a NullPointerException that names the first missing
 * id.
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

public final class DialogBigImgDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView qx;

  private DialogBigImgDeleteBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView delete,
      @NonNull ImageView ivDown, @NonNull TextView qx) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivDown = ivDown;
    this.qx = qx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigImgDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigImgDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.dialog_big_img_delete, parent, false);
    // parent must be non-null when the flag is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigImgDeleteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The ids are tried as delete, iv_down, qx, so if several are absent only delete's absence
    // would be reported.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.qx;
      TextView qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws a ClassCastException
      // here.
      return new DialogBigImgDeleteBinding((LinearLayoutCompat) rootView, delete, ivDown, qx);
    }
    // The message carries the full resource name; for example, a missing R.id.iv_down gives one
    // ending in id/iv_down.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
