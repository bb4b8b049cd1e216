/*
 * Binds the activity_show_plans_img layout, exposing a LinearLayoutCompat named llDownload and a
 * PhotoView from the picture library beneath a LinearLayoutCompat root. inflate builds the tree
 * and passes it to bind. bind finds both children by ID, in that order, and throws naming the
 * first one missing; otherwise it wraps them in an instance.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityShowPlansImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llDownload;

  @NonNull
  public final PhotoView photo;

  private ActivityShowPlansImgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llDownload, @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.photo = photo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPlansImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPlansImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so the inflated root, not the parent, reaches bind; a true flag then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_show_plans_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPlansImgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // id is written before each search, so a failed lookup leaves it holding the missing ID. If
    // ll_download is absent, photo is never looked up.
    missingId: {
      id = R.id.ll_download;
      LinearLayoutCompat llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException after both
      // lookups succeed.
      return new ActivityShowPlansImgBinding((LinearLayoutCompat) rootView, llDownload, photo);
    }
    // Converts the numeric ID to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
