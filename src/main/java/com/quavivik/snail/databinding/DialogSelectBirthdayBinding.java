/*
 * Inflates the birthday dialog layout, or wraps an existing copy of it, and keeps typed references
 * to its ImageView and its three MyWheelView children. The inflate overloads build the tree from
 * R.layout.dialog_select_birthday and pass its root to bind. bind looks up each required child
 * once and stores it in a final field, so callers read fields instead of searching again.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.matt.mywheelview.MyWheelView;

/**
 * 生日选择
 */
public final class DialogSelectBirthdayBinding implements ViewBinding {
  /**
   * The layout's root, which is the object getRoot returns; bind fills it by casting the passed
   * view to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final MyWheelView wvDay;

  @NonNull
  public final MyWheelView wvMonth;

  @NonNull
  public final MyWheelView wvYear;

  private DialogSelectBirthdayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivDown, @NonNull MyWheelView wvDay, @NonNull MyWheelView wvMonth,
      @NonNull MyWheelView wvYear) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.wvDay = wvDay;
    this.wvMonth = wvMonth;
    this.wvYear = wvYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_select_birthday, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBirthdayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, and the first null result breaks out with id still
    // holding that id. For example, if wv_day is found but wv_month is not, id holds
    // R.id.wv_month, the message names it, and wv_year is never searched.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.wv_day;
      MyWheelView wvDay = ViewBindings.findChildViewById(rootView, id);
      if (wvDay == null) {
        break missingId;
      }

      id = R.id.wv_month;
      MyWheelView wvMonth = ViewBindings.findChildViewById(rootView, id);
      if (wvMonth == null) {
        break missingId;
      }

      id = R.id.wv_year;
      MyWheelView wvYear = ViewBindings.findChildViewById(rootView, id);
      if (wvYear == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new DialogSelectBirthdayBinding((LinearLayoutCompat) rootView, ivDown, wvDay, wvMonth,
          wvYear);
    }
    // Turns the numeric id of the failed lookup into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
