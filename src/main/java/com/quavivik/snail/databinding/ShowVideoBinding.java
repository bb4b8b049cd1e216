/*
 * Binds the views of the show_video layout to typed public fields, so screen code can reach each
 * control without repeated lookups. An instance comes either from inflate, which builds the layout
 * and then hands its root to bind, or from bind on a view tree that already exists. bind looks up
 * each child id in a fixed order and calls the private constructor only when every one is found,
 * so a returned binding never holds a null field. The first absent id stops the lookups and throws
 * a NullPointerException naming that id.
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
 * Each field is final and is set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life, even if the hierarchy changes later.
 */
public final class ShowVideoBinding implements ViewBinding {

  public final ImageView back;

  public final ImageView batteryLevel;

  public final LinearLayout batteryTimeLayout;

  public final SeekBar bottomSeekProgress;

  public final TextView current;

  public final LinearLayoutCompat explainLl;

  public final TextView explainTitle0;

  public final TextView explainTitle1;

  public final ImageView fullscreen;

  public final LinearLayoutCompat goLayout;

  public final IconView ivTv;

  public final IconView ivVideoLock;

  public final LinearLayout layoutBottom;

  public final RelativeLayout layoutStart;

  public final RelativeLayout layoutTop;

  public final ProgressBar loading;

  public final TextView nextText;

  public final IconView play;

  public final ImageView poster;

  public final TextView replayText;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root instead of
   * looking up a child.
   */
  public final RelativeLayout rl;

  public final RelativeLayout rlBrowse;

  public final RelativeLayout rlNext;

  public final TextView speed;

  public final ImageView start;

  public final FrameLayout surfaceContainer;

  public final TextView title;

  public final TextView total;

  public final TextView tvBrowse;

  public final TextView tvGo;

  public final TextView tvNext;

  public final TextView tvReplay;

  public final View v;

  public final View vLayoutBottomLeft;

  public final View vLayoutBottomRight;

  public final View vLayoutTopLeft;

  public final View vLayoutTopRight;

  public final TextView videoCurrentTime;

  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root to that class, so
   * a root of any other class makes bind throw a ClassCastException.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so instances come only from bind, which has already null-checked every view it passes
   * in; the constructor itself stores the references without checks.
   */
  private ShowVideoBinding(RelativeLayout rootView, ImageView back, ImageView batteryLevel,
      LinearLayout batteryTimeLayout, SeekBar bottomSeekProgress, TextView current,
      LinearLayoutCompat explainLl, TextView explainTitle0, TextView explainTitle1,
      ImageView fullscreen, LinearLayoutCompat goLayout, IconView ivTv, IconView ivVideoLock,
      LinearLayout layoutBottom, RelativeLayout layoutStart, RelativeLayout layoutTop,
      ProgressBar loading, TextView nextText, IconView play, ImageView poster, TextView replayText,
      RelativeLayout rl, RelativeLayout rlBrowse, RelativeLayout rlNext, TextView speed,
      ImageView start, FrameLayout surfaceContainer, TextView title, TextView total,
      TextView tvBrowse, TextView tvGo, TextView tvNext, TextView tvReplay, View v,
      View vLayoutBottomLeft, View vLayoutBottomRight, View vLayoutTopLeft, View vLayoutTopRight,
      TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomSeekProgress = bottomSeekProgress;
    this.current = current;
    this.explainLl = explainLl;
    this.explainTitle0 = explainTitle0;
    this.explainTitle1 = explainTitle1;
    this.fullscreen = fullscreen;
    this.goLayout = goLayout;
    this.ivTv = ivTv;
    this.ivVideoLock = ivVideoLock;
    this.layoutBottom = layoutBottom;
    this.layoutStart = layoutStart;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.nextText = nextText;
    this.play = play;
    this.poster = poster;
    this.replayText = replayText;
    this.rl = rl;
    this.rlBrowse = rlBrowse;
    this.rlNext = rlNext;
    this.speed = speed;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.total = total;
    this.tvBrowse = tvBrowse;
    this.tvGo = tvGo;
    this.tvNext = tvNext;
    this.tvReplay = tvReplay;
    this.v = v;
    this.vLayoutBottomLeft = vLayoutBottomLeft;
    this.vLayoutBottomRight = vLayoutBottomRight;
    this.vLayoutTopLeft = vLayoutTopLeft;
    this.vLayoutTopRight = vLayoutTopRight;
    this.videoCurrentTime = videoCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with break, while
    // id keeps the last id tried so the message can name it. A fully successful run returns from
    // inside the block and never reaches the throw.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is assigned to ImageView, so a view of another class carrying this id fails here with a
      // ClassCastException rather than the missing-id error.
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

      id = R.id.explain_title1;
      TextView explainTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (explainTitle1 == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.go_layout;
      LinearLayoutCompat goLayout = ViewBindings.findChildViewById(rootView, id);
      if (goLayout == null) {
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

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root itself fills rl, so this step can fail
      // only when the root is not a RelativeLayout, never for a missing id.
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

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only after every lookup above found its view, so each argument is non-null.
      // rootView is passed twice in effect, once cast here and once as rl.
      return new ShowVideoBinding((RelativeLayout) rootView, back, batteryLevel, batteryTimeLayout,
          bottomSeekProgress, current, explainLl, explainTitle0, explainTitle1, fullscreen,
          goLayout, ivTv, ivVideoLock, layoutBottom, layoutStart, layoutTop, loading, nextText,
          play, poster, replayText, rl, rlBrowse, rlNext, speed, start, surfaceContainer, title,
          total, tvBrowse, tvGo, tvNext, tvReplay, v, vLayoutBottomLeft, vLayoutBottomRight,
          vLayoutTopLeft, vLayoutTopRight, videoCurrentTime);
    }
    // For example, if poster is missing, every earlier lookup succeeded and id still holds
    // R.id.poster. getResourceName then returns its full name, of the form package:id/entry, for
    // the message, and no id after poster is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no catch in the callers of bind or inflate. It
    // surfaces when the binding is made, not later on first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
