/*
 * Binds fragment_buy_course_details: a NestedScrollView root holding three TextViews and a
 * MyWebView. Each inflate overload inflates detached, optionally adds the root to a parent, and
 * calls bind. bind looks up tv_introduction, tv_num, tv_title and web in that order and builds the
 * binding only when all four are found.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyWebView;

public final class FragmentBuyCourseDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MyWebView web;

  private FragmentBuyCourseDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvIntroduction, @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull MyWebView web) {
    this.rootView = rootView;
    this.tvIntroduction = tvIntroduction;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; with attachToParent true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_buy_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCourseDetailsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so a break leaves it on the missing view; for example, if
    // tv_num and web are both absent, the message names tv_num because it is checked first.
    int id;
    missingId: {
      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all four lookups succeed; a root of
      // another type then fails with ClassCastException.
      return new FragmentBuyCourseDetailsBinding((NestedScrollView) rootView, tvIntroduction,
          tvNum, tvTitle, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
