/*
 * Binds the home book item layout: a list, a panel with an image and a message text, and a
 * RelativeLayout root. inflate builds the tree detached, adds it to the parent only when asked,
 * and passes the root to bind. bind finds the four required views by id and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentHomeBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotHave;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final RecyclerView rvHomeTabBook;

  @NonNull
  public final TextView tvMsg;

  private FragmentHomeBookItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotHave, @NonNull LinearLayoutCompat llNot,
      @NonNull RecyclerView rvHomeTabBook, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivNotHave = ivNotHave;
    this.llNot = llNot;
    this.rvHomeTabBook = rvHomeTabBook;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back for bind. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBookItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_not_have;
      // The lookups run in a fixed order, so when several views are absent only the first one is
      // reported.
      ImageView ivNotHave = ViewBindings.findChildViewById(rootView, id);
      if (ivNotHave == null) {
        break missingId;
      }

      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.rv_home_tab_book;
      RecyclerView rvHomeTabBook = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTabBook == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentHomeBookItemBinding((RelativeLayout) rootView, ivNotHave, llNot,
          rvHomeTabBook, tvMsg);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
