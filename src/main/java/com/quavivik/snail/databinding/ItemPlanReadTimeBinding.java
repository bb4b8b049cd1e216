/*
 * Binds the item_plan_read_time layout, a RelativeLayout root holding two TextViews, two plain
 * Views and a LinearLayoutCompat. inflate creates the views and delegates to bind. bind must find
 * all five children before the constructor runs. A failed lookup ends bind with a
 * NullPointerException that names the missing id.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class ItemPlanReadTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  /**
   * Arguments follow the order of the fields; the root is kept privately and exposed only through
   * getRoot().
   */
  private ItemPlanReadTimeBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull View line, @NonNull LinearLayoutCompat llTitle, @NonNull TextView title,
      @NonNull View view) {
    this.rootView = rootView;
    this.content = content;
    this.line = line;
    this.llTitle = llTitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanReadTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanReadTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only supplies layout parameters,
    // so passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_plan_read_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanReadTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      // line and view are held as plain View, so only their presence is checked, not their class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Unlike the layouts whose root doubles as a field, here the root is cast only at
      // construction, after all five lookups pass; a root of another type then throws
      // ClassCastException.
      return new ItemPlanReadTimeBinding((RelativeLayout) rootView, content, line, llTitle, title,
          view);
    }
    // id keeps the value of the lookup that broke out; if title is absent, content, line and
    // ll_title were found first, and the message names id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
