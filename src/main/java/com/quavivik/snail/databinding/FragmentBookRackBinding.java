/*
 * Binds fragment_book_rack: a LinearLayoutCompat root with a MagicIndicator and a ViewPager below
 * it. The inflate overloads inflate without attaching, optionally add the root to a parent, and
 * pass it to bind. bind resolves magic_indicator then vp and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.indicator.MagicIndicator;

public final class FragmentBookRackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vp;

  private FragmentBookRackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book_rack, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookRackBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break it names the view that was missing;
    // if both are missing, magic_indicator is reported.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a
      // LinearLayoutCompat surfaces here as ClassCastException.
      return new FragmentBookRackBinding((LinearLayoutCompat) rootView, magicIndicator, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
