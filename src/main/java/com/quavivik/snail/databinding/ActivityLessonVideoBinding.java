/*
 * Holds typed references to the views of the lesson video layout: a LessonVideo player, a title
 * text and a MyWebView. Both inflate overloads inflate the layout and call bind on the root. bind
 * looks up the three IDs in order and builds the binding only when all are present, otherwise it
 * throws naming the first missing one.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyWebView;
import com.quavivik.snail.video.LessonVideo;

public final class ActivityLessonVideoBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a NestedScrollView, and bind casts to that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LessonVideo video;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final MyWebView web;

  private ActivityLessonVideoBinding(@NonNull NestedScrollView rootView, @NonNull LessonVideo video,
      @NonNull TextView videoTitle, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.video = video;
    this.videoTitle = videoTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached through addView only when attachToParent is true, so parent must be
   * non-null in that case; otherwise parent only guides layout parameters.
   */
  @NonNull
  public static ActivityLessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lesson_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each failed lookup breaks with id still set to that ID. For example, a missing web view
    // yields a message ending in id/web after video and video_title were already found.
    missingId: {
      id = R.id.video;
      LessonVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Reached only after video, videoTitle and web are all non-null.
      return new ActivityLessonVideoBinding((NestedScrollView) rootView, video, videoTitle, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
