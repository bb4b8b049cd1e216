/*
 * Turns the home book layout into one object with typed, final references to its views. Either
 * inflate overload builds the layout tree, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up each required child by id in a fixed order and wraps the included
 * title view in its own ItemViewBinding. It calls the private constructor only after every lookup
 * succeeds. The first view it cannot find ends the lookups with a NullPointerException naming that
 * view's resource, so callers never receive a partly filled binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.ShadowContainer;
import com.quavivik.snail.tool.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.mvp.base.widget.IconView;

/**
 * Each public field points into the tree whose root getRoot returns. The root itself is private
 * and reachable only through getRoot.
 */
public final class FragmentHomeBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager allBookVp;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  /**
   * This is a nested binding rather than a View, so the title's own child views are reached
   * through its fields.
   */
  @NonNull
  public final ItemViewBinding includeTitle;

  @NonNull
  public final IconView ivOtherPlansArrow;

  @NonNull
  public final RelativeLayout ivReadTime;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llOtherPlansTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final RecyclerView rvPlans2;

  @NonNull
  public final ShadowContainer sc;

  @NonNull
  public final LinearLayoutCompat screening;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOtherPlansNum;

  @NonNull
  public final TextView tvReadBookNum;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvReadTimeTitle;

  /**
   * The constructor is private so that instances come only from bind, which has already rejected
   * any null view. Its argument order must match the call at the end of bind.
   */
  private FragmentHomeBookBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager allBookVp,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout
      collapsingToolbarLayout, @NonNull CoordinatorLayout coordinatorlayout,
      @NonNull ItemViewBinding includeTitle, @NonNull IconView ivOtherPlansArrow,
      @NonNull RelativeLayout ivReadTime, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llOtherPlansTitle, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rly, @NonNull RecyclerView rvPlans, @NonNull RecyclerView rvPlans2,
      @NonNull ShadowContainer sc, @NonNull LinearLayoutCompat screening,
      @NonNull SmartRefreshLayout srl, @NonNull MagicIndicator tab, @NonNull Toolbar toolbar,
      @NonNull TextView tvOtherPlansNum, @NonNull TextView tvReadBookNum,
      @NonNull TextView tvReadNum, @NonNull TextView tvReadTime,
      @NonNull TextView tvReadTimeTitle) {
    this.rootView = rootView;
    this.allBookVp = allBookVp;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorlayout = coordinatorlayout;
    this.includeTitle = includeTitle;
    this.ivOtherPlansArrow = ivOtherPlansArrow;
    this.ivReadTime = ivReadTime;
    this.llBottom = llBottom;
    this.llOtherPlansTitle = llOtherPlansTitle;
    this.rlTop = rlTop;
    this.rly = rly;
    this.rvPlans = rvPlans;
    this.rvPlans2 = rvPlans2;
    this.sc = sc;
    this.screening = screening;
    this.srl = srl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvOtherPlansNum = tvOtherPlansNum;
    this.tvReadBookNum = tvReadBookNum;
    this.tvReadNum = tvReadNum;
    this.tvReadTime = tvReadTime;
    this.tvReadTimeTitle = tvReadTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same object that bind cast to RelativeLayout, so it holds every view referenced
    // by the fields.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached, and the caller must
    // place it in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home_book, parent, false);
    // Passing true requires a non-null parent, because parent is dereferenced here without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Code after this block runs only through a break, since the block's last statement returns.
    missingId: {
      id = R.id.all_book_vp;
      // The lookup's generic return is cast to the declared local type. A view with this id but of
      // another class would throw ClassCastException rather than take the missing-view path.
      ViewPager allBookVp = ViewBindings.findChildViewById(rootView, id);
      if (allBookVp == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups run. If a later view is
      // missing, the whole call still throws and this binding is discarded.
      ItemViewBinding binding_includeTitle = ItemViewBinding.bind(includeTitle);

      id = R.id.iv_other_plans_arrow;
      IconView ivOtherPlansArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPlansArrow == null) {
        break missingId;
      }

      id = R.id.iv_read_time;
      RelativeLayout ivReadTime = ViewBindings.findChildViewById(rootView, id);
      if (ivReadTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_other_plans_title;
      LinearLayoutCompat llOtherPlansTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOtherPlansTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rly;
      RelativeLayout rly = ViewBindings.findChildViewById(rootView, id);
      if (rly == null) {
        break missingId;
      }

      id = R.id.rv_plans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }

      id = R.id.rv_plans2;
      RecyclerView rvPlans2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans2 == null) {
        break missingId;
      }

      id = R.id.sc;
      ShadowContainer sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.screening;
      LinearLayoutCompat screening = ViewBindings.findChildViewById(rootView, id);
      if (screening == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_other_plans_num;
      TextView tvOtherPlansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPlansNum == null) {
        break missingId;
      }

      id = R.id.tv_read_book_num;
      TextView tvReadBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBookNum == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_read_time;
      TextView tvReadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTime == null) {
        break missingId;
      }

      id = R.id.tv_read_time_title;
      TextView tvReadTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTimeTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new FragmentHomeBookBinding((RelativeLayout) rootView, allBookVp, appBarLayout,
          collapsingToolbarLayout, coordinatorlayout, binding_includeTitle, ivOtherPlansArrow,
          ivReadTime, llBottom, llOtherPlansTitle, rlTop, rly, rvPlans, rvPlans2, sc, screening,
          srl, tab, toolbar, tvOtherPlansNum, tvReadBookNum, tvReadNum, tvReadTime,
          tvReadTimeTitle);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if rv_plans
    // is absent, the eleven lookups before it succeed, id stays R.id.rv_plans, and the message
    // ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps bind's non-null return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
