/*
 * Binds view_load_more_rv, a FrameLayout root, to fields for a nested FrameLayout, two
 * RelativeLayouts, a LottieAnimationView and a TextView found below it. inflate builds the layout
 * detached and passes the root to bind. bind looks up the five ids in a fixed order and builds the
 * binding only when all are found; the first missing id raises a NullPointerException that names
 * it.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;

public final class ViewLoadMoreRvBinding implements ViewBinding {

  public final FrameLayout loadMoreLoadFailView;

  public final RelativeLayout loadMoreLoadingView;

  public final LottieAnimationView lot;

  public final RelativeLayout rlyEmpty;

  public final TextView tvPrompt;

  private final FrameLayout rootView;

  /**
   * Stores the given views unchecked; bind is the only caller and has already ensured that each
   * one is non-null.
   */
  private ViewLoadMoreRvBinding(FrameLayout rootView, FrameLayout loadMoreLoadFailView,
      RelativeLayout loadMoreLoadingView, LottieAnimationView lot, RelativeLayout rlyEmpty,
      TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.lot = lot;
    this.rlyEmpty = rlyEmpty;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadMoreRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadMoreRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_load_more_rv, parent, false);
    // The root is inflated detached and added only here, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadMoreRvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_more_load_fail_view;
      // This FrameLayout is a child found under the root and is a different object from rootView,
      // which bind takes from the cast at the end.
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      RelativeLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.lot;
      LottieAnimationView lot = ViewBindings.findChildViewById(rootView, id);
      if (lot == null) {
        break missingId;
      }

      id = R.id.rlyEmpty;
      RelativeLayout rlyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws a ClassCastException
      // after all lookups have succeeded.
      return new ViewLoadMoreRvBinding((FrameLayout) rootView, loadMoreLoadFailView,
          loadMoreLoadingView, lot, rlyEmpty, tvPrompt);
    }
    // id names whichever lookup failed first. For example, a missing lot means the two earlier
    // views were found, and rlyEmpty and tv_prompt were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
