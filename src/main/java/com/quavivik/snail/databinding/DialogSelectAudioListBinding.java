/*
 * Holds the views of the dialog_select_audio_list layout: its LinearLayoutCompat root, an
 * ImageView and a RecyclerView. Both inflate overloads end in bind, which returns a binding only
 * when both children are present under the root.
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

public final class DialogSelectAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * The RecyclerView found under R.id.rv. bind does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  private DialogSelectAudioListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull RecyclerView rv) {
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
  public static DialogSelectAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. attachToRoot is always false here so that the inflater
    // returns the root rather than parent.
    View root = inflater.inflate(R.layout.dialog_select_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAudioListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // id is assigned before each lookup so the throw after the block can name it. With only rv
    // missing, ivDown is found and the message names rv.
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

      return new DialogSelectAudioListBinding((LinearLayoutCompat) rootView, ivDown, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
