/*
 * Wraps the share dialog layout and keeps final references to an ImageView, an IconView and a
 * TextView found by id, plus the LinearLayoutCompat root, which is exposed both through getRoot
 * and as llDialog. The inflate overloads build the tree from R.layout.dialog_share and delegate to
 * bind. bind checks the three ids in order and casts the root, failing at the first problem it
 * meets.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final IconView ivWechar;

  /**
   * Not a searched child: bind assigns the root view here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final LinearLayoutCompat llDialog;

  @NonNull
  public final TextView tvClose;

  private DialogShareBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull IconView ivWechar, @NonNull LinearLayoutCompat llDialog, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivWechar = ivWechar;
    this.llDialog = llDialog;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is returned and only later added to parent when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv_down, iv_wechar, tv_close, and the root cast sits between the second and
    // third.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_wechar;
      // The lookup result is cast to IconView on assignment, so a view with this id of another
      // type throws ClassCastException.
      IconView ivWechar = ViewBindings.findChildViewById(rootView, id);
      if (ivWechar == null) {
        break missingId;
      }

      // Because this cast comes after the iv_wechar check, a missing iv_down or iv_wechar reports
      // NullPointerException first. If both are found and the root is not a LinearLayoutCompat,
      // ClassCastException is thrown before tv_close is searched.
      LinearLayoutCompat llDialog = (LinearLayoutCompat) rootView;

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; rootView is passed twice, as the root and as
      // llDialog.
      return new DialogShareBinding((LinearLayoutCompat) rootView, ivDown, ivWechar, llDialog,
          tvClose);
    }
    // Reports only the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
