/*
 * Binds the dialog_show_bag_vp layout, whose top view is a LinearLayoutCompat, to typed fields: a
 * ViewPager, two IconViews, an ImageView, a TextView and a nested LinearLayoutCompat. inflate
 * builds the tree from the resource and calls bind. bind looks up six children by ID in a fixed
 * order and passes them to the private constructor, or throws on the first one that is absent. An
 * instance holds only these view references and no other state.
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
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class DialogShowBagVpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final IconView leftArrow;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final IconView rightArrow;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager vp;

  private DialogShowBagVpBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDown,
      @NonNull IconView leftArrow, @NonNull LinearLayoutCompat llBottom,
      @NonNull IconView rightArrow, @NonNull TextView tvNum, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.leftArrow = leftArrow;
    this.llBottom = llBottom;
    this.rightArrow = rightArrow;
    this.tvNum = tvNum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowBagVpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowBagVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, so inflation never attaches. When attaching is
    // asked for, addView below does it. If attachToParent is true and parent is null, the call
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_bag_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowBagVpBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_down;
      // Lookups run in field order: iv_down, left_arrow, ll_bottom, right_arrow, tv_num, vp. The
      // first null result stops all the later ones.
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      IconView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      IconView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top view to be a LinearLayoutCompat. Otherwise
      // ClassCastException is thrown even though every child was found.
      return new DialogShowBagVpBinding((LinearLayoutCompat) rootView, ivDown, leftArrow, llBottom,
          rightArrow, tvNum, vp);
    }
    // Example: with iv_down and left_arrow present but ll_bottom absent, id is R.id.ll_bottom.
    // getResourceName turns it into the full package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
