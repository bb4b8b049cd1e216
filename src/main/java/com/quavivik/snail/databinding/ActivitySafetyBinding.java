/*
 * Holds typed references to the views of the activity_safety layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up nine child views in a fixed order and builds the binding only when every one
 * of them is found. The root must be a LinearLayoutCompat, and getRoot returns that same object.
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
import com.yh.mvp.base.widget.IconView;

public final class ActivitySafetyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is typed as LinearLayoutCompat so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public view field is final and is set once by the constructor; bind passes only lookups
   * that returned non-null, so none of these fields is null.
   */
  @NonNull
  public final IconView ivBind;

  @NonNull
  public final IconView ivLogout;

  @NonNull
  public final IconView ivPhone;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so a binding can only come from bind, where every argument was found under the same
   * root.
   */
  private ActivitySafetyBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView ivBind,
      @NonNull IconView ivLogout, @NonNull IconView ivPhone, @NonNull RelativeLayout rlBind,
      @NonNull RelativeLayout rlLogout, @NonNull RelativeLayout rlPhone, @NonNull TextView tvBind,
      @NonNull TextView tvLogout, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivBind = ivBind;
    this.ivLogout = ivLogout;
    this.ivPhone = ivPhone;
    this.rlBind = rlBind;
    this.rlLogout = rlLogout;
    this.rlPhone = rlPhone;
    this.tvBind = tvBind;
    this.tvLogout = tvLogout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false still applies the parent's layout params, and it
    // returns the layout's own root rather than the parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    // Passing true requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id, so the return
    // inside is reached only when all nine views exist; if iv_logout is absent, the search stops
    // at the second lookup and the message ends in id/iv_logout, even when later views are missing
    // too.
    missingId: {
      id = R.id.iv_bind;
      IconView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.iv_logout;
      IconView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      IconView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_logout;
      RelativeLayout rlLogout = ViewBindings.findChildViewById(rootView, id);
      if (rlLogout == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new ActivitySafetyBinding((LinearLayoutCompat) rootView, ivBind, ivLogout, ivPhone,
          rlBind, rlLogout, rlPhone, tvBind, tvLogout, tvPhone);
    }
    // Turns the numeric id into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
