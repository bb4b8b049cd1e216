/*
 * Binds the activity_show_video layout, rooted in a LinearLayoutCompat, to typed references for
 * five required child views. Callers either inflate the layout through inflate, which passes the
 * new root on to bind, or hand an already inflated root straight to bind. bind looks up every view
 * before building the object, so a finished binding never holds a null view and it throws instead.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.video.MyVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityShowVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the root to LinearLayoutCompat,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView sivUserHead;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final MyVideo video;

  /**
   * Private, so bind is the only path to an instance and runs only after all five lookups succeed.
   */
  private ActivityShowVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView sivUserHead, @NonNull TextView tvBookName,
      @NonNull TextView tvNum, @NonNull TextView tvUserName, @NonNull MyVideo video) {
    this.rootView = rootView;
    this.sivUserHead = sivUserHead;
    this.tvBookName = tvBookName;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving LayoutInflater the parent while attaching false lets it take layout parameters from
    // parent without adding the view. attachToParent true needs a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowVideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID under lookup, so a break leaves the failing ID for the message below.
    // Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.siv_user_head;
      ShapeableImageView sivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (sivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.video;
      MyVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ActivityShowVideoBinding((LinearLayoutCompat) rootView, sivUserHead, tvBookName,
          tvNum, tvUserName, video);
    }
    // Example: with tv_num absent, id still equals R.id.tv_num, and its resource name, ending in
    // id/tv_num, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
