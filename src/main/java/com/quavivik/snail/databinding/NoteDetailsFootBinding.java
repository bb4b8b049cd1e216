/*
 * Wraps the note_details_foot layout, whose root is a single TextView with no children. bind
 * rejects a null root with NullPointerException. Otherwise it casts the root and stores it as the
 * only field, which getRoot returns.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

/**
 * 笔记详情
 */
public final class NoteDetailsFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NoteDetailsFootBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailsFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteDetailsFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. addView attaches on request and needs parent to be
    // non-null then.
    View root = inflater.inflate(R.layout.note_details_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteDetailsFootBinding bind(@NonNull View rootView) {
    // Checked despite the annotation, so null fails here instead of producing a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoteDetailsFootBinding((TextView) rootView);
  }
}
