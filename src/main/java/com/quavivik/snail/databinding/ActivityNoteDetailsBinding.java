/*
 * Wraps the inflated activity_note_details layout in an object whose final fields point straight
 * at its child views, so callers reach widgets without repeated lookups. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated view to bind, and
 * both inflate paths end in bind. bind looks up every id in a fixed order and builds the binding
 * only when all of them are found. Otherwise it throws, naming the first missing id. Every field
 * is final, so an instance never changes after construction.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.mvp.base.widget.IconView;

/**
 * Instances come only from bind, because the constructor is private. getRoot hands back the view
 * bind received, which is the layout's own root rather than one of the looked-up children.
 */
public final class ActivityNoteDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is typed
   * RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView attention;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ShapeableImageView head;

  @NonNull
  public final IconView iconMore;

  /**
   * Unlike the other fields, this holds a nested binding, not a view: bind finds the view with
   * this id and passes it to ItemViewBinding.bind.
   */
  @NonNull
  public final ItemViewBinding includeTitle;

  @NonNull
  public final IconView ivBack;

  @NonNull
  public final IconView ivBottomCollect;

  @NonNull
  public final IconView ivBottomLike;

  @NonNull
  public final IconView ivBottomShareNum;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTools;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlyBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final RelativeLayout titleLeft;

  @NonNull
  public final TextView tvBottomLikeNum;

  @NonNull
  public final TextView tvBottomShareNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView vip;

  private ActivityNoteDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView attention, @NonNull EditText etComment,
      @NonNull ShapeableImageView head, @NonNull IconView iconMore,
      @NonNull ItemViewBinding includeTitle, @NonNull IconView ivBack,
      @NonNull IconView ivBottomCollect, @NonNull IconView ivBottomLike,
      @NonNull IconView ivBottomShareNum, @NonNull ImageView ivComment,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llTools,
      @NonNull TextView name, @NonNull RelativeLayout rlCollect, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlLike, @NonNull RelativeLayout rlShare,
      @NonNull RelativeLayout rlyBottom, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull RelativeLayout titleLeft,
      @NonNull TextView tvBottomLikeNum, @NonNull TextView tvBottomShareNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvSend, @NonNull ImageView vip) {
    this.rootView = rootView;
    this.age = age;
    this.attention = attention;
    this.etComment = etComment;
    this.head = head;
    this.iconMore = iconMore;
    this.includeTitle = includeTitle;
    this.ivBack = ivBack;
    this.ivBottomCollect = ivBottomCollect;
    this.ivBottomLike = ivBottomLike;
    this.ivBottomShareNum = ivBottomShareNum;
    this.ivComment = ivComment;
    this.llBottom = llBottom;
    this.llTools = llTools;
    this.name = name;
    this.rlCollect = rlCollect;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.rlShare = rlShare;
    this.rlyBottom = rlyBottom;
    this.rv = rv;
    this.srl = srl;
    this.titleLeft = titleLeft;
    this.tvBottomLikeNum = tvBottomLikeNum;
    this.tvBottomShareNum = tvBottomShareNum;
    this.tvCommentNum = tvCommentNum;
    this.tvSend = tvSend;
    this.vip = vip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new tree is not attached anywhere and its root's layout params
   * have no parent to be resolved against.
   */
  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params of the right type for the
   * root. Passing false there keeps the inflater from adding the view itself.
   */
  @NonNull
  public static ActivityNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_note_details, parent, false);
    // With attachToParent true, the root is added to parent before bind runs. A failing bind
    // therefore still leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches below rootView, so every id must belong to a
   * descendant and not to the root itself. The root is cast to RelativeLayout only at the end, and
   * that cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityNoteDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // The labeled block lets each failed lookup jump straight past the return. Code after the
    // block therefore runs only on failure.
    missingId: {
      // Each id is stored in id before its lookup, so the value left at a break is exactly the one
      // that failed. For example, if age and attention are found but et_comment is not, id still
      // holds R.id.et_comment and the message names that resource.
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.head;
      ShapeableImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.icon_more;
      IconView iconMore = ViewBindings.findChildViewById(rootView, id);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The view found under includeTitle is checked for null first, then wrapped here. Only the
      // resulting binding is kept; the raw view itself is not stored.
      ItemViewBinding binding_includeTitle = ItemViewBinding.bind(includeTitle);

      id = R.id.iv_back;
      IconView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bottom_collect;
      IconView ivBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomCollect == null) {
        break missingId;
      }

      id = R.id.iv_bottom_like;
      IconView ivBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomLike == null) {
        break missingId;
      }

      id = R.id.iv_bottom_share_num;
      IconView ivBottomShareNum = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomShareNum == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayoutCompat llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout rlCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlCollect == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rlyBottom;
      RelativeLayout rlyBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlyBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.title_left;
      RelativeLayout titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_like_num;
      TextView tvBottomLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_share_num;
      TextView tvBottomShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShareNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. Because the root cast happens after
      // all child checks, a missing child is reported before a wrong root type would be.
      return new ActivityNoteDetailsBinding((RelativeLayout) rootView, age, attention, etComment,
          head, iconMore, binding_includeTitle, ivBack, ivBottomCollect, ivBottomLike,
          ivBottomShareNum, ivComment, llBottom, llTools, name, rlCollect, rlComment, rlLike,
          rlShare, rlyBottom, rv, srl, titleLeft, tvBottomLikeNum, tvBottomShareNum, tvCommentNum,
          tvSend, vip);
    }
    // getResourceName turns the numeric id into its full resource name, in the package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: one missing view ends bind with this
    // NullPointerException, and the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
