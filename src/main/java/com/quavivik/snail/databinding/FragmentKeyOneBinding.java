/*
 * Binds a layout with a LinearLayoutCompat root and one required ImageView. inflate creates the
 * tree detached, adds it to the parent only when asked, and then calls bind. bind finds the image
 * by id and returns the binding. If the image is absent, it throws a NullPointerException naming
 * its resource.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;

public final class FragmentKeyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivWx;

  /**
   * The constructor is private so that only bind, after its null check on the image, creates
   * instances.
   */
  private FragmentKeyOneBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivWx) {
    this.rootView = rootView;
    this.ivWx = ivWx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself comes back. A non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.fragment_key_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only required lookup, so a failed lookup always reports iv_wx.
      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new FragmentKeyOneBinding((LinearLayoutCompat) rootView, ivWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
