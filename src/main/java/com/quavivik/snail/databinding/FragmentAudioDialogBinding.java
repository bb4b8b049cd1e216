/*
 * Gives typed access to the fragment_audio_dialog layout: three IconViews, two LinearLayoutCompat
 * groups, two ShapeableImageViews and two TextViews under a RelativeLayout root. The two inflate
 * overloads build the view tree and pass its root to bind, which can also be used on a root
 * inflated elsewhere. bind resolves the nine children in a fixed order and stops at the first
 * absent one. It then throws a NullPointerException with that ID's resource name, so callers never
 * receive a partly filled binding.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

public final class FragmentAudioDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView ivAudioClose;

  @NonNull
  public final IconView ivAudioStart;

  @NonNull
  public final IconView ivPlayType;

  @NonNull
  public final LinearLayoutCompat llAudio;

  @NonNull
  public final LinearLayoutCompat llAudioTv;

  /**
   * Holds the same object as rootView; bind sets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final ShapeableImageView sivAudio;

  @NonNull
  public final ShapeableImageView sivAudioBg;

  @NonNull
  public final TextView tvAudioBookName;

  @NonNull
  public final TextView tvAudioTagName;

  private FragmentAudioDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView ivAudioClose, @NonNull IconView ivAudioStart, @NonNull IconView ivPlayType,
      @NonNull LinearLayoutCompat llAudio, @NonNull LinearLayoutCompat llAudioTv,
      @NonNull RelativeLayout rlAudio, @NonNull ShapeableImageView sivAudio,
      @NonNull ShapeableImageView sivAudioBg, @NonNull TextView tvAudioBookName,
      @NonNull TextView tvAudioTagName) {
    this.rootView = rootView;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioStart = ivAudioStart;
    this.ivPlayType = ivPlayType;
    this.llAudio = llAudio;
    this.llAudioTv = llAudioTv;
    this.rlAudio = rlAudio;
    this.sivAudio = sivAudio;
    this.sivAudioBg = sivAudioBg;
    this.tvAudioBookName = tvAudioBookName;
    this.tvAudioTagName = tvAudioTagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent; the returned root is not attached anywhere and its layout params are
   * not built from a container.
   */
  @NonNull
  public static FragmentAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through: inflating with attach true would return the parent, so
    // the view is added separately and bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_audio_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioDialogBinding bind(@NonNull View rootView) {
    // Each step stores the ID before looking it up, which is what lets the exception name the
    // failing view. If only siv_audio_bg is missing, the first six lookups pass, the break leaves
    // id at R.id.siv_audio_bg, and that resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_audio_close;
      IconView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_start;
      IconView ivAudioStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStart == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      IconView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayoutCompat llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio_tv;
      LinearLayoutCompat llAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (llAudioTv == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, after the first five checks and before the siv_audio check.
      RelativeLayout rlAudio = (RelativeLayout) rootView;

      id = R.id.siv_audio;
      ShapeableImageView sivAudio = ViewBindings.findChildViewById(rootView, id);
      if (sivAudio == null) {
        break missingId;
      }

      id = R.id.siv_audio_bg;
      ShapeableImageView sivAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (sivAudioBg == null) {
        break missingId;
      }

      id = R.id.tv_audio_book_name;
      TextView tvAudioBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBookName == null) {
        break missingId;
      }

      id = R.id.tv_audio_tag_name;
      TextView tvAudioTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTagName == null) {
        break missingId;
      }

      return new FragmentAudioDialogBinding((RelativeLayout) rootView, ivAudioClose, ivAudioStart,
          ivPlayType, llAudio, llAudioTv, rlAudio, sivAudio, sivAudioBg, tvAudioBookName,
          tvAudioTagName);
    }
    // Runs only after a break; the numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
