/*
 * Turns an inflated item_feed_back_type layout into an object holding its one TextView under a
 * RelativeLayout root. inflate builds the layout and passes its root to bind, and bind throws if
 * the text view is absent, so a returned binding never holds null.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class ItemFeedBackTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView type;

  private ItemFeedBackTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView type) {
    this.rootView = rootView;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout params; the addView below runs just when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_back_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBackTypeBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      TextView type = ViewBindings.findChildViewById(rootView, R.id.type);
      if (type == null) {
        // id is assigned only on this path, which satisfies Java's definite-assignment rule
        // because the code after the block runs only through this break.
        id = R.id.type;
        break missingId;
      }

      // The root cast runs only after the child is found, so a root that is not a RelativeLayout
      // fails with ClassCastException.
      return new ItemFeedBackTypeBinding((RelativeLayout) rootView, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
