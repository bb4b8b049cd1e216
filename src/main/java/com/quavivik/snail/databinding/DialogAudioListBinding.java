/*
 * Maps the dialog_audio_list layout onto four typed view fields under a LinearLayoutCompat root.
 * inflate creates the tree and always routes through bind. bind looks up an IconView, a nested
 * LinearLayoutCompat, a RecyclerView and a TextView by id. It builds the binding only once all
 * four are present; otherwise it reports the first missing id as a NullPointerException. The
 * fields are final and never reassigned.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class DialogAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView ivDialogPlayType;

  /**
   * A child container found by id under the root; it is a separate view from rootView even though
   * both are LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llPlayType;

  /**
   * Type-checked only by the generic lookup; a view with this id of another type would fail with a
   * ClassCastException when assigned.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDialogPlayType;

  private DialogAudioListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull IconView ivDialogPlayType, @NonNull LinearLayoutCompat llPlayType,
      @NonNull RecyclerView rv, @NonNull TextView tvDialogPlayType) {
    this.rootView = rootView;
    this.ivDialogPlayType = ivDialogPlayType;
    this.llPlayType = llPlayType;
    this.rv = rv;
    this.tvDialogPlayType = tvDialogPlayType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, if given, only provides the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_audio_list, parent, false);
    // Attaching with a null parent calls addView on null, so a parent is required whenever the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The lookup order is iv_dialog_play_type, ll_play_type, rv, tv_dialog_play_type, and the
    // first one missing in that order is the one reported.
    missingId: {
      id = R.id.iv_dialog_play_type;
      IconView ivDialogPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPlayType == null) {
        break missingId;
      }

      id = R.id.ll_play_type;
      LinearLayoutCompat llPlayType = ViewBindings.findChildViewById(rootView, id);
      if (llPlayType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_dialog_play_type;
      TextView tvDialogPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayType == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogAudioListBinding((LinearLayoutCompat) rootView, ivDialogPlayType,
          llPlayType, rv, tvDialogPlayType);
    }
    // For example, a missing R.id.rv gives a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
