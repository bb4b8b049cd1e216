/*
 * Turns an inflated item_details_book_video layout into an object whose fields hold its views: the
 * RelativeLayout root, a nested RelativeLayout, one image view and three text views. Callers
 * either use inflate, which builds the layout and passes its root to bind, or call bind on a view
 * inflated elsewhere. bind resolves the children by ID in a fixed order and throws at the first
 * absent one, so a finished binding never holds a null field.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDetailsBookVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvVideoAuthor;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoTime;

  private ItemDetailsBookVideoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlVideo, @NonNull ShapeableImageView siv,
      @NonNull TextView tvVideoAuthor, @NonNull TextView tvVideoName,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.rl = rl;
    this.rlVideo = rlVideo;
    this.siv = siv;
    this.tvVideoAuthor = tvVideoAuthor;
    this.tvVideoName = tvVideoName;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBookVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBookVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent, while
    // adding happens below only on request; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_details_book_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBookVideoBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as rl, so this field can never be reported missing, but a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it names the view not found; a layout
      // lacking siv, for example, leaves id at R.id.siv.
      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_video_author;
      TextView tvVideoAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAuthor == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemDetailsBookVideoBinding((RelativeLayout) rootView, rl, rlVideo, siv,
          tvVideoAuthor, tvVideoName, tvVideoTime);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
