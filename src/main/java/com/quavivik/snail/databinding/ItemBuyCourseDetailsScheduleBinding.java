/*
 * Binds the item_buy_course_details_schedule layout, whose RelativeLayout root contains a
 * RecyclerView. Both inflate overloads pass the inflated root to bind. bind looks up recycler_view
 * and throws if it is absent, so a constructed holder always has both references.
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
 * A view Binding object can inflate xml layout R.layout.item_buy_course_details_schedule.
 * @see {@link ViewBinding}
 */
public final class ItemBuyCourseDetailsScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rl;

  private ItemBuyCourseDetailsScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCourseDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCourseDetailsScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so that bind gets the item root and not the parent the
    // inflater would otherwise return.
    View root = inflater.inflate(R.layout.item_buy_course_details_schedule, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCourseDetailsScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is the only lookup in this layout, so it is the only way bind can fail.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rl is the root itself, taken by a cast and not by a child lookup, so rl and rootView refer
      // to the same object.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new ItemBuyCourseDetailsScheduleBinding((RelativeLayout) rootView, recyclerView, rl);
    }
    // Reached only when recycler_view is missing, so id here is always R.id.recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
