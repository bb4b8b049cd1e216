/*
 * Holds typed references to the views of the item_home_note layout, so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind finds twenty-one required children by id and passes them, with the
 * root, to the private constructor. A lookup that fails stops bind with a NullPointerException
 * naming the missing id, so a returned instance always has every field set. getRoot returns the
 * root RelativeLayout the children were found under.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.yh.mvp.base.widget.IconView;

public final class ItemHomeNoteBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null for the lifetime of the binding, because bind reaches the
   * constructor only after every lookup has returned a view.
   */
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final ImageView isChoiceness;

  @NonNull
  public final IconView ivLikeIcon;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llLooks;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final LinearLayout llyVideo;

  @NonNull
  public final TextView name;

  @NonNull
  public final NineGridView ngv;

  @NonNull
  public final RelativeLayout rlLikeView;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvExpert;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final MyItemVideo video;

  @NonNull
  public final ImageView vip;

  /**
   * Private so that bind is the only way to get an instance, which guarantees the null checks ran
   * first; it only stores the references it is given.
   */
  private ItemHomeNoteBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView content, @NonNull ShapeableImageView head, @NonNull ImageView isChoiceness,
      @NonNull IconView ivLikeIcon, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llLooks, @NonNull LinearLayoutCompat llNot,
      @NonNull LinearLayout llyVideo, @NonNull TextView name, @NonNull NineGridView ngv,
      @NonNull RelativeLayout rlLikeView, @NonNull RecyclerView rvBook, @NonNull TextView title,
      @NonNull TextView tvExpert, @NonNull TextView tvLikeNum, @NonNull TextView tvLogin,
      @NonNull TextView tvLookNum, @NonNull TextView tvMsg, @NonNull MyItemVideo video,
      @NonNull ImageView vip) {
    this.rootView = rootView;
    this.age = age;
    this.content = content;
    this.head = head;
    this.isChoiceness = isChoiceness;
    this.ivLikeIcon = ivLikeIcon;
    this.llContent = llContent;
    this.llLooks = llLooks;
    this.llNot = llNot;
    this.llyVideo = llyVideo;
    this.name = name;
    this.ngv = ngv;
    this.rlLikeView = rlLikeView;
    this.rvBook = rvBook;
    this.title = title;
    this.tvExpert = tvExpert;
    this.tvLikeNum = tvLikeNum;
    this.tvLogin = tvLogin;
    this.tvLookNum = tvLookNum;
    this.tvMsg = tvMsg;
    this.video = video;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the returned root
   * is not in any view hierarchy.
   */
  @NonNull
  public static ItemHomeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps it from attaching, so the inflater returns the layout's own top view rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_home_note, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Can wrap a root that was inflated elsewhere; rootView must be a RelativeLayout holding all
   * twenty-one ids below, or the call throws.
   */
  @NonNull
  public static ItemHomeNoteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the search.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      // Each id is written to the shared variable before its lookup, which lets the error name the
      // right view; for example, if age and content are found but head is not, id equals R.id.head
      // at the break.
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

      id = R.id.ivLikeIcon;
      IconView ivLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_looks;
      LinearLayoutCompat llLooks = ViewBindings.findChildViewById(rootView, id);
      if (llLooks == null) {
        break missingId;
      }

      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.llyVideo;
      LinearLayout llyVideo = ViewBindings.findChildViewById(rootView, id);
      if (llyVideo == null) {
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

      id = R.id.rlLikeView;
      RelativeLayout rlLikeView = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeView == null) {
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

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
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

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // children were found.
      return new ItemHomeNoteBinding((RelativeLayout) rootView, age, content, head, isChoiceness,
          ivLikeIcon, llContent, llLooks, llNot, llyVideo, name, ngv, rlLikeView, rvBook, title,
          tvExpert, tvLikeNum, tvLogin, tvLookNum, tvMsg, video, vip);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, giving a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
