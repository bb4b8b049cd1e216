/*
 * Binds the dialog_bind_phone layout, whose root is a RelativeLayout, exposing a Button, an
 * EditText, an ImageView and an inner LinearLayoutCompat. inflate produces the tree and passes its
 * root to bind. bind searches for each child by id and constructs the binding once all four are
 * found. The first id not found aborts binding with a NullPointerException that names it.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogBindPhoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind requires the layout root to be
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDel;

  /**
   * A nested container located by id, separate from the RelativeLayout root.
   */
  @NonNull
  public final LinearLayoutCompat llPhone;

  private DialogBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCode,
      @NonNull EditText etPhone, @NonNull ImageView ivDel, @NonNull LinearLayoutCompat llPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etPhone = etPhone;
    this.ivDel = ivDel;
    this.llPhone = llPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
    // Needs a non-null parent whenever the flag is true, since addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The order btn_get_code, et_phone, iv_del, ll_phone decides which id is reported when more
    // than one is missing.
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayoutCompat llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after all four
      // lookups.
      return new DialogBindPhoneBinding((RelativeLayout) rootView, btnGetCode, etPhone, ivDel,
          llPhone);
    }
    // For example, a missing R.id.et_phone gives a message ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
