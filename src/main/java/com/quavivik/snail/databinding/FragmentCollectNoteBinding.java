/*
 * Binds fragment_collect_note, whose SmartRefreshLayout root is also the srl field and contains
 * the RecyclerView rv. Both inflate overloads go through bind after an optional addView, and bind
 * throws a NullPointerException naming rv if that child is absent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectNoteBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentCollectNoteBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the SmartRefreshLayout itself; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collect_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectNoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only rv is looked up; the root is cast as srl, so neither srl nor getRoot can be reported
      // missing.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srl and the value getRoot returns are the same object, cast only once rv has been found.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentCollectNoteBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
