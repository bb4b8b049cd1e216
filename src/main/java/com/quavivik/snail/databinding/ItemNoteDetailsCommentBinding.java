/*
 * Binds the item_note_details_comment layout, a RelativeLayout root with two text views for
 * content and name, a time text view, a shaped head image, a plain View called line and a
 * RecyclerView. Both inflate overloads end in bind, which looks up the six child ids in a fixed
 * order and throws at the first one missing, naming that id. A returned binding therefore holds
 * non-null references to every one of these views.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNoteDetailsCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView head;

  /**
   * Typed only as View, so any kind of view carrying the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView time;

  private ItemNoteDetailsCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull ShapeableImageView head, @NonNull View line,
      @NonNull TextView name, @NonNull RecyclerView rv, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.head = head;
    this.line = line;
    this.name = name;
    this.rv = rv;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only provides layout parameters; addView attaches it
    // afterwards on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_note_details_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailsCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if content, head and line are found but name is absent, id is left at R.id.name, rv
    // and time are never checked, and the message reports only name.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type fails here with ClassCastException
      // after all lookups passed.
      return new ItemNoteDetailsCommentBinding((RelativeLayout) rootView, content, head, line, name,
          rv, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
