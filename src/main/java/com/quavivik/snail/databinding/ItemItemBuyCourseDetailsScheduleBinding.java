/*
 * Holds typed references to the views of the item_item_buy_course_details_schedule layout. Either
 * inflate overload builds that layout and passes its root to bind. bind looks up eleven children
 * by id in a fixed order and gives them, with the root, to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException carrying that view's resource name, so a
 * returned binding always has all fields set.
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
import com.yh.mvp.base.widget.IconView;

public final class ItemItemBuyCourseDetailsScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView ivLock;

  /**
   * Typed as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTxt is a RelativeLayout, not a TextView; because findChildViewById returns a generic type, a
   * view of another type with this id shows up as a ClassCastException at the assignment in bind
   * rather than as a null.
   */
  @NonNull
  public final RelativeLayout tvTxt;

  private ItemItemBuyCourseDetailsScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView ivLock, @NonNull View line, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlVideo,
      @NonNull ShapeableImageView siv, @NonNull TextView tvLast, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull RelativeLayout tvTxt) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.line = line;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.rlVideo = rlVideo;
    this.siv = siv;
    this.tvLast = tvLast;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemBuyCourseDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemBuyCourseDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs because it casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.item_item_buy_course_details_schedule, parent, false);
    // A true attachToParent with a null parent fails on addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemBuyCourseDetailsScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // id is declared outside the block so it is still readable after a break; at that point it
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.iv_lock;
      IconView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      // line is only checked for presence; any View subclass with this id passes.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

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

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      RelativeLayout tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new ItemItemBuyCourseDetailsScheduleBinding((RelativeLayout) rootView, ivLock, line,
          rlContent, rlNum, rlVideo, siv, tvLast, tvNum, tvTime, tvTitle, tvTxt);
    }
    // For example, with iv_lock and line present but rl_content absent, id is R.id.rl_content here
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
