/*
 * Gives typed access to the views of the dialog_add_books_scan layout, whose root must be a
 * LinearLayoutCompat. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up the four required children by id and returns a binding that holds them. If any
 * child is absent, bind throws instead, naming the first id it could not find. The binding keeps
 * no other state; every view field is final and set once by the private constructor.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class DialogAddBooksScanBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind reaches it only by casting the view it is
   * given.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView qd;

  @NonNull
  public final TextView qx;

  @NonNull
  public final RecyclerView rvSelectBooks;

  private DialogAddBooksScanBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull TextView qd, @NonNull TextView qx, @NonNull RecyclerView rvSelectBooks) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.qd = qd;
    this.qx = qx;
    this.rvSelectBooks = rvSelectBooks;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-supplied layout params and is left unattached.
   */
  @NonNull
  public static DialogAddBooksScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddBooksScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only shapes the root's
    // layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.dialog_add_books_scan, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddBooksScanBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Children are checked in the order iv_down, qd, qx, rv_select_books, so with several missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.qd;
      TextView qd = ViewBindings.findChildViewById(rootView, id);
      if (qd == null) {
        break missingId;
      }

      id = R.id.qx;
      TextView qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.rv_select_books;
      RecyclerView rvSelectBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectBooks == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayoutCompat fails here with a ClassCastException after
      // all four lookups have succeeded.
      return new DialogAddBooksScanBinding((LinearLayoutCompat) rootView, ivDown, qd, qx,
          rvSelectBooks);
    }
    // getResourceName returns the full resource name; for example, a missing R.id.qd gives a
    // message ending in id/qd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
