/*
 * Binds the dialog_plan_term_process layout: a LinearLayoutCompat root holding an ImageView and
 * three TextViews, num1 to num3. inflate builds the view tree and passes it to bind. bind resolves
 * each child by ID in declaration order and either returns the filled binding or throws naming the
 * first ID it could not find.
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

public final class DialogPlanTermProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView num2;

  @NonNull
  public final TextView num3;

  private DialogPlanTermProcessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull TextView num1, @NonNull TextView num2,
      @NonNull TextView num3) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlanTermProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the returned
    // root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlanTermProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching, when asked, is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_plan_term_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlanTermProcessBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and its ID is reported.
    int id;
    // Because id is overwritten just before each lookup, reaching the throw after the block means
    // id names the view whose lookup returned null. With num2 missing, the message names num2, not
    // num3.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = ViewBindings.findChildViewById(rootView, id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      TextView num2 = ViewBindings.findChildViewById(rootView, id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      TextView num3 = ViewBindings.findChildViewById(rootView, id);
      if (num3 == null) {
        break missingId;
      }

      return new DialogPlanTermProcessBinding((LinearLayoutCompat) rootView, ivDown, num1, num2,
          num3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
