/*
 * Holds typed references to the views of the item_home_note_book layout. The inflate overloads
 * build that layout and pass its root to bind. bind looks up nine children by id, takes the root
 * itself as the tenth field, and hands them all to the private constructor. A missing child stops
 * bind with a NullPointerException naming its id, so each returned binding has every field set.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.SplitTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

public final class ItemHomeNoteBookBinding implements ViewBinding {
  /**
   * rootView and rlItem refer to the same RelativeLayout, since bind fills both from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llStart;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ShapeableImageView siv;

  /**
   * start1 through start5 are five separate lookups; bind fails if any one of them is absent, not
   * just the first.
   */
  @NonNull
  public final IconView start1;

  @NonNull
  public final IconView start2;

  @NonNull
  public final IconView start3;

  @NonNull
  public final IconView start4;

  @NonNull
  public final IconView start5;

  @NonNull
  public final SplitTextView tvNum;

  private ItemHomeNoteBookBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llStart, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlItem, @NonNull ShapeableImageView siv, @NonNull IconView start1,
      @NonNull IconView start2, @NonNull IconView start3, @NonNull IconView start4,
      @NonNull IconView start5, @NonNull SplitTextView tvNum) {
    this.rootView = rootView;
    this.llStart = llStart;
    this.rlBook = rlBook;
    this.rlItem = rlItem;
    this.siv = siv;
    this.start1 = start1;
    this.start2 = start2;
    this.start3 = start3;
    this.start4 = start4;
    this.start5 = start5;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeNoteBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoteBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done next, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_note_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeNoteBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw only when id
    // names a lookup that came back null.
    missingId: {
      id = R.id.ll_start;
      LinearLayoutCompat llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      // rlItem is the root view itself, so it needs no lookup and can never be the missing id; id
      // keeps the value from the rl_book check here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.siv;
      ShapeableImageView siv = ViewBindings.findChildViewById(rootView, id);
      if (siv == null) {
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

      id = R.id.start5;
      IconView start5 = ViewBindings.findChildViewById(rootView, id);
      if (start5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      SplitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // rootView is cast again for the root field; a root that is not a RelativeLayout would
      // already have failed at the rlItem cast above.
      return new ItemHomeNoteBookBinding((RelativeLayout) rootView, llStart, rlBook, rlItem, siv,
          start1, start2, start3, start4, start5, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
