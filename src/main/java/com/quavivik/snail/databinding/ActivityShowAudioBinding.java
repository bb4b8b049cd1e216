/*
 * Gives typed access to the children of the activity_show_audio layout: four ShapeableImageViews,
 * seven IconViews, eight TextViews, four linear containers, three RelativeLayouts and the app's
 * IndicatorSeekBar, plus the LinearLayoutCompat root. inflate builds the view tree and delegates
 * to bind. bind looks up 27 children in a fixed order, aborts at the first missing ID with an
 * exception that names it, and otherwise calls the private constructor. rlDialogMp3 is not looked
 * up by ID but is the root itself, so that field and getRoot() return the same object.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.IndicatorSeekBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

/**
 * All 28 public fields are final and non-null once an instance exists, because bind refuses to
 * construct one while any lookup has failed.
 */
public final class ActivityShowAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ShapeableImageView ivBookImg;

  @NonNull
  public final ShapeableImageView ivBottomBook;

  @NonNull
  public final ShapeableImageView ivBottomBook2;

  @NonNull
  public final IconView ivClose;

  @NonNull
  public final IconView ivLast;

  @NonNull
  public final IconView ivLast15;

  @NonNull
  public final IconView ivNext;

  @NonNull
  public final IconView ivNext15;

  @NonNull
  public final IconView ivPlayType;

  @NonNull
  public final IconView ivStart;

  /**
   * llBottom and llIndicator are LinearLayoutCompat while llList and llPlayType are plain
   * LinearLayout. Each declared type must match the element class used in the layout, or the
   * assignment in bind fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llIndicator;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llPlayType;

  /**
   * Typed as the app's own IndicatorSeekBar; the binding only stores the reference and adds no
   * behaviour of its own.
   */
  @NonNull
  public final IndicatorSeekBar mySeekProgress;

  @NonNull
  public final RelativeLayout rlBookImg;

  @NonNull
  public final RelativeLayout rlBottomImg;

  @NonNull
  public final RelativeLayout rlBottomImg2;

  /**
   * Despite its prefix this is a LinearLayoutCompat, and it is the root view, not a child. Changes
   * made through it, such as visibility or padding, apply to the whole inflated tree.
   */
  @NonNull
  public final LinearLayoutCompat rlDialogMp3;

  @NonNull
  public final ShapeableImageView sivLessonImg;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextView tvBottomBookName;

  @NonNull
  public final TextView tvBottomBookNum;

  @NonNull
  public final TextView tvBottomGoBook;

  @NonNull
  public final TextView tvPlayType;

  /**
   * Arguments are matched by position to the call in bind. With eight TextView and seven IconView
   * parameters, swapping two of the same type in either place still compiles but silently wires
   * the wrong views to the fields.
   */
  private ActivityShowAudioBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView current,
      @NonNull ShapeableImageView ivBookImg, @NonNull ShapeableImageView ivBottomBook,
      @NonNull ShapeableImageView ivBottomBook2, @NonNull IconView ivClose,
      @NonNull IconView ivLast, @NonNull IconView ivLast15, @NonNull IconView ivNext,
      @NonNull IconView ivNext15, @NonNull IconView ivPlayType, @NonNull IconView ivStart,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llIndicator,
      @NonNull LinearLayout llList, @NonNull LinearLayout llPlayType,
      @NonNull IndicatorSeekBar mySeekProgress, @NonNull RelativeLayout rlBookImg,
      @NonNull RelativeLayout rlBottomImg, @NonNull RelativeLayout rlBottomImg2,
      @NonNull LinearLayoutCompat rlDialogMp3, @NonNull ShapeableImageView sivLessonImg,
      @NonNull TextView total, @NonNull TextView tvBookName, @NonNull TextView tvBookTag,
      @NonNull TextView tvBottomBookName, @NonNull TextView tvBottomBookNum,
      @NonNull TextView tvBottomGoBook, @NonNull TextView tvPlayType) {
    this.rootView = rootView;
    this.current = current;
    this.ivBookImg = ivBookImg;
    this.ivBottomBook = ivBottomBook;
    this.ivBottomBook2 = ivBottomBook2;
    this.ivClose = ivClose;
    this.ivLast = ivLast;
    this.ivLast15 = ivLast15;
    this.ivNext = ivNext;
    this.ivNext15 = ivNext15;
    this.ivPlayType = ivPlayType;
    this.ivStart = ivStart;
    this.llBottom = llBottom;
    this.llIndicator = llIndicator;
    this.llList = llList;
    this.llPlayType = llPlayType;
    this.mySeekProgress = mySeekProgress;
    this.rlBookImg = rlBookImg;
    this.rlBottomImg = rlBottomImg;
    this.rlBottomImg2 = rlBottomImg2;
    this.rlDialogMp3 = rlDialogMp3;
    this.sivLessonImg = sivLessonImg;
    this.total = total;
    this.tvBookName = tvBookName;
    this.tvBookTag = tvBookTag;
    this.tvBottomBookName = tvBottomBookName;
    this.tvBottomBookNum = tvBottomBookNum;
    this.tvBottomGoBook = tvBottomGoBook;
    this.tvPlayType = tvPlayType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so the inflater returns the root itself; the parent only
    // contributes layout params for it.
    View root = inflater.inflate(R.layout.activity_show_audio, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAudioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID so the error can name it.
    int id;
    // id is set before each search, so a null that breaks out of the block leaves id holding the
    // ID that failed. Only the first missing view in this order is ever reported.
    missingId: {
      id = R.id.current;
      // findChildViewById searches only below rootView and never matches rootView itself, which is
      // why the root is not found by ID further down.
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      ShapeableImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_book;
      ShapeableImageView ivBottomBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBook == null) {
        break missingId;
      }

      id = R.id.iv_bottom_book2;
      ShapeableImageView ivBottomBook2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBook2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_last;
      IconView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_last_15;
      IconView ivLast15 = ViewBindings.findChildViewById(rootView, id);
      if (ivLast15 == null) {
        break missingId;
      }

      id = R.id.iv_next;
      IconView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_next_15;
      IconView ivNext15 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext15 == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      IconView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.iv_start;
      IconView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayoutCompat llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_play_type;
      LinearLayout llPlayType = ViewBindings.findChildViewById(rootView, id);
      if (llPlayType == null) {
        break missingId;
      }

      id = R.id.my_seek_progress;
      // The generic result is assigned straight to IndicatorSeekBar; a view with this ID but of
      // another class throws ClassCastException instead of breaking out as missing.
      IndicatorSeekBar mySeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (mySeekProgress == null) {
        break missingId;
      }

      id = R.id.rl_book_img;
      RelativeLayout rlBookImg = ViewBindings.findChildViewById(rootView, id);
      if (rlBookImg == null) {
        break missingId;
      }

      id = R.id.rl_bottom_img;
      RelativeLayout rlBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomImg == null) {
        break missingId;
      }

      id = R.id.rl_bottom_img2;
      RelativeLayout rlBottomImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomImg2 == null) {
        break missingId;
      }

      // The root is taken directly because a search by ID would skip it. This cast sits midway
      // through the checks: if the root is not a LinearLayoutCompat, ClassCastException is thrown
      // after the first 19 lookups succeed, and a later missing view such as tv_play_type is never
      // reported.
      LinearLayoutCompat rlDialogMp3 = (LinearLayoutCompat) rootView;

      id = R.id.siv_lesson_img;
      ShapeableImageView sivLessonImg = ViewBindings.findChildViewById(rootView, id);
      if (sivLessonImg == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_tag;
      TextView tvBookTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTag == null) {
        break missingId;
      }

      id = R.id.tv_bottom_book_name;
      TextView tvBottomBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBookName == null) {
        break missingId;
      }

      id = R.id.tv_bottom_book_num;
      TextView tvBottomBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBookNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_go_book;
      TextView tvBottomGoBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomGoBook == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so rootView and rlDialogMp3 end up
      // holding one and the same object.
      return new ActivityShowAudioBinding((LinearLayoutCompat) rootView, current, ivBookImg,
          ivBottomBook, ivBottomBook2, ivClose, ivLast, ivLast15, ivNext, ivNext15, ivPlayType,
          ivStart, llBottom, llIndicator, llList, llPlayType, mySeekProgress, rlBookImg,
          rlBottomImg, rlBottomImg2, rlDialogMp3, sivLessonImg, total, tvBookName, tvBookTag,
          tvBottomBookName, tvBottomBookNum, tvBottomGoBook, tvPlayType);
    }
    // getResourceName expands the failing ID to package:id/name form, so a missing total view
    // yields a message ending in id/total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
