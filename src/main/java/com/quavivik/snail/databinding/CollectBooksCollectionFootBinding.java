/*
 * Binds the collect_books_collection_foot layout, rooted in a RelativeLayout, to typed references
 * for a LinearLayoutCompat child and for the root itself. inflate builds the tree and passes its
 * root to bind, which resolves the one child by ID and throws if it is absent.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class CollectBooksCollectionFootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFoot;

  /**
   * Set by bind to the root view, so rlFoot and getRoot() return one object and any change made
   * through either shows in both.
   */
  @NonNull
  public final RelativeLayout rlFoot;

  private CollectBooksCollectionFootBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llFoot, @NonNull RelativeLayout rlFoot) {
    this.rootView = rootView;
    this.llFoot = llFoot;
    this.rlFoot = rlFoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectBooksCollectionFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectBooksCollectionFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent only supplies layout parameters unless attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.collect_books_collection_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectBooksCollectionFootBinding bind(@NonNull View rootView) {
    int id;
    // Only ll_foot is looked up; rlFoot comes from the root rather than from a search.
    missingId: {
      id = R.id.ll_foot;
      LinearLayoutCompat llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      // The root layout itself doubles as rlFoot.
      return new CollectBooksCollectionFootBinding((RelativeLayout) rootView, llFoot,
          (RelativeLayout) rootView);
    }
    // Reached only when ll_foot is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
