/*
 * Binds the dialog_show_details_book_con layout, rooted at a LinearLayoutCompat, to eleven typed
 * child fields: one ImageView, five LinearLayoutCompats, two RecyclerViews and three TextViews.
 * inflate turns the resource into views and passes the root to bind. bind resolves the eleven IDs
 * one after another and only then calls the private constructor, so an instance exists only when
 * every child was found. Callers read the public final fields directly and use getRoot for the top
 * view.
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

public final class DialogShowDetailsBookConBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * llTitle0 to llTitle4 share one type and differ only by ID. Each must be a LinearLayoutCompat
   * in the layout, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llTitle0;

  @NonNull
  public final LinearLayoutCompat llTitle1;

  @NonNull
  public final LinearLayoutCompat llTitle2;

  @NonNull
  public final LinearLayoutCompat llTitle3;

  @NonNull
  public final LinearLayoutCompat llTitle4;

  /**
   * The two RecyclerViews are matched to fields purely by ID: rv to this field and rv_readplan to
   * rvReadplan.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvReadplan;

  @NonNull
  public final TextView tvCon0;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvCon2;

  private DialogShowDetailsBookConBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull LinearLayoutCompat llTitle0,
      @NonNull LinearLayoutCompat llTitle1, @NonNull LinearLayoutCompat llTitle2,
      @NonNull LinearLayoutCompat llTitle3, @NonNull LinearLayoutCompat llTitle4,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvReadplan, @NonNull TextView tvCon0,
      @NonNull TextView tvCon1, @NonNull TextView tvCon2) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llTitle0 = llTitle0;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.llTitle3 = llTitle3;
    this.llTitle4 = llTitle4;
    this.rv = rv;
    this.rvReadplan = rvReadplan;
    this.tvCon0 = tvCon0;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowDetailsBookConBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowDetailsBookConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate addView step, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_show_details_book_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowDetailsBookConBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Eleven lookups run in constructor order. A null result ends the block at once, and no
      // later ID is checked.
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ll_title0;
      LinearLayoutCompat llTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle0 == null) {
        break missingId;
      }

      id = R.id.ll_title1;
      LinearLayoutCompat llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.ll_title2;
      LinearLayoutCompat llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.ll_title3;
      LinearLayoutCompat llTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle3 == null) {
        break missingId;
      }

      id = R.id.ll_title4;
      LinearLayoutCompat llTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle4 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_readplan;
      RecyclerView rvReadplan = ViewBindings.findChildViewById(rootView, id);
      if (rvReadplan == null) {
        break missingId;
      }

      id = R.id.tv_con0;
      TextView tvCon0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon0 == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con2;
      TextView tvCon2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCon2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The cast then needs the root
      // to be a LinearLayoutCompat.
      return new DialogShowDetailsBookConBinding((LinearLayoutCompat) rootView, ivDown, llTitle0,
          llTitle1, llTitle2, llTitle3, llTitle4, rv, rvReadplan, tvCon0, tvCon1, tvCon2);
    }
    // Example: if ll_title3 is missing, the lookups for iv_down and ll_title0 through ll_title2
    // pass and id is R.id.ll_title3. rv, rv_readplan and the three tv_con IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
