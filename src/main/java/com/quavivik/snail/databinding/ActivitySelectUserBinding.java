/*
 * Binds the activity_select_user layout, whose LinearLayoutCompat root holds a RecyclerView and a
 * TextView. The inflate overloads inflate the layout and delegate to bind. bind checks that both
 * children exist, then hands them to the private constructor; getRoot returns the root unchanged.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class ActivitySelectUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSelectPhone;

  private ActivitySelectUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvSelectPhone) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvSelectPhone = tvSelectPhone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root keeps no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The RecyclerView is looked up first; when it is missing, tv_select_phone is never searched,
    // and id still holds R.id.rv when the block is left.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_select_phone;
      TextView tvSelectPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhone == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast requires the root to be a
      // LinearLayoutCompat and throws ClassCastException otherwise.
      return new ActivitySelectUserBinding((LinearLayoutCompat) rootView, rv, tvSelectPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
