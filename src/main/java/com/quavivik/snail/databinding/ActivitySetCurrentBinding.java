/*
 * Holds typed references to the views of the activity_set_current layout: five RelativeLayout
 * rows, five SwitchButton toggles and one TextView, all under a LinearLayoutCompat root. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * view to bind. Both paths end in bind, which looks up every child by ID and hands the results to
 * the private constructor. If any lookup returns null, construction stops with an exception naming
 * the first missing ID, so an instance only exists when all eleven children were found.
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
import com.suke.widget.SwitchButton;

/**
 * Instances never change after construction: every view reference is final and set once, so
 * callers read the fields directly instead of searching the view tree again.
 */
public final class ActivitySetCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlMicrophone;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final RelativeLayout rlPush;

  @NonNull
  public final SwitchButton sbCalendar;

  @NonNull
  public final SwitchButton sbCamera;

  @NonNull
  public final SwitchButton sbMicrophone;

  @NonNull
  public final SwitchButton sbPhoto;

  @NonNull
  public final SwitchButton sbPush;

  @NonNull
  public final TextView tvIntent;

  /**
   * Private, so bind is the only caller, and bind reaches this line only after every argument has
   * been checked for null.
   */
  private ActivitySetCurrentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlCalendar, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlMicrophone, @NonNull RelativeLayout rlPhoto,
      @NonNull RelativeLayout rlPush, @NonNull SwitchButton sbCalendar,
      @NonNull SwitchButton sbCamera, @NonNull SwitchButton sbMicrophone,
      @NonNull SwitchButton sbPhoto, @NonNull SwitchButton sbPush, @NonNull TextView tvIntent) {
    this.rootView = rootView;
    this.rlCalendar = rlCalendar;
    this.rlCamera = rlCamera;
    this.rlMicrophone = rlMicrophone;
    this.rlPhoto = rlPhoto;
    this.rlPush = rlPush;
    this.sbCalendar = sbCalendar;
    this.sbCamera = sbCamera;
    this.sbMicrophone = sbMicrophone;
    this.sbPhoto = sbPhoto;
    this.sbPush = sbPush;
    this.tvIntent = tvIntent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the root gets no parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attaching is
    // forced off here and done by hand below, so the value handed to bind is always the inflated
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_set_current, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCurrentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // Each step stores its ID in id before searching, so a null that breaks out of the block
    // leaves id holding exactly the ID that failed. Checks run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.rl_calendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_microphone;
      RelativeLayout rlMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (rlMicrophone == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      id = R.id.rl_push;
      RelativeLayout rlPush = ViewBindings.findChildViewById(rootView, id);
      if (rlPush == null) {
        break missingId;
      }

      id = R.id.sb_calendar;
      SwitchButton sbCalendar = ViewBindings.findChildViewById(rootView, id);
      if (sbCalendar == null) {
        break missingId;
      }

      id = R.id.sb_camera;
      SwitchButton sbCamera = ViewBindings.findChildViewById(rootView, id);
      if (sbCamera == null) {
        break missingId;
      }

      id = R.id.sb_microphone;
      SwitchButton sbMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (sbMicrophone == null) {
        break missingId;
      }

      id = R.id.sb_photo;
      SwitchButton sbPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sbPhoto == null) {
        break missingId;
      }

      id = R.id.sb_push;
      SwitchButton sbPush = ViewBindings.findChildViewById(rootView, id);
      if (sbPush == null) {
        break missingId;
      }

      id = R.id.tv_intent;
      TextView tvIntent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ActivitySetCurrentBinding((LinearLayoutCompat) rootView, rlCalendar, rlCamera,
          rlMicrophone, rlPhoto, rlPush, sbCalendar, sbCamera, sbMicrophone, sbPhoto, sbPush,
          tvIntent);
    }
    // getResourceName gives the full package:type/name form, so if rl_calendar is found but
    // rl_camera is not, the message ends in id/rl_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
