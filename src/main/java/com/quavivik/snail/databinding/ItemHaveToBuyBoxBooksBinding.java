/*
 * Binds the item_have_to_buy_box_books layout, where the RelativeLayout root is itself exposed as
 * rl, alongside one ShapeableImageView found by ID. inflate builds the tree and calls bind. bind
 * throws if siv cannot be found.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHaveToBuyBoxBooksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ShapeableImageView siv;

  private ItemHaveToBuyBoxBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rl, @NonNull ShapeableImageView siv) {
    this.rootView = rootView;
    this.rl = rl;
    this.siv = siv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHaveToBuyBoxBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHaveToBuyBoxBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_have_to_buy_box_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHaveToBuyBoxBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rl is the root view itself, so it is cast rather than searched for; findChildViewById
      // looks only among descendants and would not find the root.
      RelativeLayout rl = (RelativeLayout) rootView;

      // siv is the only lookup that can fail, so it is the only ID the error message can ever
      // name.
      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
        break missingId;
      }

      // rootView and rl refer to the same object, so getRoot() and rl are interchangeable.
      return new ItemHaveToBuyBoxBooksBinding((RelativeLayout) rootView, rl, siv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
