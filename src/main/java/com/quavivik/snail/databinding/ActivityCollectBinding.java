/*
 * Inflates or wraps the activity_collect layout and exposes its LinearLayoutCompat root plus three
 * child views as final fields. Both inflate overloads end in bind, which looks up each required id
 * under the root and either builds the binding or throws, naming the first id it could not find.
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

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type is LinearLayoutCompat because bind casts the view it
   * receives to that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView noteNum;

  @NonNull
  public final MagicIndicator tab;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so every instance comes from bind, and only after all three lookups returned non-null
   * views.
   */
  private ActivityCollectBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView noteNum,
      @NonNull MagicIndicator tab, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.noteNum = noteNum;
    this.tab = tab;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it; attaching is done
    // separately below, so a true attachToParent with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order note_num, tab, vp, and id keeps the last one tried: if note_num
    // exists but tab does not, the break leaves id as R.id.tab and the error names tab, even when
    // vp is missing too.
    missingId: {
      id = R.id.note_num;
      TextView noteNum = ViewBindings.findChildViewById(rootView, id);
      if (noteNum == null) {
        break missingId;
      }

      id = R.id.tab;
      MagicIndicator tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException rather than
      // with the missing-view message.
      return new ActivityCollectBinding((LinearLayoutCompat) rootView, noteNum, tab, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
