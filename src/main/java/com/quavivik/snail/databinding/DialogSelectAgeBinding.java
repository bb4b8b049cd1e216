/*
 * Binds the dialog_select_age layout, holding its LinearLayoutCompat root and four children:
 * ivDown, the LabelsView lab, and the tvClose and tvOk TextViews. bind checks the children one by
 * one in that order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent ID.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.donkingliang.labels.LabelsView;

public final class DialogSelectAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Found under R.id.lab and stored as a LabelsView; bind configures nothing on it.
   */
  @NonNull
  public final LabelsView lab;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  private DialogSelectAgeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull LabelsView lab, @NonNull TextView tvClose, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.lab = lab;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived LayoutParams and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAgeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // After a break, the code below the block runs with id still set to the failed lookup. With
    // tvOk missing, the three earlier views are found and discarded before the throw names tv_ok.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.lab;
      LabelsView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogSelectAgeBinding((LinearLayoutCompat) rootView, ivDown, lab, tvClose, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
