/*
 * Binds the item_read_plan_term_book layout: a RelativeLayout root with an ImageView, a
 * LinearLayoutCompat, a RelativeLayout, a ShapeableImageView and a TextView as children. inflate
 * creates the tree and calls bind, which looks up five children and reuses the root as rl. The
 * result is built only when every lookup succeeds. Otherwise a NullPointerException reports the id
 * that failed first.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemReadPlanTermBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReadType;

  @NonNull
  public final LinearLayoutCompat llTriangle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvTriangle;

  /**
   * Called only from bind with views it has already found, so no argument here is null.
   */
  private ItemReadPlanTermBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReadType, @NonNull LinearLayoutCompat llTriangle,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBook,
      @NonNull ShapeableImageView siv, @NonNull TextView tvTriangle) {
    this.rootView = rootView;
    this.ivReadType = ivReadType;
    this.llTriangle = llTriangle;
    this.rl = rl;
    this.rlBook = rlBook;
    this.siv = siv;
    this.tvTriangle = tvTriangle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPlanTermBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPlanTermBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand with addView, never by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_read_plan_term_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPlanTermBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_read_type;
      ImageView ivReadType = ViewBindings.findChildViewById(rootView, id);
      if (ivReadType == null) {
        break missingId;
      }

      id = R.id.ll_triangle;
      LinearLayoutCompat llTriangle = ViewBindings.findChildViewById(rootView, id);
      if (llTriangle == null) {
        break missingId;
      }

      // rl is the root cast to RelativeLayout, not a looked-up child, so it shares its object with
      // getRoot() and skips the null check; a root of another type throws ClassCastException here.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_triangle;
      // tvTriangle is the last lookup, so reaching the constructor means all five ids resolved.
      TextView tvTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tvTriangle == null) {
        break missingId;
      }

      return new ItemReadPlanTermBookBinding((RelativeLayout) rootView, ivReadType, llTriangle, rl,
          rlBook, siv, tvTriangle);
    }
    // If ll_triangle is absent, iv_read_type has passed, id still equals R.id.ll_triangle, and
    // getResourceName gives the package:id/ll_triangle name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
