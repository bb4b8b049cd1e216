/*
 * Wraps the inflated dialog_note_details_delete tree, a LinearLayoutCompat root with one image
 * view and two text views, in final fields. The inflate overloads produce the tree and pass it to
 * bind, which returns a binding only when all three children are present.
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

public final class DialogNoteDetailsDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRedact;

  private DialogNoteDetailsDeleteBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull TextView tvDelete, @NonNull TextView tvRedact) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.tvDelete = tvDelete;
    this.tvRedact = tvRedact;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoteDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoteDetailsDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_note_details_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoteDetailsDeleteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // iv_down is checked first, so it is the ID named whenever it is missing, whatever else is
      // absent.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_redact;
      TextView tvRedact = ViewBindings.findChildViewById(rootView, id);
      if (tvRedact == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat comes after the three lookups, so a root of another type
      // throws ClassCastException only once they pass.
      return new DialogNoteDetailsDeleteBinding((LinearLayoutCompat) rootView, ivDown, tvDelete,
          tvRedact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
