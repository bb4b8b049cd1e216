/*
 * Wraps the dialog layout used for entering an album name, with final references to its EditText
 * and ImageView. The inflate overloads build the tree from R.layout.dialog_show_add_album and call
 * bind. bind finds both children by id, or throws naming the first one that is absent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

/**
 * 添加专辑名称
 */
public final class DialogShowAddAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivDown;

  /**
   * The constructor is private, so an instance exists only after bind has found both views
   * non-null.
   */
  private DialogShowAddAlbumBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText et,
      @NonNull ImageView ivDown) {
    this.rootView = rootView;
    this.et = et;
    this.ivDown = ivDown;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowAddAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowAddAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_show_add_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowAddAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The EditText is searched first, so if both views are missing the exception names et.
    missingId: {
      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; any other root type throws ClassCastException
      // here.
      return new DialogShowAddAlbumBinding((LinearLayoutCompat) rootView, et, ivDown);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
