/*
 * Gives typed access to the views of the fragment_home layout, so callers do not have to look each
 * one up by hand. The inflate methods build the view tree from R.layout.fragment_home and pass its
 * root to bind. bind looks up each child by resource ID in a fixed order, and the first one that
 * is absent stops the search and becomes a NullPointerException naming that ID. The private
 * constructor runs only when every lookup succeeds, so an instance never holds a null view. The
 * root must be a FlexibleLayout, because bind casts it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.tool.flexibleLayout.FlexibleLayout;
import com.quavivik.snail.tool.indicator.MagicIndicator;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;
import com.youth.banner.Banner;

/**
 * Instances can only be made through bind, either directly on an existing view tree or through one
 * of the inflate overloads, because the constructor is private.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, cast to FlexibleLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FlexibleLayout rootView;

  /**
   * Each public field is final and is set once in the constructor with the view that bind found
   * under the matching ID, so after construction it can be read freely without null checks.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coor;

  /**
   * This is the same object as rootView: bind fills it by casting the root itself rather than by
   * searching children, so it is the only public field that is not resolved by ID.
   */
  @NonNull
  public final FlexibleLayout fl;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ShapeableImageView ivFreeBook0;

  @NonNull
  public final ShapeableImageView ivFreeBook1;

  @NonNull
  public final IconView ivGo;

  @NonNull
  public final IconView ivScan;

  @NonNull
  public final IconView ivScanTop;

  @NonNull
  public final LabelsView labFreeBook0;

  @NonNull
  public final LabelsView labFreeBook1;

  @NonNull
  public final LinearLayoutCompat llGoWriteNote;

  @NonNull
  public final LinearLayoutCompat llHead;

  @NonNull
  public final LinearLayoutCompat llNoteTab;

  @NonNull
  public final LinearLayoutCompat llNowRead;

  @NonNull
  public final RelativeLayout llySearch;

  @NonNull
  public final RelativeLayout llySearch2;

  @NonNull
  public final LottieAnimationView loadingLot;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView playNums0;

  @NonNull
  public final TextView playNums1;

  @NonNull
  public final RelativeLayout rlFree;

  @NonNull
  public final RelativeLayout rlFreeBook0;

  @NonNull
  public final RelativeLayout rlFreeBook1;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlNewBook;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlyFreeTab1;

  @NonNull
  public final RelativeLayout rlyFreeTab2;

  @NonNull
  public final RecyclerView rvNewBook;

  @NonNull
  public final RecyclerView rvNowRead;

  @NonNull
  public final ShapeableImageView sivNoteHead;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeBookName0;

  @NonNull
  public final TextView tvFreeBookName1;

  @NonNull
  public final TextView tvMoer;

  @NonNull
  public final TextView tvNoteListTitle;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNowRead;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchTop;

  @NonNull
  public final TextView tvShowAllBook;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vSearchLine;

  @NonNull
  public final View vSearchLineTop;

  @NonNull
  public final ViewPager vp;

  /**
   * Many parameters share a type (over a dozen are TextView), so swapping two of them in this list
   * or in the call in bind still compiles but wires the wrong view to a field; the order here and
   * the argument order in bind must stay aligned.
   */
  private FragmentHomeBinding(@NonNull FlexibleLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coor, @NonNull FlexibleLayout fl, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView ivAnim, @NonNull ShapeableImageView ivFreeBook0,
      @NonNull ShapeableImageView ivFreeBook1, @NonNull IconView ivGo, @NonNull IconView ivScan,
      @NonNull IconView ivScanTop, @NonNull LabelsView labFreeBook0,
      @NonNull LabelsView labFreeBook1, @NonNull LinearLayoutCompat llGoWriteNote,
      @NonNull LinearLayoutCompat llHead, @NonNull LinearLayoutCompat llNoteTab,
      @NonNull LinearLayoutCompat llNowRead, @NonNull RelativeLayout llySearch,
      @NonNull RelativeLayout llySearch2, @NonNull LottieAnimationView loadingLot,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView playNums0,
      @NonNull TextView playNums1, @NonNull RelativeLayout rlFree,
      @NonNull RelativeLayout rlFreeBook0, @NonNull RelativeLayout rlFreeBook1,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlNewBook,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlyFreeTab1,
      @NonNull RelativeLayout rlyFreeTab2, @NonNull RecyclerView rvNewBook,
      @NonNull RecyclerView rvNowRead, @NonNull ShapeableImageView sivNoteHead,
      @NonNull Toolbar toolbar, @NonNull TextView tvFree, @NonNull TextView tvFreeBookName0,
      @NonNull TextView tvFreeBookName1, @NonNull TextView tvMoer, @NonNull TextView tvNoteListTitle,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvNowRead, @NonNull TextView tvPicture,
      @NonNull TextView tvSearch, @NonNull TextView tvSearchTop, @NonNull TextView tvShowAllBook,
      @NonNull TextView tvState, @NonNull View vSearchLine, @NonNull View vSearchLineTop,
      @NonNull ViewPager vp) {
    // The assignments are plain copies with no checks; the non-null guarantee comes entirely from
    // bind having rejected any missing view before this constructor runs.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coor = coor;
    this.fl = fl;
    this.img = img;
    this.img1 = img1;
    this.ivAnim = ivAnim;
    this.ivFreeBook0 = ivFreeBook0;
    this.ivFreeBook1 = ivFreeBook1;
    this.ivGo = ivGo;
    this.ivScan = ivScan;
    this.ivScanTop = ivScanTop;
    this.labFreeBook0 = labFreeBook0;
    this.labFreeBook1 = labFreeBook1;
    this.llGoWriteNote = llGoWriteNote;
    this.llHead = llHead;
    this.llNoteTab = llNoteTab;
    this.llNowRead = llNowRead;
    this.llySearch = llySearch;
    this.llySearch2 = llySearch2;
    this.loadingLot = loadingLot;
    this.magicIndicator = magicIndicator;
    this.playNums0 = playNums0;
    this.playNums1 = playNums1;
    this.rlFree = rlFree;
    this.rlFreeBook0 = rlFreeBook0;
    this.rlFreeBook1 = rlFreeBook1;
    this.rlHead = rlHead;
    this.rlNewBook = rlNewBook;
    this.rlSearch = rlSearch;
    this.rlyFreeTab1 = rlyFreeTab1;
    this.rlyFreeTab2 = rlyFreeTab2;
    this.rvNewBook = rvNewBook;
    this.rvNowRead = rvNowRead;
    this.sivNoteHead = sivNoteHead;
    this.toolbar = toolbar;
    this.tvFree = tvFree;
    this.tvFreeBookName0 = tvFreeBookName0;
    this.tvFreeBookName1 = tvFreeBookName1;
    this.tvMoer = tvMoer;
    this.tvNoteListTitle = tvNoteListTitle;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNowRead = tvNowRead;
    this.tvPicture = tvPicture;
    this.tvSearch = tvSearch;
    this.tvSearchTop = tvSearchTop;
    this.tvShowAllBook = tvShowAllBook;
    this.tvState = tvState;
    this.vSearchLine = vSearchLine;
    this.vSearchLineTop = vSearchLineTop;
    this.vp = vp;
  }

  /**
   * For a binding made by inflate, this is the freshly inflated layout root, not the parent it may
   * have been attached to.
   */
  @Override
  @NonNull
  public FlexibleLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attachment. The root's own layout_* attributes are
   * therefore not turned into layout params by the inflater, and the caller must place getRoot()
   * into a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With attachment
    // requested, LayoutInflater returns the parent instead of the inflated root, and bind needs
    // the layout root. A non-null parent is still passed so the inflater can build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly; the root is
    // appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // while the root is already inside the parent.
    return bind(root);
  }

  /**
   * This works on any view tree that contains the expected IDs, not only one made by inflate. Two
   * kinds of bad input give different errors. A missing ID gives the NullPointerException below. A
   * root that is not a FlexibleLayout gives a ClassCastException at the cast to fl, and only after
   * the first four lookups have succeeded. For example, a FrameLayout root holding every ID fails
   * on that cast rather than with the missing-view message.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, the code following the
    // block can still read which resource ID failed.
    int id;
    // Each lookup leaves this block with break on null. The only normal exit is the return at the
    // end of the block, so control reaching the statements after it always means a required view
    // was not found.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView through its children and does not
      // match rootView itself. Its generic result is cast to the declared type at this assignment,
      // so a view with the right ID but an incompatible class throws ClassCastException here
      // instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. If both banner and vp were
      // absent, the error would name banner, because it is checked earlier; later IDs are never
      // examined.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coor;
      CoordinatorLayout coor = ViewBindings.findChildViewById(rootView, id);
      if (coor == null) {
        break missingId;
      }

      // The root is taken as fl without a lookup or null check because the child search above
      // cannot return the root. This is also where a non-FlexibleLayout root fails.
      FlexibleLayout fl = (FlexibleLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // The numbered pairs such as iv_free_book0 and iv_free_book1 are separate IDs, each looked
      // up and checked on its own, so both views of a pair must be present in the layout.
      id = R.id.iv_free_book0;
      ShapeableImageView ivFreeBook0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBook0 == null) {
        break missingId;
      }

      id = R.id.iv_free_book1;
      ShapeableImageView ivFreeBook1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeBook1 == null) {
        break missingId;
      }

      id = R.id.iv_go;
      IconView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      IconView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_scan_top;
      IconView ivScanTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScanTop == null) {
        break missingId;
      }

      id = R.id.lab_free_book0;
      LabelsView labFreeBook0 = ViewBindings.findChildViewById(rootView, id);
      if (labFreeBook0 == null) {
        break missingId;
      }

      id = R.id.lab_free_book1;
      LabelsView labFreeBook1 = ViewBindings.findChildViewById(rootView, id);
      if (labFreeBook1 == null) {
        break missingId;
      }

      id = R.id.ll_go_write_note;
      LinearLayoutCompat llGoWriteNote = ViewBindings.findChildViewById(rootView, id);
      if (llGoWriteNote == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayoutCompat llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_note_tab;
      LinearLayoutCompat llNoteTab = ViewBindings.findChildViewById(rootView, id);
      if (llNoteTab == null) {
        break missingId;
      }

      id = R.id.ll_now_read;
      LinearLayoutCompat llNowRead = ViewBindings.findChildViewById(rootView, id);
      if (llNowRead == null) {
        break missingId;
      }

      // These two IDs differ only by a trailing digit and are bound to separate fields, llySearch
      // and llySearch2; the lookup does not relate them in any way.
      id = R.id.llySearch;
      RelativeLayout llySearch = ViewBindings.findChildViewById(rootView, id);
      if (llySearch == null) {
        break missingId;
      }

      id = R.id.llySearch2;
      RelativeLayout llySearch2 = ViewBindings.findChildViewById(rootView, id);
      if (llySearch2 == null) {
        break missingId;
      }

      id = R.id.loading_lot;
      LottieAnimationView loadingLot = ViewBindings.findChildViewById(rootView, id);
      if (loadingLot == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Each of the two IDs, play_nums0 and play_nums1, must be present, in the same way as the
      // book image and label pairs above.
      id = R.id.play_nums0;
      TextView playNums0 = ViewBindings.findChildViewById(rootView, id);
      if (playNums0 == null) {
        break missingId;
      }

      id = R.id.play_nums1;
      TextView playNums1 = ViewBindings.findChildViewById(rootView, id);
      if (playNums1 == null) {
        break missingId;
      }

      id = R.id.rl_free;
      RelativeLayout rlFree = ViewBindings.findChildViewById(rootView, id);
      if (rlFree == null) {
        break missingId;
      }

      id = R.id.rl_free_book0;
      RelativeLayout rlFreeBook0 = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeBook0 == null) {
        break missingId;
      }

      id = R.id.rl_free_book1;
      RelativeLayout rlFreeBook1 = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeBook1 == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_new_book;
      RelativeLayout rlNewBook = ViewBindings.findChildViewById(rootView, id);
      if (rlNewBook == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rlyFreeTab1;
      RelativeLayout rlyFreeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rlyFreeTab1 == null) {
        break missingId;
      }

      id = R.id.rlyFreeTab2;
      RelativeLayout rlyFreeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rlyFreeTab2 == null) {
        break missingId;
      }

      id = R.id.rv_new_book;
      RecyclerView rvNewBook = ViewBindings.findChildViewById(rootView, id);
      if (rvNewBook == null) {
        break missingId;
      }

      id = R.id.rv_now_read;
      RecyclerView rvNowRead = ViewBindings.findChildViewById(rootView, id);
      if (rvNowRead == null) {
        break missingId;
      }

      id = R.id.siv_note_head;
      ShapeableImageView sivNoteHead = ViewBindings.findChildViewById(rootView, id);
      if (sivNoteHead == null) {
        break missingId;
      }

      // The Toolbar type here is the androidx.appcompat widget imported above, so a platform
      // android.widget.Toolbar under this ID would fail the cast at this assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_book_name0;
      TextView tvFreeBookName0 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBookName0 == null) {
        break missingId;
      }

      id = R.id.tv_free_book_name1;
      TextView tvFreeBookName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeBookName1 == null) {
        break missingId;
      }

      id = R.id.tv_moer;
      TextView tvMoer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoer == null) {
        break missingId;
      }

      id = R.id.tv_note_list_title;
      TextView tvNoteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteListTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_now_read;
      TextView tvNowRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNowRead == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_top;
      TextView tvSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = R.id.tv_show_all_book;
      TextView tvShowAllBook = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAllBook == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // These lookups are typed as plain View, so any view class under these IDs is accepted and
      // only a missing ID can fail them.
      id = R.id.v_search_line;
      View vSearchLine = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLine == null) {
        break missingId;
      }

      id = R.id.v_search_line_top;
      View vSearchLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vSearchLineTop == null) {
        break missingId;
      }

      // This is the last required lookup; passing it means every field has a non-null view and
      // construction can proceed.
      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, and fl, the result of the earlier cast,
      // is passed separately, so both fields end up referring to the same FlexibleLayout.
      return new FragmentHomeBinding((FlexibleLayout) rootView, appBarLayout, banner,
          collapsingToolbarLayout, coor, fl, img, img1, ivAnim, ivFreeBook0, ivFreeBook1, ivGo,
          ivScan, ivScanTop, labFreeBook0, labFreeBook1, llGoWriteNote, llHead, llNoteTab,
          llNowRead, llySearch, llySearch2, loadingLot, magicIndicator, playNums0, playNums1, rlFree,
          rlFreeBook0, rlFreeBook1, rlHead, rlNewBook, rlSearch, rlyFreeTab1, rlyFreeTab2, rvNewBook,
          rvNowRead, sivNoteHead, toolbar, tvFree, tvFreeBookName0, tvFreeBookName1, tvMoer,
          tvNoteListTitle, tvNoteTitle, tvNowRead, tvPicture, tvSearch, tvSearchTop, tvShowAllBook,
          tvState, vSearchLine, vSearchLineTop, vp);
    }
    // This is reached only through a break, so id holds the resource ID of the missing view.
    // getResourceName gives the fully qualified name, for example "com.quavivik.snail:id/banner" when
    // the banner lookup fails. The message is then "Missing required view with ID:
    // com.quavivik.snail:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, and both inflate
    // overloads pass the exception on unchanged to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
