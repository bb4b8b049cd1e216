/*
 * Binds the dialog_show_bag_con layout to typed fields. inflate builds the view tree from the
 * layout resource and passes the root to bind. bind looks up a ShapeableImageView and two
 * TextViews by ID and hands them to the private constructor. The top view is a NestedScrollView,
 * which getRoot returns.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogShowBagConBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvCon0;

  @NonNull
  public final TextView tvTitle0;

  private DialogShowBagConBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView siv, @NonNull TextView tvCon0, @NonNull TextView tvTitle0) {
    this.rootView = rootView;
    this.siv = siv;
    this.tvCon0 = tvCon0;
    this.tvTitle0 = tvTitle0;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBagConBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBagConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout params, and attaching is
    // done by addView below. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_show_bag_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBagConBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_con0;
      TextView tvCon0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon0 == null) {
        break missingId;
      }

      id = R.id.tv_title0;
      TextView tvTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle0 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView. Any other root type
      // throws ClassCastException here, after all three lookups have succeeded.
      return new DialogShowBagConBinding((NestedScrollView) rootView, siv, tvCon0, tvTitle0);
    }
    // Example: if siv is found but tv_con0 is not, id still holds R.id.tv_con0 at this point. The
    // message names that entry, and tv_title0 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
