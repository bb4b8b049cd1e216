/*
 * Turns an inflated item_feed_back_photo layout, whose root is itself a ShapeableImageView, into
 * an object exposing that view. inflate builds the layout and delegates to bind, which needs no
 * child lookups.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeedBackPhotoBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as rootView, because the layout's root is the image view itself.
   */
  @NonNull
  public final ShapeableImageView siv;

  private ItemFeedBackPhotoBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.siv = siv;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only derives layout params from parent; attachToParent true
    // adds the view below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackPhotoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null rootView would give a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ShapeableImageView siv = (ShapeableImageView) rootView;

    return new ItemFeedBackPhotoBinding((ShapeableImageView) rootView, siv);
  }
}
