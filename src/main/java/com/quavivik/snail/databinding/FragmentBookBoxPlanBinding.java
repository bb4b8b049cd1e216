/*
 * Binds the fragment_book_box_plan layout, whose root is a NestedScrollView, to ten typed child
 * fields: an IconView, a RelativeLayout, a RecyclerView and seven TextViews. The inflate overloads
 * create the tree and pass it to bind, and bind can also be called directly on a root inflated
 * elsewhere. Lookups run in a fixed order and stop at the first child not found, so any returned
 * binding has every field filled.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class FragmentBookBoxPlanBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach the scroll view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IconView ivShowMore;

  @NonNull
  public final RelativeLayout rlPlans;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBooksAdviceTime;

  @NonNull
  public final TextView tvBooksAge;

  @NonNull
  public final TextView tvBooksNum;

  @NonNull
  public final TextView tvBoxName;

  @NonNull
  public final TextView tvPlansContent;

  @NonNull
  public final TextView tvPlansTitle;

  @NonNull
  public final TextView tvReadBooks;

  private FragmentBookBoxPlanBinding(@NonNull NestedScrollView rootView,
      @NonNull IconView ivShowMore, @NonNull RelativeLayout rlPlans, @NonNull RecyclerView rv,
      @NonNull TextView tvBooksAdviceTime, @NonNull TextView tvBooksAge, @NonNull TextView tvBooksNum,
      @NonNull TextView tvBoxName, @NonNull TextView tvPlansContent, @NonNull TextView tvPlansTitle,
      @NonNull TextView tvReadBooks) {
    this.rootView = rootView;
    this.ivShowMore = ivShowMore;
    this.rlPlans = rlPlans;
    this.rv = rv;
    this.tvBooksAdviceTime = tvBooksAdviceTime;
    this.tvBooksAge = tvBooksAge;
    this.tvBooksNum = tvBooksNum;
    this.tvBoxName = tvBoxName;
    this.tvPlansContent = tvPlansContent;
    this.tvPlansTitle = tvPlansTitle;
    this.tvReadBooks = tvReadBooks;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBoxPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBoxPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines so bind
    // gets the NestedScrollView rather than the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_book_box_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBoxPlanBinding bind(@NonNull View rootView) {
    // id tracks the lookup under way, so a break leaves it pointing at the first missing child.
    // For example, with rl_plans and tv_box_name both absent, iv_show_more passes, rl_plans fails,
    // and only rl_plans is reported.
    int id;
    missingId: {
      id = R.id.iv_show_more;
      IconView ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.rl_plans;
      RelativeLayout rlPlans = ViewBindings.findChildViewById(rootView, id);
      if (rlPlans == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_books_advice_time;
      TextView tvBooksAdviceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksAdviceTime == null) {
        break missingId;
      }

      id = R.id.tv_books_age;
      TextView tvBooksAge = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksAge == null) {
        break missingId;
      }

      id = R.id.tv_books_num;
      TextView tvBooksNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksNum == null) {
        break missingId;
      }

      id = R.id.tv_box_name;
      TextView tvBoxName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxName == null) {
        break missingId;
      }

      id = R.id.tv_plans_content;
      TextView tvPlansContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlansContent == null) {
        break missingId;
      }

      id = R.id.tv_plans_title;
      TextView tvPlansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlansTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_books;
      TextView tvReadBooks = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBooks == null) {
        break missingId;
      }

      // All ten children are checked before this cast, so a root that is not a NestedScrollView
      // throws ClassCastException only once every ID has been found.
      return new FragmentBookBoxPlanBinding((NestedScrollView) rootView, ivShowMore, rlPlans, rv,
          tvBooksAdviceTime, tvBooksAge, tvBooksNum, tvBoxName, tvPlansContent, tvPlansTitle,
          tvReadBooks);
    }
    // Reached only through a break; getResourceName turns the stored id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
