/*
 * Binds the dialog_bind_phone_code layout: a RelativeLayout root holding a Button, an ImageView,
 * an inner LinearLayoutCompat and a VerifyEditText, all found by id. Either inflate overload
 * creates the tree and calls bind. bind returns the binding only when every child is present.
 * Otherwise it throws a NullPointerException naming the first id that failed, checked in field
 * order.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.songsenior.verifyedittext.VerifyEditText;

public final class DialogBindPhoneCodeBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so the layout's root must be of that type for bind
   * to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayoutCompat llPhone;

  /**
   * A view from an external library, found by id like the others; bind checks only that it is
   * present.
   */
  @NonNull
  public final VerifyEditText vet;

  private DialogBindPhoneCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetCode, @NonNull ImageView ivDel,
      @NonNull LinearLayoutCompat llPhone, @NonNull VerifyEditText vet) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.ivDel = ivDel;
    this.llPhone = llPhone;
    this.vet = vet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater never attaches; parent, if any, only sizes the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_bind_phone_code, parent, false);
    // With the flag true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindPhoneCodeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups go btn_get_code, iv_del, ll_phone, vet, stopping at the first one that is missing.
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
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

      id = R.id.vet;
      VerifyEditText vet = ViewBindings.findChildViewById(rootView, id);
      if (vet == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogBindPhoneCodeBinding((RelativeLayout) rootView, btnGetCode, ivDel, llPhone,
          vet);
    }
    // The message uses the full resource name; for example, a missing R.id.vet gives one ending in
    // id/vet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
