/*
 * Holds typed references to the views of the fragment_mine layout so callers can reach them
 * without repeated ID lookups. A caller gets an instance from an inflate overload, which builds
 * the layout and hands its root to bind, or by calling bind directly on an already inflated root.
 * bind resolves every required ID and fails with a NullPointerException naming the first one it
 * cannot find. Otherwise it passes all found views to the private constructor, whose final fields
 * never change afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.indicator.MagicIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.mvp.base.widget.IconView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ItemViewBinding includeTitle;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHeadTop;

  @NonNull
  public final IconView ivSet;

  @NonNull
  public final IconView ivShowToolbar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipTop;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rly;

  @NonNull
  public final RecyclerView rvToolbar0;

  @NonNull
  public final RecyclerView rvToolbar1;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTop;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final ViewPager vp;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type, so
   * a swapped pair would still compile but wire the wrong view to a field.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ItemViewBinding includeTitle, @NonNull ShapeableImageView ivHead,
      @NonNull ShapeableImageView ivHeadTop, @NonNull IconView ivSet, @NonNull IconView ivShowToolbar,
      @NonNull ImageView ivVip, @NonNull ImageView ivVipTop, @NonNull LinearLayoutCompat llBottom,
      @NonNull RelativeLayout rlSet, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlVip, @NonNull RelativeLayout rly,
      @NonNull RecyclerView rvToolbar0, @NonNull RecyclerView rvToolbar1,
      @NonNull SmartRefreshLayout srl, @NonNull MagicIndicator tab, @NonNull Toolbar toolbar,
      @NonNull TextView tvBindPhone, @NonNull TextView tvName, @NonNull TextView tvNameTop,
      @NonNull TextView tvVipName, @NonNull TextView tvVipTime, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeTitle = includeTitle;
    this.ivHead = ivHead;
    this.ivHeadTop = ivHeadTop;
    this.ivSet = ivSet;
    this.ivShowToolbar = ivShowToolbar;
    this.ivVip = ivVip;
    this.ivVipTop = ivVipTop;
    this.llBottom = llBottom;
    this.rlSet = rlSet;
    this.rlTitle = rlTitle;
    this.rlUserInfo = rlUserInfo;
    this.rlVip = rlVip;
    this.rly = rly;
    this.rvToolbar0 = rvToolbar0;
    this.rvToolbar1 = rvToolbar1;
    this.srl = srl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.tvBindPhone = tvBindPhone;
    this.tvName = tvName;
    this.tvNameTop = tvNameTop;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
    this.vp = vp;
  }

  /**
   * Returns the RelativeLayout type instead of the plain View required by ViewBinding, so callers
   * can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not turned into layout params;
   * the container the root is later added to decides them.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params that match it; attaching is
   * always done here. Passing true for attachToParent with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before each lookup, so when a lookup returns null, id still holds the ID that was
   * missing. For example, if iv_vip is absent, the checks from appBarLayout through
   * iv_show_toolbar pass, id becomes R.id.iv_vip, the break leaves the block, and the message ends
   * with that ID's resource name. Views found before the failure are dropped.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included root is bound right away, before the remaining lookups, and the constructor
      // receives the resulting nested binding instead of the raw view.
      ItemViewBinding binding_includeTitle = ItemViewBinding.bind(includeTitle);

      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_top;
      ShapeableImageView ivHeadTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTop == null) {
        break missingId;
      }

      id = R.id.iv_set;
      IconView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_show_toolbar;
      IconView ivShowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ivShowToolbar == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_top;
      ImageView ivVipTop = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTop == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_set;
      RelativeLayout rlSet = ViewBindings.findChildViewById(rootView, id);
      if (rlSet == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rly;
      RelativeLayout rly = ViewBindings.findChildViewById(rootView, id);
      if (rly == null) {
        break missingId;
      }

      id = R.id.rv_toolbar0;
      RecyclerView rvToolbar0 = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar0 == null) {
        break missingId;
      }

      id = R.id.rv_toolbar1;
      RecyclerView rvToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (rvToolbar1 == null) {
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

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_top;
      TextView tvNameTop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTop == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentMineBinding((RelativeLayout) rootView, appBarLayout,
          collapsingToolbarLayout, binding_includeTitle, ivHead, ivHeadTop, ivSet, ivShowToolbar,
          ivVip, ivVipTop, llBottom, rlSet, rlTitle, rlUserInfo, rlVip, rly, rvToolbar0,
          rvToolbar1, srl, tab, toolbar, tvBindPhone, tvName, tvNameTop, tvVipName, tvVipTime, vp);
    }
    // getResourceName turns the numeric ID into its package:type/name form; it throws
    // Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
