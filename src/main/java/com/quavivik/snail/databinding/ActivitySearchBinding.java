/*
 * Binds the activity_search layout: an EditText, a FrameLayout, three IconViews and two
 * RelativeLayouts under a RelativeLayout root. Either inflate overload inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind. bind resolves the seven views
 * in a fixed order, and the private constructor stores them as final public fields.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The root has the same class as rlTitle and titleLeft but is held separately and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final IconView iv;

  @NonNull
  public final IconView ivBack;

  @NonNull
  public final IconView ivClean;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout titleLeft;

  /**
   * Arguments follow the lookup order in bind; each one is already known to be non-null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearch, @NonNull IconView iv, @NonNull IconView ivBack,
      @NonNull IconView ivClean, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout titleLeft) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.iv = iv;
    this.ivBack = ivBack;
    this.ivClean = ivClean;
    this.rlTitle = rlTitle;
    this.titleLeft = titleLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so this returns the layout root and not the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Each null lookup exits the block with id left on the view that was not found; if iv_back is
    // absent, et_search, fl_search and iv have already been found, and the message ends in
    // id/iv_back.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout flSearch = ViewBindings.findChildViewById(rootView, id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      IconView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      IconView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.title_left;
      RelativeLayout titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, etSearch, flSearch, iv, ivBack,
          ivClean, rlTitle, titleLeft);
    }
    // Converts the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
