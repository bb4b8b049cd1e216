/*
 * Wraps an inflated share layout whose root is a RelativeLayout and exposes that root and seven
 * named descendants as final fields. Callers either call inflate, which creates the view tree and
 * passes it to bind, or call bind directly on an existing tree. bind looks up every required
 * child, so the private constructor is only reached with all views present. The root also serves
 * as the content field, so content and getRoot() return the same object.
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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding for {@code R.layout.share_layout}.
 */
public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final LinearLayoutCompat llAward;

  @NonNull
  public final LinearLayoutCompat llCulture;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAwardNum;

  @NonNull
  public final TextView tvCultureNum;

  private ShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ShapeableImageView iv, @NonNull LinearLayoutCompat llAward,
      @NonNull LinearLayoutCompat llCulture, @NonNull RelativeLayout rlBook, @NonNull TextView tv,
      @NonNull TextView tvAwardNum, @NonNull TextView tvCultureNum) {
    this.rootView = rootView;
    this.content = content;
    this.iv = iv;
    this.llAward = llAward;
    this.llCulture = llCulture;
    this.rlBook = rlBook;
    this.tv = tv;
    this.tvAwardNum = tvAwardNum;
    this.tvCultureNum = tvCultureNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind needs. When a parent
    // is given, it only supplies layout params; attachment is done separately below.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than with a missing-view error.
      RelativeLayout content = (RelativeLayout) rootView;

      // Lookups run in a fixed order and the first absent view stops the search; if both ll_award
      // and tv were missing, only ll_award would be reported.
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_award;
      LinearLayoutCompat llAward = ViewBindings.findChildViewById(rootView, id);
      if (llAward == null) {
        break missingId;
      }

      id = R.id.ll_culture;
      LinearLayoutCompat llCulture = ViewBindings.findChildViewById(rootView, id);
      if (llCulture == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_award_num;
      TextView tvAwardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardNum == null) {
        break missingId;
      }

      id = R.id.tv_culture_num;
      TextView tvCultureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCultureNum == null) {
        break missingId;
      }

      return new ShareLayoutBinding((RelativeLayout) rootView, content, iv, llAward, llCulture,
          rlBook, tv, tvAwardNum, tvCultureNum);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
