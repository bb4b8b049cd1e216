/*
 * Inflates or wraps the activity_collect_books layout and exposes its RelativeLayout root plus
 * twenty-two required child views as public final fields. The one-argument inflate delegates to
 * the three-argument one, which inflates without attaching, optionally adds the root to the parent
 * and hands it to bind. bind resolves each id in a fixed order beneath the root, so the binding
 * exists only when every view was found. If any is absent, it throws naming the first missing id
 * instead of returning a partly filled object.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.mvp.base.widget.IconView;

public final class ActivityCollectBooksBinding implements ViewBinding {
  /**
   * Returned by getRoot as the same object bind received; its static type matches the
   * RelativeLayout cast bind applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconView ivBatchProcessing;

  @NonNull
  public final IconView ivCollect;

  /**
   * Typed ImageView, while the other five image fields are IconView; if the layout put a different
   * view class under iv_loading, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final IconView ivPlayAll;

  @NonNull
  public final IconView ivSelectAll;

  @NonNull
  public final IconView ivUncollect;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llShowType;

  @NonNull
  public final LinearLayoutCompat llUncollect;

  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlEditor;

  @NonNull
  public final RelativeLayout rlLot;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvPlayAll;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvUncollect;

  @NonNull
  public final TextView tvWc;

  /**
   * Takes the root and the 22 views in the order bind resolves them; it only stores references, so
   * all null checking must already have happened in bind.
   */
  private ActivityCollectBooksBinding(@NonNull RelativeLayout rootView,
      @NonNull IconView ivBatchProcessing, @NonNull IconView ivCollect,
      @NonNull ImageView ivLoading, @NonNull IconView ivPlayAll, @NonNull IconView ivSelectAll,
      @NonNull IconView ivUncollect, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llShowType,
      @NonNull LinearLayoutCompat llUncollect, @NonNull LottieAnimationView loadingLot,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlEditor, @NonNull RelativeLayout rlLot,
      @NonNull RelativeLayout rlPlay, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvCollect, @NonNull TextView tvPlayAll, @NonNull TextView tvPlayType,
      @NonNull TextView tvUncollect, @NonNull TextView tvWc) {
    this.rootView = rootView;
    this.ivBatchProcessing = ivBatchProcessing;
    this.ivCollect = ivCollect;
    this.ivLoading = ivLoading;
    this.ivPlayAll = ivPlayAll;
    this.ivSelectAll = ivSelectAll;
    this.ivUncollect = ivUncollect;
    this.llBottom = llBottom;
    this.llCollect = llCollect;
    this.llShowType = llShowType;
    this.llUncollect = llUncollect;
    this.loadingLot = loadingLot;
    this.rlAll = rlAll;
    this.rlEditor = rlEditor;
    this.rlLot = rlLot;
    this.rlPlay = rlPlay;
    this.rv = rv;
    this.srl = srl;
    this.tvCollect = tvCollect;
    this.tvPlayAll = tvPlayAll;
    this.tvPlayType = tvPlayType;
    this.tvUncollect = tvUncollect;
    this.tvWc = tvWc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no layout params from a container and is not
   * added to any; placing it in a hierarchy is up to the caller.
   */
  @NonNull
  public static ActivityCollectBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout's own root, which
    // bind needs; with true the inflater would return the parent instead, and bind would cast and
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_collect_books, parent, false);
    // Adding here after inflation gives the same attachment as the inflater's own flag while root
    // stays the layout's view; a null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as all 22 ids exist among its descendants
   * and it is a RelativeLayout.
   */
  @NonNull
  public static ActivityCollectBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return below, so the only way past
    // the block is through the error path with id still holding the id that failed.
    missingId: {
      // The order matters for the error: if everything through rl_play exists but rv is missing,
      // id is R.id.rv at the break and only rv is reported, even if srl or later views are also
      // absent.
      id = R.id.iv_batch_processing;
      IconView ivBatchProcessing = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchProcessing == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      IconView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      IconView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      IconView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_uncollect;
      IconView ivUncollect = ViewBindings.findChildViewById(rootView, id);
      if (ivUncollect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_show_type;
      LinearLayoutCompat llShowType = ViewBindings.findChildViewById(rootView, id);
      if (llShowType == null) {
        break missingId;
      }

      id = R.id.ll_uncollect;
      LinearLayoutCompat llUncollect = ViewBindings.findChildViewById(rootView, id);
      if (llUncollect == null) {
        break missingId;
      }

      id = R.id.loading_lot;
      // The same null check applies to every one of the 22 views, with no optional ones; removing
      // any id from the layout makes every bind call throw.
      LottieAnimationView loadingLot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLot == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_editor;
      RelativeLayout rlEditor = ViewBindings.findChildViewById(rootView, id);
      if (rlEditor == null) {
        break missingId;
      }

      id = R.id.rl_lot;
      RelativeLayout rlLot = ViewBindings.findChildViewById(rootView, id);
      if (rlLot == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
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

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_play_all;
      TextView tvPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAll == null) {
        break missingId;
      }

      id = R.id.tv_play_type;
      TextView tvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayType == null) {
        break missingId;
      }

      id = R.id.tv_uncollect;
      TextView tvUncollect = ViewBindings.findChildViewById(rootView, id);
      if (tvUncollect == null) {
        break missingId;
      }

      id = R.id.tv_wc;
      TextView tvWc = ViewBindings.findChildViewById(rootView, id);
      if (tvWc == null) {
        break missingId;
      }

      // The cast is unchecked before this point, so a root of another class throws
      // ClassCastException here instead of the missing-view message.
      return new ActivityCollectBooksBinding((RelativeLayout) rootView, ivBatchProcessing, ivCollect,
          ivLoading, ivPlayAll, ivSelectAll, ivUncollect, llBottom, llCollect, llShowType,
          llUncollect, loadingLot, rlAll, rlEditor, rlLot, rlPlay, rv, srl, tvCollect, tvPlayAll,
          tvPlayType, tvUncollect, tvWc);
    }
    // Message built from the resource name. For example, a missing tv_wc reports "Missing required
    // view with ID: com.quavivik.snail:id/tv_wc".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never need null checks on the binding or
    // its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
