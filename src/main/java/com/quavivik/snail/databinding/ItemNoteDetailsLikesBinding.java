/*
 * Binds the item_note_details_likes layout, whose only looked-up child is a shaped image with id
 * head. The rl field is the RelativeLayout root itself, so rl and getRoot return the same view.
 * bind throws with the head id's name if that child is absent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNoteDetailsLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final RelativeLayout rl;

  private ItemNoteDetailsLikesBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView head, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.head = head;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailsLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailsLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached for layout parameters; addView attaches it only when asked and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_note_details_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailsLikesBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.head when the throw below is reached.
    int id;
    missingId: {
      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, since the child search looks only below the
      // root; a root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ItemNoteDetailsLikesBinding((RelativeLayout) rootView, head, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
