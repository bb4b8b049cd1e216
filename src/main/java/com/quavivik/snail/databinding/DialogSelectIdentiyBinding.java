/*
 * Wraps the identity selection dialog layout and exposes its ImageView and RecyclerView as final
 * fields. The inflate overloads build the tree from R.layout.dialog_select_identiy and hand the
 * root to bind. bind resolves both children once and throws if either is absent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * 用户身份选择
 */
public final class DialogSelectIdentiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RecyclerView rv;

  /**
   * The constructor is private, so every instance comes from bind with both child references
   * already checked non-null.
   */
  private DialogSelectIdentiyBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIdentiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIdentiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a given parent only
    // supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_select_identiy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIdentiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order with iv_down first. If both views are missing, the exception
    // names iv_down, because the block exits at the first null.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a root of any other type
      // fails here with ClassCastException.
      return new DialogSelectIdentiyBinding((LinearLayoutCompat) rootView, ivDown, rv);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
