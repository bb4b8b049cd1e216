/*
 * Holds the views of the item_book_case_item layout: a cover image, a content container, five
 * IconView slots from start0 to start4, and a count text view, all under a RelativeLayout root.
 * Both inflate overloads end in bind. bind resolves each child by id and builds the holder through
 * the private constructor, so an instance exists only once all eight children are found. Callers
 * read the public final fields instead of calling findViewById again, and getRoot returns the root
 * for a parent or adapter to use.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

/**
 * A view Binding object can inflate xml layout R.layout.item_book_case_item.
 * @see {@link ViewBinding}
 */
public final class ItemBookCaseItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is typed RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bookImg;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * start0 through start4 are separate required views, and bind looks them up in index order.
   */
  @NonNull
  public final IconView start0;

  @NonNull
  public final IconView start1;

  @NonNull
  public final IconView start2;

  @NonNull
  public final IconView start3;

  @NonNull
  public final IconView start4;

  @NonNull
  public final TextView tvNum;

  private ItemBookCaseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bookImg, @NonNull RelativeLayout rlContent,
      @NonNull IconView start0, @NonNull IconView start1, @NonNull IconView start2,
      @NonNull IconView start3, @NonNull IconView start4, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bookImg = bookImg;
    this.rlContent = rlContent;
    this.start0 = start0;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching here would make inflate return the parent, and bind would then cast the parent
    // instead of the item root.
    View root = inflater.inflate(R.layout.item_book_case_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCaseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if book_img and rl_content exist but start0 does not, id is R.id.start0 when
    // the block is left.
    missingId: {
      id = R.id.book_img;
      ShapeableImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.start0;
      IconView start0 = ViewBindings.findChildViewById(rootView, id);
      if (start0 == null) {
        break missingId;
      }

      id = R.id.start1;
      IconView start1 = ViewBindings.findChildViewById(rootView, id);
      if (start1 == null) {
        break missingId;
      }

      id = R.id.start2;
      IconView start2 = ViewBindings.findChildViewById(rootView, id);
      if (start2 == null) {
        break missingId;
      }

      id = R.id.start3;
      IconView start3 = ViewBindings.findChildViewById(rootView, id);
      if (start3 == null) {
        break missingId;
      }

      id = R.id.start4;
      IconView start4 = ViewBindings.findChildViewById(rootView, id);
      if (start4 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ItemBookCaseItemBinding((RelativeLayout) rootView, bookImg, rlContent, start0,
          start1, start2, start3, start4, tvNum);
    }
    // getResourceName turns the integer into the package:type/entry form, so the exception message
    // names the view, such as one ending in id/start0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
