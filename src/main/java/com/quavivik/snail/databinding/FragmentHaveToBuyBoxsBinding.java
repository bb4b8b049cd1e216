/*
 * Binds the fragment_have_to_buy_boxs layout, a SmartRefreshLayout root with loading views, an
 * empty-state container, a RecyclerView and a text view. inflate builds the layout and hands its
 * root to bind. bind resolves six children by id in a fixed order and takes the refresh layout
 * from the root itself. It throws with the resource name of the first child it cannot find, so a
 * returned binding has all seven fields set.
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

public final class FragmentHaveToBuyBoxsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final RelativeLayout rlLot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNot;

  private FragmentHaveToBuyBoxsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivLoading, @NonNull LinearLayoutCompat llNot,
      @NonNull LottieAnimationView loadingLot, @NonNull RelativeLayout rlLot,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl, @NonNull TextView tvNot) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.llNot = llNot;
    this.loadingLot = loadingLot;
    this.rlLot = rlLot;
    this.rv = rv;
    this.srl = srl;
    this.tvNot = tvNot;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHaveToBuyBoxsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHaveToBuyBoxsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets the layout root itself; with a true attachToParent, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_have_to_buy_boxs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHaveToBuyBoxsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order is iv_loading, ll_not, loading_lot, rl_lot, rv, then tv_not, and the first
    // failure ends the block with id naming that view.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.loading_lot;
      LottieAnimationView loadingLot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLot == null) {
        break missingId;
      }

      id = R.id.rl_lot;
      RelativeLayout rlLot = ViewBindings.findChildViewById(rootView, id);
      if (rlLot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // No lookup or check for srl, because it is the root cast to SmartRefreshLayout; a root of
      // another type throws ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      // Built only when all six lookups return non-null, so every field is set.
      return new FragmentHaveToBuyBoxsBinding((SmartRefreshLayout) rootView, ivLoading, llNot,
          loadingLot, rlLot, rv, srl, tvNot);
    }
    // Example: if iv_loading and ll_not are found but loading_lot is not, id holds
    // R.id.loading_lot and the message ends with the resource name ending in id/loading_lot, and
    // later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
