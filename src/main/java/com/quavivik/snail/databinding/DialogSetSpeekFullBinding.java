/*
 * Wraps the full speech-rate dialog layout, whose RelativeLayout root is exposed twice, through
 * getRoot and as rlDialog, together with one RecyclerView child. The inflate overloads build the
 * tree from R.layout.dialog_set_speek_full and call bind. bind casts the root and then looks up
 * the single child by id, throwing if it is absent.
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

/**
 * 语速设置
 */
public final class DialogSetSpeekFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RecyclerView rv;

  private DialogSetSpeekFullBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialog, @NonNull RecyclerView rv) {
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
  public static DialogSetSpeekFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetSpeekFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the method receives the root; the parent, if any,
    // contributes only layout params until addView below.
    View root = inflater.inflate(R.layout.dialog_set_speek_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens first, outside the labelled block, so a non-RelativeLayout root throws
   * ClassCastException before the RecyclerView is searched.
   */
  @NonNull
  public static DialogSetSpeekFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RelativeLayout rlDialog = (RelativeLayout) rootView;

    int id;
    // Holds the single required lookup; a null result jumps past the return to the exception.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogSetSpeekFullBinding((RelativeLayout) rootView, rlDialog, rv);
    }
    // id can only hold R.id.rv here, the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
