/*
 * Wraps the note_book_case_foot2 layout, a LinearLayoutCompat root with one TextView exposed as
 * creatBook. Both inflate overloads send the inflated root into bind, which finds the text view by
 * id. bind throws NullPointerException naming the id when the view is missing, and otherwise casts
 * the root and builds the binding.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class NoteBookCaseFoot2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView creatBook;

  private NoteBookCaseFoot2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView creatBook) {
    this.rootView = rootView;
    this.creatBook = creatBook;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteBookCaseFoot2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteBookCaseFoot2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only uses parent for layout params. addView below
    // attaches when asked, so parent must then be non-null.
    View root = inflater.inflate(R.layout.note_book_case_foot2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteBookCaseFoot2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.creat_book;
      TextView creatBook = ViewBindings.findChildViewById(rootView, id);
      if (creatBook == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException, after
      // creatBook has already been found.
      return new NoteBookCaseFoot2Binding((LinearLayoutCompat) rootView, creatBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
