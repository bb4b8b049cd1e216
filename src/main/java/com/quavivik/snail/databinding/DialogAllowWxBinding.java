/*
 * Binds the dialog_allow_wx layout to typed fields. inflate builds the tree and bind finds four
 * children by id. The root LinearLayoutCompat is exposed twice: through getRoot and through
 * llDialog, which bind takes straight from the root instead of searching for it. If a looked-up
 * child is absent, binding stops with a NullPointerException that names its id. The ids are tried
 * in the order btn_wx, checkbox, iv_down, tv_agreement.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogAllowWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivDown;

  /**
   * Always the same object as rootView, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayoutCompat llDialog;

  @NonNull
  public final TextView tvAgreement;

  private DialogAllowWxBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnWx,
      @NonNull AppCompatCheckBox checkbox, @NonNull ImageView ivDown,
      @NonNull LinearLayoutCompat llDialog, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnWx = btnWx;
    this.checkbox = checkbox;
    this.ivDown = ivDown;
    this.llDialog = llDialog;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllowWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllowWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params for the root; whether the root is
    // attached is decided by the flag below.
    View root = inflater.inflate(R.layout.dialog_allow_wx, parent, false);
    // Requires a non-null parent when true; a null parent here makes addView fail with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllowWxBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_wx;
      TextView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // A plain cast of the root, so it is never null and needs no check. A root of another type
      // fails here with a ClassCastException before tv_agreement is looked up.
      LinearLayoutCompat llDialog = (LinearLayoutCompat) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // rootView goes through the same cast as llDialog, so both constructor arguments are the
      // same view.
      return new DialogAllowWxBinding((LinearLayoutCompat) rootView, btnWx, checkbox, ivDown,
          llDialog, tvAgreement);
    }
    // The error names the failing id by its full resource name; for example, a missing
    // R.id.checkbox gives a message ending in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
