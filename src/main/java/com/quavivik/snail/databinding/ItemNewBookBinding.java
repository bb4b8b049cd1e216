/*
 * Holds typed references to the views of the item_new_book layout. The inflate overloads build
 * that layout and pass its root to bind. bind finds six children by id, reuses the root itself for
 * the rl field, and hands them all to the private constructor. A missing child ends bind with a
 * NullPointerException naming it, so every field of a returned binding is set.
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
import com.quavivik.snail.tool.ShadowContainer;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNewBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final LabelsView labFreeBook;

  /**
   * rl is the same object as the private rootView; both are filled from the root passed to bind.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlCon;

  @NonNull
  public final ShadowContainer sc;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemNewBookBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView iv,
      @NonNull LabelsView labFreeBook, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlCon,
      @NonNull ShadowContainer sc, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.labFreeBook = labFreeBook;
    this.rl = rl;
    this.rlCon = rlCon;
    this.sc = sc;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always receives the layout's own root; attaching happens next,
    // only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lab_free_book;
      LabelsView labFreeBook = ViewBindings.findChildViewById(rootView, id);
      if (labFreeBook == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so rl never causes the missing-id error,
      // though the cast throws ClassCastException for a root of another type.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_con;
      RelativeLayout rlCon = ViewBindings.findChildViewById(rootView, id);
      if (rlCon == null) {
        break missingId;
      }

      id = R.id.sc;
      ShadowContainer sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNewBookBinding((RelativeLayout) rootView, iv, labFreeBook, rl, rlCon, sc,
          tvContent, tvName);
    }
    // id here is the lookup that broke out; for instance, if iv and lab_free_book are found but
    // rl_con is not, the message names rl_con.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
