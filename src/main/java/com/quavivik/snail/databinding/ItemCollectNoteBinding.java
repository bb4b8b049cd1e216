/*
 * Holds the views of the item_collect_note layout: a LinearLayoutCompat root with a play IconView,
 * a RelativeLayout wrapping an image, and content, help-count and name text views. The inflate
 * overloads hand the inflated root to bind. bind finds all six children in a fixed order, throws
 * on the first one absent, and otherwise builds the holder through the private constructor.
 * Callers use the public final fields and getRoot instead of repeating the lookups.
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

/**
 * A view Binding object can inflate xml layout R.layout.item_collect_note.
 * @see {@link ViewBinding}
 */
public final class ItemCollectNoteBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView ivPlay;

  /**
   * rlSiv and siv are looked up separately, so each id must exist in the layout.
   */
  @NonNull
  public final RelativeLayout rlSiv;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelpNum;

  @NonNull
  public final TextView tvName;

  private ItemCollectNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView ivPlay,
      @NonNull RelativeLayout rlSiv, @NonNull ShapeableImageView siv, @NonNull TextView tvContent,
      @NonNull TextView tvHelpNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.rlSiv = rlSiv;
    this.siv = siv;
    this.tvContent = tvContent;
    this.tvHelpNum = tvHelpNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item root that bind expects and
    // not the parent.
    View root = inflater.inflate(R.layout.item_collect_note, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectNoteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing id. If iv_play, rl_siv and
    // siv are found but tv_content is not, id is R.id.tv_content, and the remaining views are
    // never checked.
    missingId: {
      id = R.id.iv_play;
      IconView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rl_siv;
      RelativeLayout rlSiv = ViewBindings.findChildViewById(rootView, id);
      if (rlSiv == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_help_num;
      TextView tvHelpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayoutCompat, after all six
      // lookups have succeeded.
      return new ItemCollectNoteBinding((LinearLayoutCompat) rootView, ivPlay, rlSiv, siv,
          tvContent, tvHelpNum, tvName);
    }
    // Converts the leftover id to its package:type/entry name, so the exception names the missing
    // view and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
