/*
 * Binds fragment_book_rack_vp, whose whole layout is one RecyclerView exposed as rvBooks and
 * returned by getRoot. bind performs no child lookups: it rejects null, casts, and builds the
 * binding, and both inflate overloads reach it.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;

public final class FragmentBookRackVpBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvBooks;

  private FragmentBookRackVpBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvBooks) {
    this.rootView = rootView;
    this.rvBooks = rvBooks;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRackVpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRackVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the result is the RecyclerView itself; the optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_rack_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRackVpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RecyclerView rvBooks = (RecyclerView) rootView;

    return new FragmentBookRackVpBinding((RecyclerView) rootView, rvBooks);
  }
}
