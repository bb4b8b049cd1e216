/*
 * Wraps the note_book_case_head layout, whose root is a lone TextView. bind null-checks the root,
 * casts it once, and passes the same TextView as both the root and headTitle. getRoot and
 * headTitle therefore always refer to one object.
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
 * 书籍HEAD
 */
public final class NoteBookCaseHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView headTitle;

  private NoteBookCaseHeadBinding(@NonNull TextView rootView, @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBookCaseHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBookCaseHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. addView does the attaching and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.note_book_case_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBookCaseHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than TextView throws ClassCastException here.
    TextView headTitle = (TextView) rootView;

    return new NoteBookCaseHeadBinding(headTitle, headTitle);
  }
}
