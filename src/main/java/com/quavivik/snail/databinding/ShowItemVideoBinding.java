/*
 * Binds a video item layout: inflate builds the tree and forwards its root to bind, which resolves
 * eight required descendants in order and passes them with the root to the private constructor. A
 * failed lookup ends the search and raises a NullPointerException naming the absent view;
 * otherwise every field of the returned binding is non-null. The root is exposed only through
 * getRoot().
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

/**
 * A view binding for {@code R.layout.show_item_video}.
 */
public final class ShowItemVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * Kept as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View full;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final IconView play;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  private ShowItemVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bottomSeekProgress, @NonNull View full,
      @NonNull RelativeLayout layoutStart, @NonNull ProgressBar loading, @NonNull IconView play,
      @NonNull ImageView poster, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.full = full;
    this.layoutStart = layoutStart;
    this.loading = loading;
    this.play = play;
    this.poster = poster;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. A given parent still supplies
    // layout params, and attachment happens below only if requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.show_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first missing id in this order is the one reported; with loading and start both
      // absent, the message names loading.
      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.full;
      View full = ViewBindings.findChildViewById(rootView, id);
      if (full == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.play;
      IconView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups succeed, so a non-RelativeLayout root
      // throws ClassCastException instead of the missing-view error.
      return new ShowItemVideoBinding((RelativeLayout) rootView, bottomSeekProgress, full,
          layoutStart, loading, play, poster, start, surfaceContainer);
    }
    // id still holds the failed lookup's id, which getResourceName turns into the
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
