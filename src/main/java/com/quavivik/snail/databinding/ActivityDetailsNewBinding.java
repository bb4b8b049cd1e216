/*
 * Binds the activity_details_new layout without data binding. inflate builds the view tree, and
 * bind looks up each required child by id, stops at the first one that is absent, and otherwise
 * builds an immutable holder of all of them. Control flows from inflate to bind, but bind may also
 * be called directly on a tree inflated elsewhere, as long as its root is a RelativeLayout. The
 * lookups run in a fixed order, so a tree missing several views reports only the first of them in
 * a NullPointerException that names its id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

/**
 * Holds references only: it keeps no listeners and no state beyond the views found at bind time.
 */
public final class ActivityDetailsNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fragmentBookDetailsNote;

  @NonNull
  public final FrameLayout fragmentBookDetailsRlyBook;

  @NonNull
  public final FrameLayout fragmentBookDetailsTab;

  @NonNull
  public final ShapeableImageView ivBook;

  @NonNull
  public final IconView ivCollect;

  @NonNull
  public final IconView ivDialog;

  @NonNull
  public final IconView ivImageRecord;

  @NonNull
  public final LabelsView lab;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llMainBottom;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlyStartRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vEmpty1;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityDetailsNewBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout fragmentBookDetailsNote,
      @NonNull FrameLayout fragmentBookDetailsRlyBook,
      @NonNull FrameLayout fragmentBookDetailsTab, @NonNull ShapeableImageView ivBook,
      @NonNull IconView ivCollect, @NonNull IconView ivDialog, @NonNull IconView ivImageRecord,
      @NonNull LabelsView lab, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llMainBottom, @NonNull LinearLayoutCompat llShare,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1, @NonNull RelativeLayout rlImg,
      @NonNull RelativeLayout rlyStartRecord, @NonNull Toolbar toolbar, @NonNull TextView tvAuthor,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vEmpty,
      @NonNull View vEmpty1) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentBookDetailsNote = fragmentBookDetailsNote;
    this.fragmentBookDetailsRlyBook = fragmentBookDetailsRlyBook;
    this.fragmentBookDetailsTab = fragmentBookDetailsTab;
    this.ivBook = ivBook;
    this.ivCollect = ivCollect;
    this.ivDialog = ivDialog;
    this.ivImageRecord = ivImageRecord;
    this.lab = lab;
    this.llCollect = llCollect;
    this.llMainBottom = llMainBottom;
    this.llShare = llShare;
    this.rl = rl;
    this.rl1 = rl1;
    this.rlImg = rlImg;
    this.rlyStartRecord = rlyStartRecord;
    this.toolbar = toolbar;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vEmpty = vEmpty;
    this.vEmpty1 = vEmpty1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that was passed to bind or inflated, not a parent it was attached to.
    return rootView;
  }

  @NonNull
  public static ActivityDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because inflate with true would return
    // the parent, while bind needs the layout's own root. addView then does the attaching.
    View root = inflater.inflate(R.layout.activity_details_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the root's own id is never matched. A tree whose descendants
   * lack any id listed here is rejected.
   */
  @NonNull
  public static ActivityDetailsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      // If app_bar is absent, the break skips every later lookup, so id still names app_bar when
      // the exception is built.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragment_book_details_note;
      FrameLayout fragmentBookDetailsNote = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookDetailsNote == null) {
        break missingId;
      }

      id = R.id.fragment_book_details_rlyBook;
      FrameLayout fragmentBookDetailsRlyBook = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookDetailsRlyBook == null) {
        break missingId;
      }

      id = R.id.fragment_book_details_tab;
      FrameLayout fragmentBookDetailsTab = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBookDetailsTab == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ShapeableImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      IconView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivDialog;
      IconView ivDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivDialog == null) {
        break missingId;
      }

      id = R.id.ivImageRecord;
      IconView ivImageRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivImageRecord == null) {
        break missingId;
      }

      id = R.id.lab;
      LabelsView lab = ViewBindings.findChildViewById(rootView, id);
      if (lab == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_main_bottom;
      LinearLayoutCompat llMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (llMainBottom == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // rl1 is looked up after rl, so when both are missing the message names rl.
      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rlyStartRecord;
      RelativeLayout rlyStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlyStartRecord == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vEmpty only needs to be a View, so a view of any type with this id satisfies the lookup.
      id = R.id.vEmpty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vEmpty1;
      View vEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty1 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout, even though every child was found.
      return new ActivityDetailsNewBinding((RelativeLayout) rootView, appBar,
          fragmentBookDetailsNote, fragmentBookDetailsRlyBook, fragmentBookDetailsTab, ivBook,
          ivCollect, ivDialog, ivImageRecord, lab, llCollect, llMainBottom, llShare, rl, rl1, rlImg,
          rlyStartRecord, toolbar, tvAuthor, tvContent, tvTitle, vEmpty, vEmpty1);
    }
    // The local String missingId shares its name with the block label; Java keeps labels and
    // variables apart, so the two do not clash. For example, a layout without R.id.vEmpty1 passes
    // twenty-one lookups and arrives here with id set to R.id.vEmpty1.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "com.quavivik.snail:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
