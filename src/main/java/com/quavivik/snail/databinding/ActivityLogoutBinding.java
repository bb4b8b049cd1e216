/*
 * Holds typed references to the views of the logout layout: a RelativeLayout container, a
 * ShadowContainer and a confirm text. Both inflate overloads inflate the layout and hand the root
 * to bind. bind checks the three IDs in order and builds the binding only when every one is found.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ShadowContainer;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final ShadowContainer sc;

  @NonNull
  public final TextView tvLogoutOk;

  private ActivityLogoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlCon, @NonNull ShadowContainer sc, @NonNull TextView tvLogoutOk) {
    this.rootView = rootView;
    this.rlCon = rlCon;
    this.sc = sc;
    this.tvLogoutOk = tvLogoutOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, so parent must then be non-null;
   * otherwise parent is used only for layout parameters.
   */
  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup, so a missing sc leaves id at R.id.sc and tv_logout_ok is
    // never looked up.
    missingId: {
      id = R.id.rl_con;
      RelativeLayout rlCon = ViewBindings.findChildViewById(rootView, id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.sc;
      ShadowContainer sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_logout_ok;
      TextView tvLogoutOk = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutOk == null) {
        break missingId;
      }

      // All three views are non-null here; the cast requires a LinearLayoutCompat root.
      return new ActivityLogoutBinding((LinearLayoutCompat) rootView, rlCon, sc, tvLogoutOk);
    }
    // The integer ID is converted to its resource name so the exception text shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
