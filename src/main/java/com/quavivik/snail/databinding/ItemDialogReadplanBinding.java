/*
 * Turns an inflated item_dialog_readplan layout into an object whose fields hold four TextViews
 * under a LinearLayoutCompat root. inflate builds the layout and hands its root to bind; bind can
 * also be called on a view inflated elsewhere. bind searches the four children in a fixed order
 * and throws at the first one absent, so a returned binding has no null field.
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

import com.quavivik.snail.R;

public final class ItemDialogReadplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvReadplanAge;

  @NonNull
  public final TextView tvReadplanBookCnt;

  @NonNull
  public final TextView tvReadplanName;

  @NonNull
  public final TextView tvReadplanTimes;

  private ItemDialogReadplanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvReadplanAge, @NonNull TextView tvReadplanBookCnt,
      @NonNull TextView tvReadplanName, @NonNull TextView tvReadplanTimes) {
    this.rootView = rootView;
    this.tvReadplanAge = tvReadplanAge;
    this.tvReadplanBookCnt = tvReadplanBookCnt;
    this.tvReadplanName = tvReadplanName;
    this.tvReadplanTimes = tvReadplanTimes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogReadplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogReadplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; the view is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_readplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogReadplanBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always holds the ID being searched, so after a break it names the missing view; a
      // layout lacking tv_readplan_name stops with id at R.id.tv_readplan_name.
      id = R.id.tv_readplan_age;
      TextView tvReadplanAge = ViewBindings.findChildViewById(rootView, id);
      if (tvReadplanAge == null) {
        break missingId;
      }

      id = R.id.tv_readplan_book_cnt;
      TextView tvReadplanBookCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvReadplanBookCnt == null) {
        break missingId;
      }

      id = R.id.tv_readplan_name;
      TextView tvReadplanName = ViewBindings.findChildViewById(rootView, id);
      if (tvReadplanName == null) {
        break missingId;
      }

      id = R.id.tv_readplan_times;
      TextView tvReadplanTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvReadplanTimes == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another type fails here
      // with ClassCastException.
      return new ItemDialogReadplanBinding((LinearLayoutCompat) rootView, tvReadplanAge,
          tvReadplanBookCnt, tvReadplanName, tvReadplanTimes);
    }
    // Only a break reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
