/*
 * Wraps the note_book_case_foot layout, whose root is a single TextView with no child views to
 * find. bind only null-checks and casts the root, so the binding holds just the view that getRoot
 * returns.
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

public final class NoteBookCaseFootBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NoteBookCaseFootBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBookCaseFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBookCaseFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. addView attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.note_book_case_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBookCaseFootBinding bind(@NonNull View rootView) {
    // This check runs despite the annotation, so a null argument fails here with the message
    // rootView. Without it, the cast would let null through and produce a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoteBookCaseFootBinding((TextView) rootView);
  }
}
