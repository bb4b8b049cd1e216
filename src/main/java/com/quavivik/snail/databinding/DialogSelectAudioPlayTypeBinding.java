/*
 * Binds the dialog_select_audio_play_type layout: a LinearLayoutCompat root with an ImageView, an
 * IconView, two RelativeLayouts play0 and play1, and two TextViews tvPlay0 and tvPlay1. inflate
 * creates the tree and hands it to bind. bind looks up all six children in that order and
 * constructs the binding only when each is found. A missing child raises a NullPointerException
 * naming the first absent ID.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class DialogSelectAudioPlayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final IconView ivPlay;

  @NonNull
  public final RelativeLayout play0;

  @NonNull
  public final RelativeLayout play1;

  @NonNull
  public final TextView tvPlay0;

  @NonNull
  public final TextView tvPlay1;

  /**
   * Private. The only caller is bind, which passes children already checked for null, so every
   * public field is non-null.
   */
  private DialogSelectAudioPlayTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull IconView ivPlay, @NonNull RelativeLayout play0,
      @NonNull RelativeLayout play1, @NonNull TextView tvPlay0, @NonNull TextView tvPlay1) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivPlay = ivPlay;
    this.play0 = play0;
    this.play1 = play1;
    this.tvPlay0 = tvPlay0;
    this.tvPlay1 = tvPlay1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAudioPlayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAudioPlayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_audio_play_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAudioPlayTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Because id is reassigned before every lookup, a break leaves it at the failing ID. If play1
    // and tv_play1 are both absent, play1 is reported and the later lookups never run.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_play;
      IconView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.play0;
      RelativeLayout play0 = ViewBindings.findChildViewById(rootView, id);
      if (play0 == null) {
        break missingId;
      }

      id = R.id.play1;
      RelativeLayout play1 = ViewBindings.findChildViewById(rootView, id);
      if (play1 == null) {
        break missingId;
      }

      id = R.id.tv_play0;
      TextView tvPlay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay0 == null) {
        break missingId;
      }

      id = R.id.tv_play1;
      TextView tvPlay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay1 == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root of the wrong type fails with
      // ClassCastException only once every child has been found.
      return new DialogSelectAudioPlayTypeBinding((LinearLayoutCompat) rootView, ivDown, ivPlay,
          play0, play1, tvPlay0, tvPlay1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
