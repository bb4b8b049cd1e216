/*
 * Gives typed access to the views of the item_onekey_book layout: a LabelsView, two
 * RelativeLayouts, a ShapeableImageView and a TextView. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id, reuses the root for rlItem and hands
 * them all to the private constructor. Because bind throws when any required child is absent,
 * every field of a returned binding is non-null.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemOnekeyBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LabelsView labBook;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ShapeableImageView siv;

  @NonNull
  public final TextView tvBookName;

  private ItemOnekeyBookBinding(@NonNull RelativeLayout rootView, @NonNull LabelsView labBook,
      @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlItem,
      @NonNull ShapeableImageView siv, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.labBook = labBook;
    this.rlBook = rlBook;
    this.rlItem = rlItem;
    this.siv = siv;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnekeyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnekeyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only shapes the root's layout
    // parameters. Attaching happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_onekey_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnekeyBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.lab_book;
      LabelsView labBook = ViewBindings.findChildViewById(rootView, id);
      if (labBook == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      // rlItem is the root itself, so it needs no lookup or null check and is the same object
      // getRoot() returns; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      return new ItemOnekeyBookBinding((RelativeLayout) rootView, labBook, rlBook, rlItem, siv,
          tvBookName);
    }
    // This point is reached only through a break, so id holds the failed lookup; with tv_book_name
    // absent, for example, the message ends in the full resource name of id/tv_book_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
