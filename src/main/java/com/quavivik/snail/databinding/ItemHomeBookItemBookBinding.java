/*
 * Binds the item_home_book_item_book layout, a RelativeLayout root with six children, for one book
 * entry. These are an image, two TextViews, a LabelsView and two nested RelativeLayouts. inflate
 * builds the tree and calls bind. bind looks each child up by ID and either returns a complete
 * binding or throws naming the first missing ID.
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

public final class ItemHomeBookItemBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView book;

  @NonNull
  public final TextView content;

  /**
   * LabelsView comes from the com.donkingliang.labels library; bind requires the view with this ID
   * to be of that class.
   */
  @NonNull
  public final LabelsView lab;

  @NonNull
  public final TextView name;

  /**
   * rlBook and rlContent are nested RelativeLayouts found by ID, separate from the root held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlContent;

  private ItemHomeBookItemBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView book, @NonNull TextView content, @NonNull LabelsView lab,
      @NonNull TextView name, @NonNull RelativeLayout rlBook, @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.book = book;
    this.content = content;
    this.lab = lab;
    this.name = name;
    this.rlBook = rlBook;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBookItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBookItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned, then adds it to parent only
    // when attachToParent is true; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_home_book_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBookItemBookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is book, content, lab, name, rlBook, then rlContent. A break at any step
    // leaves id set to that step's ID.
    missingId: {
      id = R.id.book;
      ShapeableImageView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.lab;
      LabelsView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. It requires the root to be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ItemHomeBookItemBookBinding((RelativeLayout) rootView, book, content, lab, name,
          rlBook, rlContent);
    }
    // The symbolic name of the first missing ID is put into the NullPointerException message, so a
    // mismatch between layout and binding points straight at the view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
