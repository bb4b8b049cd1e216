/*
 * Binds the fragment_get_code layout, whose root is a LinearLayoutCompat, to a button, two text
 * views and a MyVerifyEditText. inflate always leads to bind. bind looks the four children up by
 * id in a fixed order, and the first absent one stops it with an exception naming that id. Any
 * binding returned therefore has every field set.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyVerifyEditText;

public final class FragmentGetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button butGetCode;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final MyVerifyEditText vet;

  private FragmentGetCodeBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button butGetCode,
      @NonNull TextView tvMsg, @NonNull TextView tvPhone, @NonNull MyVerifyEditText vet) {
    this.rootView = rootView;
    this.butGetCode = butGetCode;
    this.tvMsg = tvMsg;
    this.tvPhone = tvPhone;
    this.vet = vet;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root that bind casts; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_get_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run but_get_code, tv_msg, tv_phone, then vet; when several are missing, the earliest
    // in this order is the one reported.
    missingId: {
      id = R.id.but_get_code;
      Button butGetCode = ViewBindings.findChildViewById(rootView, id);
      if (butGetCode == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vet;
      MyVerifyEditText vet = ViewBindings.findChildViewById(rootView, id);
      if (vet == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new FragmentGetCodeBinding((LinearLayoutCompat) rootView, butGetCode, tvMsg, tvPhone,
          vet);
    }
    // Example: if the first three are found and vet is not, id still holds R.id.vet, so the
    // message ends with the resource name ending in id/vet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
