/*
 * Binds the activity_scan_isbn layout, whose RelativeLayout root holds a single
 * DecoratedBarcodeView. Inflation and binding follow the same path as the other bindings: inflate,
 * optionally attach to the parent, then resolve the one required child in bind.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanIsbnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DecoratedBarcodeView dbv;

  private ActivityScanIsbnBinding(@NonNull RelativeLayout rootView,
      @NonNull DecoratedBarcodeView dbv) {
    this.rootView = rootView;
    this.dbv = dbv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanIsbnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanIsbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_isbn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanIsbnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // With only one lookup, leaving this block always means dbv was not found under rootView, and
    // the message names R.id.dbv.
    missingId: {
      id = R.id.dbv;
      DecoratedBarcodeView dbv = ViewBindings.findChildViewById(rootView, id);
      if (dbv == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if it has another type,
      // after the child lookup has already succeeded.
      return new ActivityScanIsbnBinding((RelativeLayout) rootView, dbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
