/*
 * Wraps the inflated dialog_logout tree in final fields: a button, an edit text, an image view, a
 * child LinearLayoutCompat and a title, all under a LinearLayoutCompat root. The inflate overloads
 * feed bind, which needs all five children before building the binding; getRoot then returns the
 * root.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * The lookup result is cast on assignment, so a view under et_code that is not an EditText fails
   * with ClassCastException rather than the missing-ID message.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCode;

  /**
   * A child found by ID, separate from the root even though both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llCode;

  @NonNull
  public final TextView tvTitle;

  private DialogLogoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnLogout,
      @NonNull EditText etCode, @NonNull ImageView ivCode, @NonNull LinearLayoutCompat llCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etCode = etCode;
    this.ivCode = ivCode;
    this.llCode = llCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below, which throws NullPointerException when it is
    // true and parent is null.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported: if both btn_logout and tv_title are missing,
      // btn_logout is named.
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayoutCompat llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after every lookup, so a wrong root type surfaces as
      // ClassCastException, not as a missing ID.
      return new DialogLogoutBinding((LinearLayoutCompat) rootView, btnLogout, etCode, ivCode,
          llCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
