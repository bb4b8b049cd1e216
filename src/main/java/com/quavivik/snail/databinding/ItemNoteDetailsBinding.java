/*
 * Holds typed references to the views of the item_note_details layout: text views, shaped and
 * plain images, a nine-image grid, a RecyclerView and a video view under a RelativeLayout root.
 * Both inflate overloads end in bind, which looks up the thirteen child ids in alphabetical order
 * and aborts at the first one that is missing, so a constructed binding never holds a null view.
 * llContent is not looked up by id; it is the root itself, so it and getRoot return the same
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ninegridview.NineGridView;
import com.quavivik.snail.video.MyItemVideo;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ImageView isChoiceness;

  /**
   * Same object as rootView; bind assigns it from the root by cast.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayoutCompat llLooks;

  @NonNull
  public final TextView name;

  @NonNull
  public final NineGridView ngv;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final MyItemVideo video;

  @NonNull
  public final ImageView vip;

  private ItemNoteDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView content, @NonNull ShapeableImageView head, @NonNull ImageView isChoiceness,
      @NonNull RelativeLayout llContent, @NonNull LinearLayoutCompat llLooks,
      @NonNull TextView name, @NonNull NineGridView ngv, @NonNull RecyclerView rvBook,
      @NonNull TextView title, @NonNull TextView tvExpert, @NonNull TextView tvLookNum,
      @NonNull MyItemVideo video, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.age = age;
    this.content = content;
    this.head = head;
    this.isChoiceness = isChoiceness;
    this.llContent = llContent;
    this.llLooks = llLooks;
    this.name = name;
    this.ngv = ngv;
    this.rvBook = rvBook;
    this.title = title;
    this.tvExpert = tvExpert;
    this.tvLookNum = tvLookNum;
    this.video = video;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent provide layout parameters without adding
    // the view; addView then attaches it only on request, and it requires parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with age, content and head present but is_choiceness absent, the break leaves id at
    // R.id.is_choiceness and none of the later views are looked up, so the error names only that
    // first gap even when more are missing.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.is_choiceness;
      ImageView isChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (isChoiceness == null) {
        break missingId;
      }

      // The root is used as llContent by cast rather than found by id, since findChildViewById
      // searches only below the root; a root of another type throws ClassCastException here,
      // before the remaining lookups run.
      RelativeLayout llContent = (RelativeLayout) rootView;

      id = R.id.ll_looks;
      LinearLayoutCompat llLooks = ViewBindings.findChildViewById(rootView, id);
      if (llLooks == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ngv;
      NineGridView ngv = ViewBindings.findChildViewById(rootView, id);
      if (ngv == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expert;
      TextView tvExpert = ViewBindings.findChildViewById(rootView, id);
      if (tvExpert == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.video;
      MyItemVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llContent, so those two fields alias one view.
      return new ItemNoteDetailsBinding((RelativeLayout) rootView, age, content, head, isChoiceness,
          llContent, llLooks, name, ngv, rvBook, title, tvExpert, tvLookNum, video, vip);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; the
    // failure surfaces as a NullPointerException rather than a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
