/*
 * Binds the activity_scan_book layout: a RelativeLayout root holding a RecyclerView and a title
 * TextView. The inflate overloads inflate the layout and delegate to bind. bind resolves both
 * children, building the binding only when both are present and otherwise throwing with the name
 * of the missing one.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class ActivityScanBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvScanBookTitle;

  private ActivityScanBookBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvScanBookTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvScanBookTitle = tvScanBookTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view through addView below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBookBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Lookups run in declaration order; if rv is missing, the title is never looked up and id
    // still holds R.id.rv when the block is left.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_scan_book_title;
      TextView tvScanBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanBookTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityScanBookBinding((RelativeLayout) rootView, rv, tvScanBookTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
