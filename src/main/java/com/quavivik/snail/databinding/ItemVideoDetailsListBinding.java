/*
 * Binds the item_video_details_list layout and exposes a cover image, three RelativeLayout
 * containers, a RecyclerView and two text views as typed fields. Both inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id in a fixed order and only then
 * casts the root to LinearLayoutCompat and calls the private constructor. The fields are final and
 * set once, so a binding holds exactly the views found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVideoDetailsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivBook;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTime;

  private ItemVideoDetailsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivBook, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlLock, @NonNull RecyclerView rv,
      @NonNull TextView tvBookName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.rlBook = rlBook;
    this.rlItem = rlItem;
    this.rlLock = rlLock;
    this.rv = rv;
    this.tvBookName = tvBookName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false keeps parent's layout params and leaves
    // attaching to addView. A null parent with attachToParent true therefore fails with
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_video_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoDetailsListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run from iv_book to tv_time and stop at the first missing view. For example, if both
    // rl_lock and rv are absent, id still holds rl_lock when the break happens, so only rl_lock is
    // named in the exception.
    missingId: {
      id = R.id.iv_book;
      ShapeableImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root of another type shows up as
      // ClassCastException only once all seven children have been found.
      return new ItemVideoDetailsListBinding((LinearLayoutCompat) rootView, ivBook, rlBook, rlItem,
          rlLock, rv, tvBookName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
