/*
 * Exposes, as public final fields, the views of the activity_details layout that carry ids, and
 * offers static inflate and bind factories that return the concrete binding through the data
 * binding runtime. Each inflate overload inflates R.layout.activity_details fresh, while bind
 * wraps a view tree already inflated from that layout. The variants without a component argument
 * fill it in with DataBindingUtil.getDefaultComponent(). ActivityDetailsBindingImpl hands every
 * view to the constructor, which only stores them, so the fields are fixed once the binding is
 * built.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.tool.AutofitHeightViewPager;
import com.quavivik.snail.tool.indicator.MagicIndicator;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

/**
 * Abstract: ActivityDetailsBindingImpl finds the views and runs the binding logic, while callers
 * hold this type.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBook;

  @NonNull
  public final IconView ivCollect;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LabelsView lab;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llMainBottom;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayout llyTabVp;

  @NonNull
  public final LottieAnimationView lot;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlLot;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rltRoot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final MagicIndicator tab1;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutofitHeightViewPager vp;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding with the root view. Each view argument is stored in the field of the same name
   * without any check.
   */
  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBook, IconView ivCollect, ImageView ivLoading, LabelsView lab,
      LinearLayoutCompat llCollect, LinearLayoutCompat llMainBottom, LinearLayoutCompat llShare,
      LinearLayout llyTabVp, LottieAnimationView lot, RelativeLayout rl, RelativeLayout rlImg,
      RelativeLayout rlLot, RelativeLayout rlTab, RelativeLayout rltRoot, RecyclerView rv,
      MagicIndicator tab, MagicIndicator tab1, TextView tvAuthor, TextView tvContent,
      TextView tvTitle, AutofitHeightViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.ivCollect = ivCollect;
    this.ivLoading = ivLoading;
    this.lab = lab;
    this.llCollect = llCollect;
    this.llMainBottom = llMainBottom;
    this.llShare = llShare;
    this.llyTabVp = llyTabVp;
    this.lot = lot;
    this.rl = rl;
    this.rlImg = rlImg;
    this.rlLot = rlLot;
    this.rlTab = rlTab;
    this.rltRoot = rltRoot;
    this.rv = rv;
    this.tab = tab;
    this.tab1 = tab1;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so a component set
    // through DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for it rather than a plain View.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent: nothing is attached, and the root's layout_ attributes have no
    // container to build LayoutParams from.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the runtime for a binding of R.layout.activity_details over the given view; the cast
    // narrows the result to this type.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
