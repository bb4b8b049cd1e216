/*
 * Holds typed references to the views of the login layout: phone and WeChat-style button texts, an
 * image and a "look" text. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up the four IDs in order and throws on the first missing one, so the constructor only
 * ever receives non-null views.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView btnWx;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvLook;

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnPhone,
      @NonNull TextView btnWx, @NonNull ImageView iv, @NonNull TextView tvLook) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.btnWx = btnWx;
    this.iv = iv;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied here with addView instead of by the inflater, so parent must be
   * non-null when it is true. The null parent passed by the one-argument overload only skips
   * layout-parameter resolution.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Lookups run in the order btn_phone, btn_wx, iv, tv_look; the first that returns null decides
    // which name is reported.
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

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // The cast fixes the root type to LinearLayoutCompat; a layout whose root differs would fail
      // here even with all four views present.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnPhone, btnWx, iv, tvLook);
    }
    // getResourceName gives the package:type/entry form of id, for example one ending in id/btn_wx
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
