/*
 * Binds a video item layout that has a title bar and a delete control. inflate creates the tree
 * and hands its root to bind, which resolves fifteen required descendants in a fixed order and
 * then builds the binding through the private constructor. One of them, tv_empty, is the root of a
 * nested layout, and the binding keeps a nested ItemViewBinding for it instead of the raw view. No
 * field aliases the root; it is reachable only through getRoot().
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

/**
 * A view binding for {@code R.layout.show_item_add_video}.
 */
public final class ShowItemAddVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBar bottomSeekProgress;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View full;

  @NonNull
  public final IconView ivBack;

  @NonNull
  public final IconView ivDelect;

  @NonNull
  public final RelativeLayout layoutStart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final IconView play;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout titleLeft;

  @NonNull
  public final RelativeLayout titleRight;

  /**
   * Holds a nested binding built from the view with id tv_empty, not that view itself.
   */
  @NonNull
  public final ItemViewBinding tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ShowItemAddVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBar bottomSeekProgress, @NonNull View full, @NonNull IconView ivBack,
      @NonNull IconView ivDelect, @NonNull RelativeLayout layoutStart, @NonNull ProgressBar loading,
      @NonNull IconView play, @NonNull ImageView poster, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout titleLeft, @NonNull RelativeLayout titleRight,
      @NonNull ItemViewBinding tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSeekProgress = bottomSeekProgress;
    this.full = full;
    this.ivBack = ivBack;
    this.ivDelect = ivDelect;
    this.layoutStart = layoutStart;
    this.loading = loading;
    this.play = play;
    this.poster = poster;
    this.rlTitle = rlTitle;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowItemAddVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowItemAddVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. When
    // attachToParent is true, the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.show_item_add_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowItemAddVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each id is assigned before its lookup so that, on a break, id names the first missing view;
    // for example, with poster and tv_title both missing, only poster is reported.
    missingId: {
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

      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delect;
      IconView ivDelect = ViewBindings.findChildViewById(rootView, id);
      if (ivDelect == null) {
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

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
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

      id = R.id.title_left;
      RelativeLayout titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.title_right;
      RelativeLayout titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // Looked up as a plain View because it is used only as the root passed to
      // ItemViewBinding.bind.
      View tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }
      // This call sits outside the id bookkeeping: any exception from the nested bind propagates
      // directly instead of reaching the missing-view message below. At that point tv_title has
      // not been checked yet.
      ItemViewBinding binding_tvEmpty = ItemViewBinding.bind(tvEmpty);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup has succeeded, so a wrong
      // root type surfaces as ClassCastException only when all children are present.
      return new ShowItemAddVideoBinding((RelativeLayout) rootView, bottomSeekProgress, full,
          ivBack, ivDelect, layoutStart, loading, play, poster, rlTitle, start, surfaceContainer,
          titleLeft, titleRight, binding_tvEmpty, tvTitle);
    }
    // Reachable only through a break; getResourceName converts the recorded id into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
