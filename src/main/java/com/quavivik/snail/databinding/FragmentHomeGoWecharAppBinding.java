/*
 * Binds a small layout holding a ShadowContainer and a TextView under a RelativeLayout root.
 * inflate creates the tree detached, optionally adds it to the parent, and then calls bind. bind
 * builds the binding only when both views are found by id. Otherwise it throws a
 * NullPointerException with the absent view's resource name.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ShadowContainer;

public final class FragmentHomeGoWecharAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowContainer sc;

  @NonNull
  public final TextView tvGo;

  private FragmentHomeGoWecharAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowContainer sc, @NonNull TextView tvGo) {
    this.rootView = rootView;
    this.sc = sc;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeGoWecharAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGoWecharAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root. Attaching then happens only through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_go_wechar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGoWecharAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // sc is checked before tvGo, so when both are absent the error names sc.
      id = R.id.sc;
      ShadowContainer sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another type throws ClassCastException here.
      return new FragmentHomeGoWecharAppBinding((RelativeLayout) rootView, sc, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
