/*
 * Binds the activity_scan layout, which holds a DecoratedBarcodeView, a RelativeLayout, an
 * IconView and two TextViews under a RelativeLayout root. Either inflate overload passes the
 * inflated root to bind. bind resolves the five views in order and fails on the first one it
 * cannot find.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.yh.mvp.base.widget.IconView;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; the bind method casts it to RelativeLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView dbv;

  @NonNull
  public final RelativeLayout err;

  @NonNull
  public final IconView iconBack;

  @NonNull
  public final TextView tvErr1;

  @NonNull
  public final TextView tvErr2;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull DecoratedBarcodeView dbv,
      @NonNull RelativeLayout err, @NonNull IconView iconBack, @NonNull TextView tvErr1,
      @NonNull TextView tvErr2) {
    this.rootView = rootView;
    this.dbv = dbv;
    this.err = err;
    this.iconBack = iconBack;
    this.tvErr1 = tvErr1;
    this.tvErr2 = tvErr2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so root is the layout's own root; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The first lookup that returns null leaves its id in id and jumps past the return; for
    // example, a missing icon_back stops the search at the third lookup, and tv_err1 and tv_err2
    // are never looked up.
    missingId: {
      id = R.id.dbv;
      DecoratedBarcodeView dbv = ViewBindings.findChildViewById(rootView, id);
      if (dbv == null) {
        break missingId;
      }

      id = R.id.err;
      RelativeLayout err = ViewBindings.findChildViewById(rootView, id);
      if (err == null) {
        break missingId;
      }

      id = R.id.icon_back;
      IconView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.tv_err1;
      TextView tvErr1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr1 == null) {
        break missingId;
      }

      id = R.id.tv_err2;
      TextView tvErr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErr2 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so the constructor never receives null.
      return new ActivityScanBinding((RelativeLayout) rootView, dbv, err, iconBack, tvErr1, tvErr2);
    }
    // Reports only the first missing view, named by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
