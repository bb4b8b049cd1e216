/*
 * Holds the views of the item_collect_books_collection layout: a SwipeMenuLayout root with a
 * delete button, a RelativeLayout content area, three cover images siv1 to siv3, and book count
 * and name text views. The inflate overloads pass the inflated root to bind. bind resolves all
 * seven children, throws on the first one missing, and only then creates the holder through the
 * private constructor. getRoot returns the swipe root, and the public fields give direct access to
 * each child.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * A view Binding object can inflate xml layout R.layout.item_collect_books_collection.
 * @see {@link ViewBinding}
 */
public final class ItemCollectBooksCollectionBinding implements ViewBinding {
  /**
   * Typed SwipeMenuLayout because bind casts the root to that class. Unlike the audio item, this
   * holder has no separate field for the root.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * siv1, siv2 and siv3 are three separate required views, and a missing one stops bind even if
   * the others exist.
   */
  @NonNull
  public final ShapeableImageView siv1;

  @NonNull
  public final ShapeableImageView siv2;

  @NonNull
  public final ShapeableImageView siv3;

  @NonNull
  public final TextView tvBooksNum;

  @NonNull
  public final TextView tvName;

  private ItemCollectBooksCollectionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull Button btnDelete, @NonNull RelativeLayout rlContent, @NonNull ShapeableImageView siv1,
      @NonNull ShapeableImageView siv2, @NonNull ShapeableImageView siv3,
      @NonNull TextView tvBooksNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rlContent = rlContent;
    this.siv1 = siv1;
    this.siv2 = siv2;
    this.siv3 = siv3;
    this.tvBooksNum = tvBooksNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectBooksCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectBooksCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the step below, so that bind gets the item root and not the parent.
    View root = inflater.inflate(R.layout.item_collect_books_collection, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectBooksCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from btnDelete to tv_name, each setting id first. For example, if siv1 and siv2
    // are found but siv3 is not, id stays R.id.siv3, and tv_books_num and tv_name are never
    // searched.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.siv1;
      ShapeableImageView siv1 = ViewBindings.findChildViewById(rootView, id);
      if (siv1 == null) {
        break missingId;
      }

      id = R.id.siv2;
      ShapeableImageView siv2 = ViewBindings.findChildViewById(rootView, id);
      if (siv2 == null) {
        break missingId;
      }

      id = R.id.siv3;
      ShapeableImageView siv3 = ViewBindings.findChildViewById(rootView, id);
      if (siv3 == null) {
        break missingId;
      }

      id = R.id.tv_books_num;
      TextView tvBooksNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SwipeMenuLayout.
      return new ItemCollectBooksCollectionBinding((SwipeMenuLayout) rootView, btnDelete, rlContent,
          siv1, siv2, siv3, tvBooksNum, tvName);
    }
    // getResourceName gives the package:type/entry name of the failing id, so the message names
    // the view, for example one ending in id/siv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
