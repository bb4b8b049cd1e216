/*
 * Inflates a layout whose root is a LinearLayoutCompat and collects its two required children, a
 * back IconView and a reload TextView, into one immutable holder. Both inflate overloads end in
 * bind, which looks up each child by id and either builds the holder or throws, naming the first
 * id it could not find. Callers then read the children through the public final fields.
 */
package com.yh.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yh.baselib.R;
import com.yh.mvp.base.widget.IconView;

public final class ActivityNotNetWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView ivBack;

  @NonNull
  public final TextView tvReload;

  private ActivityNotNetWorkBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView ivBack,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is done by hand afterwards.
    // This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_not_net_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotNetWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the given root is not a LinearLayoutCompat.
      return new ActivityNotNetWorkBinding((LinearLayoutCompat) rootView, ivBack, tvReload);
    }
    // Reached only through a break; id still holds the lookup that failed, and getResourceName
    // turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
