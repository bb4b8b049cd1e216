/*
 * Collects the views of the item_read_plan_term layout, whose root is a LinearLayoutCompat, into
 * one object with nineteen public child references. These include layout containers, a
 * RecyclerView, a ViewPager, a ShapeableImageView, eight TextViews and three plain Views. inflate
 * builds the tree and passes its root to bind. bind resolves every child in the order the fields
 * are declared and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The root is not reused as any child
 * field, so every field comes from a lookup.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The fields are final and assigned once in the constructor, so a binding keeps pointing at the
 * views it was built from; a fresh inflation needs a new binding.
 */
public final class ItemReadPlanTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llReadPlanTitle;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final LinearLayoutCompat llYear;

  @NonNull
  public final RelativeLayout rlItem0;

  /**
   * rlItem1 is typed as FrameLayout, so the view with id rl_item1 must be a FrameLayout for bind
   * to succeed.
   */
  @NonNull
  public final FrameLayout rlItem1;

  @NonNull
  public final RecyclerView rvYear;

  @NonNull
  public final ShapeableImageView sivBg;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvReadPlanContent;

  @NonNull
  public final TextView tvReadPlanNum;

  @NonNull
  public final TextView tvReadPlanSubTitle;

  @NonNull
  public final TextView tvReadPlanTitle;

  @NonNull
  public final TextView tvTabYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnderstandReadPlan;

  @NonNull
  public final View vTitle;

  @NonNull
  public final View vYear;

  /**
   * The ViewPager is held by type only; nothing here sets its adapter or pages.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Parameter order matches field order, so bind must pass the nineteen children in that same
   * sequence; swapping two of the same type would compile and silently swap the fields.
   */
  private ItemReadPlanTermBinding(@NonNull LinearLayoutCompat rootView, @NonNull View line,
      @NonNull LinearLayoutCompat llReadPlanTitle, @NonNull LinearLayoutCompat llTitle,
      @NonNull LinearLayoutCompat llYear, @NonNull RelativeLayout rlItem0,
      @NonNull FrameLayout rlItem1, @NonNull RecyclerView rvYear, @NonNull ShapeableImageView sivBg,
      @NonNull TextView tvLimit, @NonNull TextView tvReadPlanContent,
      @NonNull TextView tvReadPlanNum, @NonNull TextView tvReadPlanSubTitle,
      @NonNull TextView tvReadPlanTitle, @NonNull TextView tvTabYear, @NonNull TextView tvTitle,
      @NonNull TextView tvUnderstandReadPlan, @NonNull View vTitle, @NonNull View vYear,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.line = line;
    this.llReadPlanTitle = llReadPlanTitle;
    this.llTitle = llTitle;
    this.llYear = llYear;
    this.rlItem0 = rlItem0;
    this.rlItem1 = rlItem1;
    this.rvYear = rvYear;
    this.sivBg = sivBg;
    this.tvLimit = tvLimit;
    this.tvReadPlanContent = tvReadPlanContent;
    this.tvReadPlanNum = tvReadPlanNum;
    this.tvReadPlanSubTitle = tvReadPlanSubTitle;
    this.tvReadPlanTitle = tvReadPlanTitle;
    this.tvTabYear = tvTabYear;
    this.tvTitle = tvTitle;
    this.tvUnderstandReadPlan = tvUnderstandReadPlan;
    this.vTitle = vTitle;
    this.vYear = vYear;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadPlanTermBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadPlanTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent just
    // after inflation and before bind runs, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_read_plan_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadPlanTermBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in declaration order and stop at the first null, so with both tv_limit and vp
    // missing only tv_limit is reported; vp is never looked up.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_read_plan_title;
      LinearLayoutCompat llReadPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReadPlanTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayoutCompat llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      id = R.id.rl_item0;
      RelativeLayout rlItem0 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem0 == null) {
        break missingId;
      }

      id = R.id.rl_item1;
      FrameLayout rlItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rlItem1 == null) {
        break missingId;
      }

      id = R.id.rv_year;
      RecyclerView rvYear = ViewBindings.findChildViewById(rootView, id);
      if (rvYear == null) {
        break missingId;
      }

      id = R.id.siv_bg;
      ShapeableImageView sivBg = ViewBindings.findChildViewById(rootView, id);
      if (sivBg == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_read_plan_content;
      TextView tvReadPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPlanContent == null) {
        break missingId;
      }

      id = R.id.tv_read_plan_num;
      TextView tvReadPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPlanNum == null) {
        break missingId;
      }

      id = R.id.tv_read_plan_sub_title;
      TextView tvReadPlanSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPlanSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_plan_title;
      TextView tvReadPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_year;
      TextView tvTabYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTabYear == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_understand_read_plan;
      TextView tvUnderstandReadPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandReadPlan == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // This id is written in camel case as vYear, unlike the snake-case ids around it, and the
      // lookup uses it as written.
      id = R.id.vYear;
      View vYear = ViewBindings.findChildViewById(rootView, id);
      if (vYear == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast happens only after all nineteen lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException here rather than the missing-view exception.
      return new ItemReadPlanTermBinding((LinearLayoutCompat) rootView, line, llReadPlanTitle,
          llTitle, llYear, rlItem0, rlItem1, rvYear, sivBg, tvLimit, tvReadPlanContent, tvReadPlanNum,
          tvReadPlanSubTitle, tvReadPlanTitle, tvTabYear, tvTitle, tvUnderstandReadPlan, vTitle,
          vYear, vp);
    }
    // For example, if rv_year is missing, the first six lookups have passed, id equals
    // R.id.rv_year, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
