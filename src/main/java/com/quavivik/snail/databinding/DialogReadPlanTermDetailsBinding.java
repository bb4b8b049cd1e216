/*
 * Binds the dialog_read_plan_term_details layout, whose LinearLayoutCompat root contains an
 * ImageView, a TextView and a MyWebView. Instances are made only by bind, after every child has
 * been found, so the three public fields are never null once a binding exists.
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
import com.quavivik.snail.tool.MyWebView;

public final class DialogReadPlanTermDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tv;

  /**
   * bind assigns the found view to a MyWebView variable, so a view of another class under the web
   * ID fails with ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final MyWebView web;

  private DialogReadPlanTermDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull TextView tv, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tv = tv;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadPlanTermDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadPlanTermDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view tree is built unattached; it becomes attached only through the addView step below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_read_plan_term_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadPlanTermDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new DialogReadPlanTermDetailsBinding((LinearLayoutCompat) rootView, ivDown, tv, web);
    }
    // Reached only through a break, so id is the first of iv_down, tv and web whose lookup gave
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
