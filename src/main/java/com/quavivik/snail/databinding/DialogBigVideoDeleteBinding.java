/*
 * Wraps the dialog_big_video_delete layout, whose root is a LinearLayoutCompat holding two
 * TextViews and an ImageView found by id. Both inflate overloads end in bind. bind returns a
 * binding only when all three children exist; otherwise it throws a NullPointerException carrying
 * the name of the first id not found.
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

public final class DialogBigVideoDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView qx;

  private DialogBigVideoDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView delete, @NonNull ImageView ivDown, @NonNull TextView qx) {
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
  public static DialogBigVideoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigVideoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent at most gives the root layout params;
    // attachment is handled separately below.
    View root = inflater.inflate(R.layout.dialog_big_video_delete, parent, false);
    // A true flag with a null parent fails on addView, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigVideoDeleteBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in the order delete, iv_down, qx, and the first failure ends the block with id
    // still holding that view's id.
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

      // If the layout root is not a LinearLayoutCompat, the cast throws a ClassCastException even
      // though every child was found.
      return new DialogBigVideoDeleteBinding((LinearLayoutCompat) rootView, delete, ivDown, qx);
    }
    // For example, a missing R.id.qx gives a message ending in id/qx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
