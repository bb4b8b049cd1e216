/*
 * Holds typed references to the views of the fragment_read_plan_term layout. Callers get an
 * instance from an inflate overload, which builds the layout and passes its root to bind, or from
 * bind on a root they inflated themselves. bind looks up each required ID in turn and either
 * throws a NullPointerException naming the first one that is absent, or builds the binding through
 * the private constructor with every view found.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.BarPercentView;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.widget.IconView;

public final class FragmentReadPlanTermBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final IconView ivComplete;

  @NonNull
  public final LinearLayoutCompat llComplete;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlCard;

  /**
   * Typed as LinearLayoutCompat despite its name. The view stored under R.id.rl_title must be a
   * LinearLayoutCompat or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rlTitle;

  @NonNull
  public final RecyclerView rvReadPlanTermBooks;

  @NonNull
  public final BarPercentView seekProgress;

  @NonNull
  public final ShapeableImageView sivBg;

  @NonNull
  public final TextView tvBookNumContent;

  @NonNull
  public final TextView tvBookNumTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvPlanTimeContent;

  @NonNull
  public final TextView tvPlanTimeTitle;

  @NonNull
  public final TextView tvRvLast;

  @NonNull
  public final TextView tvRvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind. The argument order must follow the call there, since most parameters
   * are TextViews and a swap would compile but store the wrong view.
   */
  private FragmentReadPlanTermBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout card, @NonNull IconView ivComplete,
      @NonNull LinearLayoutCompat llComplete, @NonNull RelativeLayout rlBook,
      @NonNull RelativeLayout rlCard, @NonNull LinearLayoutCompat rlTitle,
      @NonNull RecyclerView rvReadPlanTermBooks, @NonNull BarPercentView seekProgress,
      @NonNull ShapeableImageView sivBg, @NonNull TextView tvBookNumContent,
      @NonNull TextView tvBookNumTitle, @NonNull TextView tvComplete,
      @NonNull TextView tvPlanTimeContent, @NonNull TextView tvPlanTimeTitle,
      @NonNull TextView tvRvLast, @NonNull TextView tvRvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.ivComplete = ivComplete;
    this.llComplete = llComplete;
    this.rlBook = rlBook;
    this.rlCard = rlCard;
    this.rlTitle = rlTitle;
    this.rvReadPlanTermBooks = rvReadPlanTermBooks;
    this.seekProgress = seekProgress;
    this.sivBg = sivBg;
    this.tvBookNumContent = tvBookNumContent;
    this.tvBookNumTitle = tvBookNumTitle;
    this.tvComplete = tvComplete;
    this.tvPlanTimeContent = tvPlanTimeContent;
    this.tvPlanTimeTitle = tvPlanTimeTitle;
    this.tvRvLast = tvRvLast;
    this.tvRvNext = tvRvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as a RelativeLayout, narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied until a container
   * adds it.
   */
  @NonNull
  public static FragmentReadPlanTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only so the inflater can build matching layout params; attaching is done
   * by hand afterwards, and attachToParent true with a null parent throws a NullPointerException
   * at addView.
   */
  @NonNull
  public static FragmentReadPlanTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_plan_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup, id is set to the ID being sought, so on a null result the break leaves id
   * naming that view. For example, if seek_progress is absent, card through
   * rv_read_plan_term_books are found, id is left at R.id.seek_progress, and the exception message
   * carries its resource name. A view that exists but has the wrong type fails with a
   * ClassCastException at the typed assignment instead.
   */
  @NonNull
  public static FragmentReadPlanTermBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null check breaks out of this labeled block. Falling past the block therefore always
    // means a view was missing, while completing it returns the binding.
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      IconView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.ll_complete;
      LinearLayoutCompat llComplete = ViewBindings.findChildViewById(rootView, id);
      if (llComplete == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayoutCompat rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_read_plan_term_books;
      RecyclerView rvReadPlanTermBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvReadPlanTermBooks == null) {
        break missingId;
      }

      id = R.id.seek_progress;
      BarPercentView seekProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekProgress == null) {
        break missingId;
      }

      id = R.id.siv_bg;
      ShapeableImageView sivBg = ViewBindings.findChildViewById(rootView, id);
      if (sivBg == null) {
        break missingId;
      }

      id = R.id.tv_book_num_content;
      TextView tvBookNumContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNumContent == null) {
        break missingId;
      }

      id = R.id.tv_book_num_title;
      TextView tvBookNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_content;
      TextView tvPlanTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_plan_time_title;
      TextView tvPlanTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rv_last;
      TextView tvRvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvRvLast == null) {
        break missingId;
      }

      id = R.id.tv_rv_next;
      TextView tvRvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvRvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentReadPlanTermBinding((RelativeLayout) rootView, card, ivComplete,
          llComplete, rlBook, rlCard, rlTitle, rvReadPlanTermBooks, seekProgress, sivBg,
          tvBookNumContent, tvBookNumTitle, tvComplete, tvPlanTimeContent, tvPlanTimeTitle,
          tvRvLast, tvRvNext, tvTitle);
    }
    // Looks up the ID's full resource name for the message; an ID unknown to the resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
