/*
 * Wraps the root of the item_photos layout together with its children: a LottieAnimationView,
 * containers for adding a photo and for video, a ShapeableImageView, a plain View and an
 * AddPhotoVideo. inflate builds the tree and then calls bind. bind resolves six children by id in
 * a fixed order, takes the root as rlItem, and only then calls the constructor. If a lookup fails,
 * control leaves the labeled block and a NullPointerException names the child that was not found.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.video.AddPhotoVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final RelativeLayout rlAddPhoto;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final View vVideo;

  @NonNull
  public final AddPhotoVideo video;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lot, @NonNull RelativeLayout rlAddPhoto,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlVideo,
      @NonNull ShapeableImageView siv, @NonNull View vVideo, @NonNull AddPhotoVideo video) {
    this.rootView = rootView;
    this.lot = lot;
    this.rlAddPhoto = rlAddPhoto;
    this.rlItem = rlItem;
    this.rlVideo = rlVideo;
    this.siv = siv;
    this.vVideo = vVideo;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the root keeps the layout parameters the
    // inflater gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because addView below does the attaching
    // after inflation. That step dereferences parent, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotosBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rl_add_photo;
      RelativeLayout rlAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlAddPhoto == null) {
        break missingId;
      }

      // The root doubles as rlItem, which is why no id is set or checked here; a root that is not
      // a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      id = R.id.v_video;
      // vVideo is typed only as View, so any view class with the v_video id satisfies this lookup.
      View vVideo = ViewBindings.findChildViewById(rootView, id);
      if (vVideo == null) {
        break missingId;
      }

      id = R.id.video;
      AddPhotoVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ItemPhotosBinding((RelativeLayout) rootView, lot, rlAddPhoto, rlItem, rlVideo, siv,
          vVideo, video);
    }
    // For example, if rl_video is missing, the lookups of lot and rl_add_photo have already
    // passed, id is R.id.rl_video, and getResourceName turns it into the package:id/rl_video form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
