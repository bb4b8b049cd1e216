/*
 * Holds typed references to the views of the activity_main layout, so callers need no repeated id
 * lookups. Instances come only from bind. It can be called directly on an existing view tree, or
 * through inflate, which inflates the layout first and then binds it. bind looks up each required
 * child by id in a fixed order. It either returns a binding with every field set or throws, naming
 * the first id it could not find. The root must be a RelativeLayout, which is exposed both through
 * getRoot and as rlMain.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

/**
 * Every public field is final and assigned once in the private constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the same object as rlMain, because bind uses the
   * root itself for that field instead of searching for a child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView ivAudioClose;

  @NonNull
  public final IconView ivAudioStart;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final IconView ivPlayType;

  @NonNull
  public final LinearLayoutCompat llAudio;

  @NonNull
  public final LinearLayoutCompat llAudioTv;

  @NonNull
  public final LinearLayoutCompat llMainBottom;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlLot;

  /**
   * Not found by id: bind fills this with the root view cast to RelativeLayout, so it is identical
   * to getRoot().
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShapeableImageView sivAudio;

  @NonNull
  public final ShapeableImageView sivAudioBg;

  @NonNull
  public final LinearLayout tabBook;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabMine;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAudioBookName;

  @NonNull
  public final TextView tvAudioTagName;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final ViewPager vp;

  /**
   * Private so that instances only come from bind, which has already checked each argument for
   * null; the constructor itself checks nothing and only stores the references.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull IconView ivAudioClose,
      @NonNull IconView ivAudioStart, @NonNull ImageView ivBook, @NonNull ImageView ivHome,
      @NonNull ImageView ivLoading, @NonNull ImageView ivMine, @NonNull IconView ivPlayType,
      @NonNull LinearLayoutCompat llAudio, @NonNull LinearLayoutCompat llAudioTv,
      @NonNull LinearLayoutCompat llMainBottom, @NonNull LottieAnimationView lot,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlLot,
      @NonNull RelativeLayout rlMain, @NonNull ShapeableImageView sivAudio,
      @NonNull ShapeableImageView sivAudioBg, @NonNull LinearLayout tabBook,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabMine, @NonNull TextView tvAll,
      @NonNull TextView tvAudioBookName, @NonNull TextView tvAudioTagName, @NonNull TextView tvBook,
      @NonNull TextView tvHome, @NonNull TextView tvMine, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivAudioClose = ivAudioClose;
    this.ivAudioStart = ivAudioStart;
    this.ivBook = ivBook;
    this.ivHome = ivHome;
    this.ivLoading = ivLoading;
    this.ivMine = ivMine;
    this.ivPlayType = ivPlayType;
    this.llAudio = llAudio;
    this.llAudioTv = llAudioTv;
    this.llMainBottom = llMainBottom;
    this.lot = lot;
    this.rlAll = rlAll;
    this.rlAudio = rlAudio;
    this.rlLot = rlLot;
    this.rlMain = rlMain;
    this.sivAudio = sivAudio;
    this.sivAudioBg = sivAudioBg;
    this.tabBook = tabBook;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tvAll = tvAll;
    this.tvAudioBookName = tvAudioBookName;
    this.tvAudioTagName = tvAudioTagName;
    this.tvBook = tvBook;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.vp = vp;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use the root's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the result will be placed in a parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build the root's layout params, and it
    // returns the layout's own root rather than the parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding the required ids, including one
   * inflated elsewhere; each findChildViewById result is cast to the local variable's type, so a
   * view with the right id but a different class fails with ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still holds that view's id; the order of steps decides which id is reported, e.g. with both
    // iv_home and vp absent only iv_home is named.
    missingId: {
      id = R.id.iv_audio_close;
      IconView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioClose == null) {
        break missingId;
      }

      id = R.id.iv_audio_start;
      IconView ivAudioStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStart == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      IconView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayoutCompat llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.ll_audio_tv;
      LinearLayoutCompat llAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (llAudioTv == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom;
      LinearLayoutCompat llMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottom == null) {
        break missingId;
      }

      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_lot;
      RelativeLayout rlLot = ViewBindings.findChildViewById(rootView, id);
      if (rlLot == null) {
        break missingId;
      }

      // The root itself is used here, so no lookup or id assignment happens; a root that is not a
      // RelativeLayout throws ClassCastException at this cast, before the remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.siv_audio;
      ShapeableImageView sivAudio = ViewBindings.findChildViewById(rootView, id);
      if (sivAudio == null) {
        break missingId;
      }

      id = R.id.siv_audio_bg;
      ShapeableImageView sivAudioBg = ViewBindings.findChildViewById(rootView, id);
      if (sivAudioBg == null) {
        break missingId;
      }

      id = R.id.tab_book;
      LinearLayout tabBook = ViewBindings.findChildViewById(rootView, id);
      if (tabBook == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      LinearLayout tabMine = ViewBindings.findChildViewById(rootView, id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_audio_book_name;
      TextView tvAudioBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioBookName == null) {
        break missingId;
      }

      id = R.id.tv_audio_tag_name;
      TextView tvAudioTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTagName == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = ViewBindings.findChildViewById(rootView, id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is cast again for the private root
      // field, so rootView and rlMain refer to the same object.
      return new ActivityMainBinding((RelativeLayout) rootView, ivAudioClose, ivAudioStart, ivBook,
          ivHome, ivLoading, ivMine, ivPlayType, llAudio, llAudioTv, llMainBottom, lot, rlAll,
          rlAudio, rlLot, rlMain, sivAudio, sivAudioBg, tabBook, tabHome, tabMine, tvAll,
          tvAudioBookName, tvAudioTagName, tvBook, tvHome, tvMine, vp);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/entry name for the message, and throws Resources.NotFoundException if the
    // root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing instead of returning null, so a caller never receives
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
