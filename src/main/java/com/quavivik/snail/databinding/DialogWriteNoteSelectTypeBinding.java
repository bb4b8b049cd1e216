/*
 * Holds typed references to the views of the dialog_write_note_select_type layout. A caller either
 * inflates the layout through one of the two inflate methods, which both end in bind, or passes an
 * already inflated root straight to bind. bind looks up each required child by ID. It fails with a
 * NullPointerException naming the first absent ID, so a constructed binding always has every field
 * set.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class DialogWriteNoteSelectTypeBinding implements ViewBinding {
  /**
   * The inflated layout's top view; rlyRoot holds this same object, because bind fills both from
   * one cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView ivClose;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final LinearLayoutCompat llLife;

  @NonNull
  public final LinearLayoutCompat llRead;

  @NonNull
  public final LinearLayoutCompat llSelectType;

  @NonNull
  public final RelativeLayout rlyRoot;

  @NonNull
  public final TextView tvTitle;

  private DialogWriteNoteSelectTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView ivClose, @NonNull ImageView ivRoot, @NonNull ImageView ivRootBg,
      @NonNull LinearLayoutCompat llLife, @NonNull LinearLayoutCompat llRead,
      @NonNull LinearLayoutCompat llSelectType, @NonNull RelativeLayout rlyRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRoot = ivRoot;
    this.ivRootBg = ivRootBg;
    this.llLife = llLife;
    this.llRead = llRead;
    this.llSelectType = llSelectType;
    this.rlyRoot = rlyRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML layout params of the root are not built against any
   * container, and the caller must add the returned root itself.
   */
  @NonNull
  public static DialogWriteNoteSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteNoteSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. Inflating with attach true would return the parent, so adding is done separately and
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_write_note_select_type, parent, false);
    // A true attachToParent with a null parent fails here, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteNoteSelectTypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still holds the ID that was not found.
    // For example, if iv_close is found but ivRoot is not, the block exits with id equal to
    // R.id.ivRoot and the message names that resource.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches below rootView, not rootView itself, which is why the
      // root-level reference rlyRoot comes from a cast instead of a lookup.
      IconView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRoot;
      ImageView ivRoot = ViewBindings.findChildViewById(rootView, id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.ivRoot_bg;
      ImageView ivRootBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRootBg == null) {
        break missingId;
      }

      id = R.id.ll_life;
      LinearLayoutCompat llLife = ViewBindings.findChildViewById(rootView, id);
      if (llLife == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayoutCompat llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_select_type;
      LinearLayoutCompat llSelectType = ViewBindings.findChildViewById(rootView, id);
      if (llSelectType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after six lookups pass
      // and before tv_title is checked.
      RelativeLayout rlyRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWriteNoteSelectTypeBinding((RelativeLayout) rootView, ivClose, ivRoot,
          ivRootBg, llLife, llRead, llSelectType, rlyRoot, tvTitle);
    }
    // Reached only through a break; it turns the failing numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
