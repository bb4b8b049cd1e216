/*
 * Wraps the inflated dialog_head_activity_collect_books layout, exposing only its
 * LinearLayoutCompat root; no children are looked up.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

public final class DialogHeadActivityCollectBooksBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogHeadActivityCollectBooksBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadActivityCollectBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadActivityCollectBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_head_activity_collect_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadActivityCollectBooksBinding bind(@NonNull View rootView) {
    // The only check here, since there are no children to find; a null root fails with the message
    // rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new DialogHeadActivityCollectBooksBinding((LinearLayoutCompat) rootView);
  }
}
