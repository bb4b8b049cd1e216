/*
 * Holds typed references to the views of the purchased-items layout: a MagicIndicator tab strip,
 * two count texts and a ViewPager. Both inflate overloads inflate the layout and then call bind on
 * the root, which looks up each required ID in turn. bind either returns a fully populated binding
 * or throws on the first missing view.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.indicator.MagicIndicator;

public final class ActivityHaveToBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final TextView tvBooksNum;

  @NonNull
  public final TextView tvBoxsNum;

  @NonNull
  public final ViewPager vp;

  private ActivityHaveToBuyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator tab, @NonNull TextView tvBooksNum, @NonNull TextView tvBoxsNum,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tab = tab;
    this.tvBooksNum = tvBooksNum;
    this.tvBoxsNum = tvBoxsNum;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHaveToBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout parameters; attaching happens afterwards
   * through addView when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static ActivityHaveToBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_have_to_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHaveToBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id always holds the last ID tried. If tv_boxs_num is missing, the break leaves id at that
    // value and vp is never looked up.
    missingId: {
      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_books_num;
      TextView tvBooksNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksNum == null) {
        break missingId;
      }

      id = R.id.tv_boxs_num;
      TextView tvBoxsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxsNum == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This runs only after all four lookups returned views; the cast requires the root to be a
      // LinearLayoutCompat.
      return new ActivityHaveToBuyBinding((LinearLayoutCompat) rootView, tab, tvBooksNum, tvBoxsNum,
          vp);
    }
    // The message is built from the resource name rather than the raw integer, so it shows which
    // layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
