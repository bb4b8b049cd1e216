/*
 * Binds the fragment_attention layout, whose root is a SmartRefreshLayout wrapping a
 * LinearLayoutCompat and a RecyclerView. inflate creates the view tree and hands it to bind, which
 * finds the two children by ID and throws, naming the first one missing. The root is reachable two
 * ways, through getRoot and through the srl field.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAttentionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final RecyclerView rv;

  /**
   * Same object as the private rootView, set in bind by casting the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentAttentionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayoutCompat llNot, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; adding happens below so that bind sees the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // The order of lookups decides the reported ID: with ll_not and rv both absent, the break
    // happens at ll_not and only that name appears.
    int id;
    missingId: {
      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root itself is not searched by findChildViewById, so the srl reference comes from this
      // cast; a root of another type throws ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentAttentionBinding((SmartRefreshLayout) rootView, llNot, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
