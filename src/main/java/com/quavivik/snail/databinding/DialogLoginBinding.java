/*
 * Wraps the inflated dialog_login tree in final fields: three text views, an image view and the
 * LinearLayoutCompat root, which is exposed twice, through getRoot and llDialog. The inflate
 * overloads build the tree and pass it to bind, which checks the four children found by ID before
 * the private constructor runs.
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

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as TextView, so bind accepts any TextView subclass under btn_phone.
   */
  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final ImageView ivDown;

  /**
   * The same object getRoot returns; no separate view is looked up for it.
   */
  @NonNull
  public final LinearLayoutCompat llDialog;

  @NonNull
  public final TextView tvAgreement;

  private DialogLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnPhone,
      @NonNull TextView btnWx, @NonNull ImageView ivDown, @NonNull LinearLayoutCompat llDialog,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWx = btnWx;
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
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent only supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_phone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      TextView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // Unlike the lookups around it this does not change id, and a root of the wrong type throws
      // ClassCastException here directly, after btn_phone, btn_wx and iv_down were already found.
      LinearLayoutCompat llDialog = (LinearLayoutCompat) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayoutCompat) rootView, btnPhone, btnWx, ivDown,
          llDialog, tvAgreement);
    }
    // Example: if only tv_agreement is absent, id was last set to R.id.tv_agreement, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
