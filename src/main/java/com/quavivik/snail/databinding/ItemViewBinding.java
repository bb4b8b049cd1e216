/*
 * Wraps the item_view layout, a RelativeLayout root holding one plain View with id vEmpty. bind
 * checks that child directly and throws NullPointerException naming the id when it is absent.
 * LayoutTitleBinding reuses this bind for its included title view.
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

public final class ItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View vEmpty;

  private ItemViewBinding(@NonNull RelativeLayout rootView, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBinding bind(@NonNull View rootView) {
    View vEmpty = ViewBindings.findChildViewById(rootView, R.id.vEmpty);
    if (vEmpty == null) {
      int id = R.id.vEmpty;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout or this cast throws ClassCastException. This also applies
    // when the view comes through LayoutTitleBinding's include.
    return new ItemViewBinding((RelativeLayout) rootView, vEmpty);
  }
}
