/*
 * Binds the activity_set layout, which has a LinearLayoutCompat root with twelve named children:
 * three IconViews, six RelativeLayouts and three TextViews. The inflate overloads build the view
 * tree, optionally add it to a parent, and pass the root to bind. bind resolves all twelve
 * children in a fixed order; the first one it cannot find stops the search and is named in the
 * thrown exception. A binding therefore exists only when every child was found.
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
import com.yh.mvp.base.widget.IconView;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * These public fields are final and non-null; each is assigned once in the constructor from a
   * lookup that bind has checked.
   */
  @NonNull
  public final IconView ivClean;

  @NonNull
  public final IconView ivCurrent;

  @NonNull
  public final IconView ivSafety;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAudioList;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RelativeLayout rlFeedBack;

  @NonNull
  public final RelativeLayout rlSafety;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvSafety;

  /**
   * Private, so instances come only from bind; the parameter order matches the lookup order there.
   */
  private ActivitySetBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView ivClean,
      @NonNull IconView ivCurrent, @NonNull IconView ivSafety, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlAudioList, @NonNull RelativeLayout rlClean,
      @NonNull RelativeLayout rlCurrent, @NonNull RelativeLayout rlFeedBack,
      @NonNull RelativeLayout rlSafety, @NonNull TextView tvClean, @NonNull TextView tvExit,
      @NonNull TextView tvSafety) {
    this.rootView = rootView;
    this.ivClean = ivClean;
    this.ivCurrent = ivCurrent;
    this.ivSafety = ivSafety;
    this.rlAbout = rlAbout;
    this.rlAudioList = rlAudioList;
    this.rlClean = rlClean;
    this.rlCurrent = rlCurrent;
    this.rlFeedBack = rlFeedBack;
    this.rlSafety = rlSafety;
    this.tvClean = tvClean;
    this.tvExit = tvExit;
    this.tvSafety = tvSafety;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is standalone and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here lets the inflater build matching layout params without attaching; the
    // returned view is the layout root, and addView below runs only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The labeled block lets any of the twelve null checks leave straight to the error path with
    // id set to the view that failed; for example, if rl_feed_back is missing, the first seven
    // lookups succeed, the eighth breaks out, and rl_safety through tv_safety are never looked up.
    missingId: {
      id = R.id.iv_clean;
      IconView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_current;
      IconView ivCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrent == null) {
        break missingId;
      }

      id = R.id.iv_safety;
      IconView ivSafety = ViewBindings.findChildViewById(rootView, id);
      if (ivSafety == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_audio_list;
      RelativeLayout rlAudioList = ViewBindings.findChildViewById(rootView, id);
      if (rlAudioList == null) {
        break missingId;
      }

      id = R.id.rl_clean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = R.id.rl_feed_back;
      RelativeLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rl_safety;
      RelativeLayout rlSafety = ViewBindings.findChildViewById(rootView, id);
      if (rlSafety == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_safety;
      TextView tvSafety = ViewBindings.findChildViewById(rootView, id);
      if (tvSafety == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return non-null; the cast throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new ActivitySetBinding((LinearLayoutCompat) rootView, ivClean, ivCurrent, ivSafety,
          rlAbout, rlAudioList, rlClean, rlCurrent, rlFeedBack, rlSafety, tvClean, tvExit,
          tvSafety);
    }
    // Only the first missing view is reported, by its full resource name, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
