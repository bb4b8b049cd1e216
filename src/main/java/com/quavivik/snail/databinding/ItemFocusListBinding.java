/*
 * Turns an inflated item_focus_list layout into an object whose fields hold its views: an
 * ImageView, a ShapeableImageView, three TextViews and a plain View, all under a
 * LinearLayoutCompat root. inflate builds the layout and hands its root to bind; bind can also
 * wrap a view inflated elsewhere. The six lookups run in a fixed order and the first failure
 * throws, so a returned binding has every field set.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFocusListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ShapeableImageView sivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIsfocus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View v;

  private ItemFocusListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivVip,
      @NonNull ShapeableImageView sivHead, @NonNull TextView tvContent, @NonNull TextView tvIsfocus,
      @NonNull TextView tvName, @NonNull View v) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.sivHead = sivHead;
    this.tvContent = tvContent;
    this.tvIsfocus = tvIsfocus;
    this.tvName = tvName;
    this.v = v;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, since attaching is done separately below;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id holds each ID before it is searched, so after a break it names the view not found; a
      // layout lacking tv_isfocus stops with id at R.id.tv_isfocus, leaving tv_name and v
      // unsearched.
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.siv_head;
      ShapeableImageView sivHead = ViewBindings.findChildViewById(rootView, id);
      if (sivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_isfocus;
      TextView tvIsfocus = ViewBindings.findChildViewById(rootView, id);
      if (tvIsfocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v;
      // Typed as View, so any view class with this ID satisfies the lookup.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of another type fails
      // here with ClassCastException.
      return new ItemFocusListBinding((LinearLayoutCompat) rootView, ivVip, sivHead, tvContent,
          tvIsfocus, tvName, v);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
