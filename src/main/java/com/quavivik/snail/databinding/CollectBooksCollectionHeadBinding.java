/*
 * Binds the collect_books_collection_head layout, rooted in a LinearLayoutCompat, to typed
 * references for six children: a RelativeLayout, three ShapeableImageViews and two TextViews. The
 * inflate methods build the view tree and forward the root to bind, which can also be called on a
 * root inflated elsewhere. bind resolves each ID in turn and either returns a binding with all six
 * fields set or throws a NullPointerException naming the first missing ID.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CollectBooksCollectionHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayoutCompat, so a layout with another root
   * class fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout rlHeadAlbum;

  /**
   * siv1, siv2 and siv3 are three separate required ShapeableImageViews; each is looked up by its
   * own ID and none is optional.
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

  private CollectBooksCollectionHeadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout rlHeadAlbum, @NonNull ShapeableImageView siv1,
      @NonNull ShapeableImageView siv2, @NonNull ShapeableImageView siv3,
      @NonNull TextView tvBooksNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlHeadAlbum = rlHeadAlbum;
    this.siv1 = siv1;
    this.siv2 = siv2;
    this.siv3 = siv3;
    this.tvBooksNum = tvBooksNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectBooksCollectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectBooksCollectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can create layout parameters for the root; attaching
    // is left to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collect_books_collection_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectBooksCollectionHeadBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves the missing view's ID in it. Order
    // is rlHeadAlbum, siv1, siv2, siv3, tvBooksNum, tvName, and the first miss ends the search.
    missingId: {
      id = R.id.rl_head_album;
      RelativeLayout rlHeadAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadAlbum == null) {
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

      // Reached only after all six lookups returned non-null views.
      return new CollectBooksCollectionHeadBinding((LinearLayoutCompat) rootView, rlHeadAlbum, siv1,
          siv2, siv3, tvBooksNum, tvName);
    }
    // Example: if siv2 is absent, rl_head_album and siv1 pass, id equals R.id.siv2, and its
    // resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
