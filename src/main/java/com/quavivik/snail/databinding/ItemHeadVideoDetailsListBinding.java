/*
 * Binds the item_head_video_details_list layout, a LinearLayoutCompat root holding a
 * ShapeableImageView and four TextViews. Each view is found by ID once in bind and kept in a final
 * public field. Both inflate overloads end in bind. bind fails on the first absent ID, so a
 * binding never exists with some views resolved and others not.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHeadVideoDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A ShapeableImageView, so shape and stroke settings from its material library apply on top of
   * normal ImageView behaviour.
   */
  @NonNull
  public final ShapeableImageView sivUserHead;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCatalogue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUserName;

  private ItemHeadVideoDetailsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView sivUserHead, @NonNull TextView tvBookName,
      @NonNull TextView tvCatalogue, @NonNull TextView tvNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.sivUserHead = sivUserHead;
    this.tvBookName = tvBookName;
    this.tvCatalogue = tvCatalogue;
    this.tvNum = tvNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadVideoDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadVideoDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this layout's root, and attaches it to parent
    // afterwards only when attachToParent is true; parent must be non-null then.
    View root = inflater.inflate(R.layout.item_head_video_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadVideoDetailsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in declaration order. A missing siv_user_head is reported even if the
    // TextViews after it are missing too.
    missingId: {
      id = R.id.siv_user_head;
      ShapeableImageView sivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (sivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_catalogue;
      TextView tvCatalogue = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogue == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every child is known to be non-null here. The remaining failure is a ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new ItemHeadVideoDetailsListBinding((LinearLayoutCompat) rootView, sivUserHead,
          tvBookName, tvCatalogue, tvNum, tvUserName);
    }
    // getResourceName maps the failing int ID to its resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
