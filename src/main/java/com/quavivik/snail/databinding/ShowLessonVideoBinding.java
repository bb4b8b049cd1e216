/*
 * Binds the views of the show_lesson_video layout to typed fields, so callers can reach them
 * without their own findViewById calls. A caller either uses an inflate overload, which inflates
 * the layout and passes its root to bind, or calls bind directly on a root that is already
 * inflated. bind looks up each required child by resource ID in a fixed order. It calls the
 * private constructor only once all of them are found, and the first one absent ends the lookup
 * with an exception naming that ID. Every field is final, so a binding keeps the views that were
 * present when bind ran.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

/**
 * Implements ViewBinding, so generic code can get the layout root through getRoot without knowing
 * this layout's own fields.
 */
public final class ShowLessonVideoBinding implements ViewBinding {
  /**
   * The inflated or bound layout root. It is the same object as the public rl field, and getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Only bind calls that
   * constructor, and only after every lookup returned non-null, so no field is null on a returned
   * binding.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView current;

  @NonNull
  public final LinearLayoutCompat explainLl;

  @NonNull
  public final TextView explainTitle0;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final IconView iconNext;

  @NonNull
  public final IconView ivTv;

  @NonNull
  public final IconView ivVideoLock;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final IconView play;

  @NonNull
  public final ImageView poster;

  /**
   * Not found by a child lookup: bind fills it by casting the root, so it always refers to the
   * same view as rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBrowse;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlayOk;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvNextTitle;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final View v;

  @NonNull
  public final View vLayoutBottomLeft;

  @NonNull
  public final View vLayoutBottomRight;

  @NonNull
  public final View vLayoutTopLeft;

  @NonNull
  public final View vLayoutTopRight;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so every instance comes from bind. It only stores its arguments and runs no checks of
   * its own, relying on bind having already rejected missing views.
   */
  private ShowLessonVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView batteryLevel, @NonNull LinearLayout batteryTimeLayout,
      @NonNull SeekBar bottomSeekProgress, @NonNull TextView current,
      @NonNull LinearLayoutCompat explainLl, @NonNull TextView explainTitle0,
      @NonNull ImageView fullscreen, @NonNull IconView iconNext, @NonNull IconView ivTv,
      @NonNull IconView ivVideoLock, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutStart, @NonNull RelativeLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull TextView nextText, @NonNull IconView play,
      @NonNull ImageView poster, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBrowse,
      @NonNull RelativeLayout rlNext, @NonNull RelativeLayout rlPlayOk, @NonNull TextView speed,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvBrowse, @NonNull TextView tvNextTitle,
      @NonNull TextView tvReplay, @NonNull View v, @NonNull View vLayoutBottomLeft,
      @NonNull View vLayoutBottomRight, @NonNull View vLayoutTopLeft, @NonNull View vLayoutTopRight,
      @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomSeekProgress = bottomSeekProgress;
    this.current = current;
    this.explainLl = explainLl;
    this.explainTitle0 = explainTitle0;
    this.fullscreen = fullscreen;
    this.iconNext = iconNext;
    this.ivTv = ivTv;
    this.ivVideoLock = ivVideoLock;
    this.layoutBottom = layoutBottom;
    this.layoutStart = layoutStart;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.nextText = nextText;
    this.play = play;
    this.poster = poster;
    this.rl = rl;
    this.rlBrowse = rlBrowse;
    this.rlNext = rlNext;
    this.rlPlayOk = rlPlayOk;
    this.speed = speed;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvBrowse = tvBrowse;
    this.tvNextTitle = tvNextTitle;
    this.tvReplay = tvReplay;
    this.v = v;
    this.vLayoutBottomLeft = vLayoutBottomLeft;
    this.vLayoutBottomRight = vLayoutBottomRight;
    this.vLayoutTopLeft = vLayoutTopLeft;
    this.vLayoutTopRight = vLayoutTopRight;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Narrows the return type to RelativeLayout, which holds because bind casts the root to that
   * type before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * is returned detached.
   */
  @NonNull
  public static ShowLessonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowLessonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. LayoutInflater uses a
    // non-null parent only to build the root's layout params, and with false it returns the layout
    // root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.show_lesson_video, parent, false);
    // Attaching is done by hand, so attachToParent true needs a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is missing the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ShowLessonVideoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message below uses.
    int id;
    // The labeled block has one normal exit: any missing view breaks out of it and skips
    // construction, so reaching the return inside means every lookup succeeded.
    missingId: {
      // Each step sets id before searching, so at any break id names the view that was being
      // looked for.
      id = R.id.back;
      // findChildViewById returns null when no view under the root has the ID. The checks run in
      // field order and stop at the first miss, so if both back and poster were absent, only back
      // would be reported.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.explain_ll;
      LinearLayoutCompat explainLl = ViewBindings.findChildViewById(rootView, id);
      if (explainLl == null) {
        break missingId;
      }

      id = R.id.explain_title0;
      TextView explainTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (explainTitle0 == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.icon_next;
      IconView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      IconView ivTv = ViewBindings.findChildViewById(rootView, id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.iv_video_lock;
      IconView ivVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLock == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_start;
      RelativeLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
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

      // Taken from rootView itself rather than looked up, so it can never be missing. A root that
      // is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // exception, and only if the earlier lookups have all succeeded.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_browse;
      RelativeLayout rlBrowse = ViewBindings.findChildViewById(rootView, id);
      if (rlBrowse == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_play_ok;
      RelativeLayout rlPlayOk = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayOk == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_next_title;
      TextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_layout_bottom_left;
      View vLayoutBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutBottomLeft == null) {
        break missingId;
      }

      id = R.id.v_layout_bottom_right;
      View vLayoutBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutBottomRight == null) {
        break missingId;
      }

      id = R.id.v_layout_top_left;
      View vLayoutTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutTopLeft == null) {
        break missingId;
      }

      id = R.id.v_layout_top_right;
      View vLayoutTopRight = ViewBindings.findChildViewById(rootView, id);
      if (vLayoutTopRight == null) {
        break missingId;
      }

      // Last lookup. A miss here still drops every view found so far, since no partial binding is
      // ever built.
      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // so rootView and rl hold the same reference.
      return new ShowLessonVideoBinding((RelativeLayout) rootView, back, batteryLevel,
          batteryTimeLayout, bottomSeekProgress, current, explainLl, explainTitle0, fullscreen,
          iconNext, ivTv, ivVideoLock, layoutBottom, layoutStart, layoutTop, loading, nextText, play,
          poster, rl, rlBrowse, rlNext, rlPlayOk, speed, start, surfaceContainer, title, total,
          tvBrowse, tvNextTitle, tvReplay, v, vLayoutBottomLeft, vLayoutBottomRight, vLayoutTopLeft,
          vLayoutTopRight, videoCurrentTime);
    }
    // Turns the numeric ID left in id into its resource name in package:type/entry form, so the
    // message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads declare no throws
    // clause. Callers that want to recover from a layout lacking a required view must catch it
    // themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
