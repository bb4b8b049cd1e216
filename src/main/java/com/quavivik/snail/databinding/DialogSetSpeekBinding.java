/*
 * Wraps the speech-rate dialog layout, whose root is a RelativeLayout exposed both through getRoot
 * and as rlDialog, together with a RecyclerView child. The inflate overloads build the tree from
 * R.layout.dialog_set_speek and pass its root to bind. bind searches for only one child; the other
 * reference is the root itself.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogSetSpeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind fills both from the one passed view.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rv;

  private DialogSetSpeekBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlDialog,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rlDialog = rlDialog;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetSpeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSpeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; attaching to parent, if asked,
    // happens next.
    View root = inflater.inflate(R.layout.dialog_set_speek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the passed view to RelativeLayout for rlDialog before any search, so a root of another
   * type fails with ClassCastException even when the RecyclerView is present.
   */
  @NonNull
  public static DialogSetSpeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout rlDialog = (RelativeLayout) rootView;

    int id;
    // Only one id is searched, so any failure from this block names rv.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogSetSpeekBinding((RelativeLayout) rootView, rlDialog, rv);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
