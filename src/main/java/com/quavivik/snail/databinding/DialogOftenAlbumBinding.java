/*
 * Wraps the inflated dialog_often_album tree, a LinearLayoutCompat root with an image view and a
 * RecyclerView, in final fields. bind finds both children before building the binding; the
 * RecyclerView is returned as found, with no adapter or layout manager set here.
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

public final class DialogOftenAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Looked up as RecyclerView, so a view of another type under this ID ends in ClassCastException
   * instead of the missing-ID message.
   */
  @NonNull
  public final RecyclerView rv;

  private DialogOftenAlbumBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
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
  public static DialogOftenAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOftenAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the addView below performs the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_often_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOftenAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      return new DialogOftenAlbumBinding((LinearLayoutCompat) rootView, ivDown, rv);
    }
    // Example: a tree with iv_down but no rv reaches this line with id equal to R.id.rv, and the
    // message names rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
