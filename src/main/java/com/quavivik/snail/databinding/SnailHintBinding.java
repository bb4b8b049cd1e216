/*
 * Binds the snail_hint layout, whose root is a LinearLayoutCompat, to fields for three TextViews
 * and one plain View. inflate builds the layout detached and passes the root to bind. bind looks
 * up the four ids in order and constructs the binding only if all are present; otherwise it
 * throws, naming the first id that is missing.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class SnailHintBinding implements ViewBinding {

  public final TextView tvCancel;

  public final TextView tvConfirm;

  public final TextView tvContent;

  public final View vTitle;

  private final LinearLayoutCompat rootView;

  private SnailHintBinding(LinearLayoutCompat rootView, TextView tvCancel, TextView tvConfirm,
      TextView tvContent, View vTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SnailHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnailHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snail_hint, parent, false);
    // attachToParent true requires a non-null parent, since the root is inflated detached and only
    // then added with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnailHintBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id just tried. For example, a missing tv_content means tv_cancel and
    // tv_confirm were found, v_title was never tried, and the message names tv_content.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; another root class throws a
      // ClassCastException here even when every id was found.
      return new SnailHintBinding((LinearLayoutCompat) rootView, tvCancel, tvConfirm, tvContent,
          vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
