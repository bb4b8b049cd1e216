/*
 * Binds the dialog_up_app layout, a RelativeLayout root, to a nested LinearLayoutCompat and three
 * TextViews named tvContent, tvUp and tvVersions. inflate builds the views and passes the root to
 * bind. bind looks up four IDs in a fixed order and hands them to the private constructor; the
 * first missing ID aborts with a NullPointerException.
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

public final class DialogUpAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by ID, separate from the RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVersions;

  private DialogUpAppBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llDialog, @NonNull TextView tvContent, @NonNull TextView tvUp,
      @NonNull TextView tvVersions) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.tvContent = tvContent;
    this.tvUp = tvUp;
    this.tvVersions = tvVersions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so attachToParent set to true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_up_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookup order: ll_dialog, tv_content, tv_up, tv_versions.
      id = R.id.ll_dialog;
      LinearLayoutCompat llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_versions;
      TextView tvVersions = ViewBindings.findChildViewById(rootView, id);
      if (tvVersions == null) {
        break missingId;
      }

      // All four children were found; the cast now requires the top view to be a RelativeLayout.
      return new DialogUpAppBinding((RelativeLayout) rootView, llDialog, tvContent, tvUp,
          tvVersions);
    }
    // Example: with ll_dialog and tv_content present but tv_up missing, id is R.id.tv_up and
    // tv_versions is never looked up. The message names tv_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
