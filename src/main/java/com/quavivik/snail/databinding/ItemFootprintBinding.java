/*
 * Holds typed references to the fourteen child views of the item_footprint layout and to its
 * RelativeLayout root, so an adapter can fill one footprint entry without repeated view lookups.
 * Both inflate overloads build the view tree and pass the new root to bind. bind resolves every
 * child by ID, in a fixed order, and only then calls the private constructor. Because every field
 * is final and set once, a binding either has all its views or is never created. bind can also
 * wrap a view that was inflated elsewhere, as long as that view's tree has the same IDs.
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

public final class ItemFootprintBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView isChoiceness;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llLikes;

  @NonNull
  public final LinearLayoutCompat llLooks;

  @NonNull
  public final NineGridView ngv;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTime0;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final MyItemVideo video;

  private ItemFootprintBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull ImageView isChoiceness, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llLikes, @NonNull LinearLayoutCompat llLooks,
      @NonNull NineGridView ngv, @NonNull RecyclerView rvBook, @NonNull TextView title,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLookNum, @NonNull TextView tvNumber,
      @NonNull TextView tvTime0, @NonNull TextView tvTime1, @NonNull MyItemVideo video) {
    this.rootView = rootView;
    this.content = content;
    this.isChoiceness = isChoiceness;
    this.llContent = llContent;
    this.llLikes = llLikes;
    this.llLooks = llLooks;
    this.ngv = ngv;
    this.rvBook = rvBook;
    this.title = title;
    this.tvLikeNum = tvLikeNum;
    this.tvLookNum = tvLookNum;
    this.tvNumber = tvNumber;
    this.tvTime0 = tvTime0;
    this.tvTime1 = tvTime1;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view to add to a container or return from a view holder; the public fields are
    // all descendants of it.
    return rootView;
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params for the root from,
    // so the caller must add the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent. A non-null parent still lets the inflater give the root matching layout params.
    View root = inflater.inflate(R.layout.item_footprint, parent, false);
    // Attaching is done here by hand instead of by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so if bind throws, the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFootprintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching. When a lookup fails, the break leaves the
    // block with id naming that view. Because the lookups are ordered, if both content and title
    // are absent the error reports content.
    missingId: {
      id = R.id.content;
      // findChildViewById searches the root's descendants, not the root itself, and the result is
      // cast to the type of the variable it is assigned to.
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.is_choiceness;
      ImageView isChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (isChoiceness == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_likes;
      LinearLayoutCompat llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.ll_looks;
      LinearLayoutCompat llLooks = ViewBindings.findChildViewById(rootView, id);
      if (llLooks == null) {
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

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_time0;
      TextView tvTime0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime0 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.video;
      MyItemVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // bind is given a root that is not a RelativeLayout.
      return new ItemFootprintBinding((RelativeLayout) rootView, content, isChoiceness, llContent,
          llLikes, llLooks, ngv, rvBook, title, tvLikeNum, tvLookNum, tvNumber, tvTime0, tvTime1,
          video);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
