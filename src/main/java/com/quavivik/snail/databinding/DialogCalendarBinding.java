/*
 * Binds the dialog_calendar layout, a LinearLayoutCompat root holding seven required children.
 * These are a CalendarView, two IconViews, an ImageView and three TextViews, each located by id.
 * Either inflate overload builds the tree and defers to bind. bind tries every id in field order
 * and constructs the binding only when all seven are found. If one is missing, bind stops at the
 * first absent id and throws a NullPointerException naming it. The binding holds no further state,
 * and its fields never change after construction.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.haibin.calendarview.CalendarView;
import com.yh.mvp.base.widget.IconView;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CalendarView calendar;

  /**
   * An IconView, the same widget type as iconNext, but a separate view found under its own id.
   */
  @NonNull
  public final IconView iconLast;

  @NonNull
  public final IconView iconNext;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only from bind, which passes the seven children after each has been checked for
   * null.
   */
  private DialogCalendarBinding(@NonNull LinearLayoutCompat rootView, @NonNull CalendarView calendar,
      @NonNull IconView iconLast, @NonNull IconView iconNext, @NonNull ImageView ivDown,
      @NonNull TextView tvClose, @NonNull TextView tvOk, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.iconLast = iconLast;
    this.iconNext = iconNext;
    this.ivDown = ivDown;
    this.tvClose = tvClose;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when present, only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    // A parent is required when the flag is true, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // The ids are tried as calendar, icon_last, icon_next, iv_down, tv_close, tv_ok, tv_time. For
    // example, if icon_next and tv_ok are both missing, the error names icon_next.
    missingId: {
      id = R.id.calendar;
      CalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.icon_last;
      IconView iconLast = ViewBindings.findChildViewById(rootView, id);
      if (iconLast == null) {
        break missingId;
      }

      id = R.id.icon_next;
      IconView iconNext = ViewBindings.findChildViewById(rootView, id);
      if (iconNext == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Any root type other than LinearLayoutCompat throws a ClassCastException here, even after
      // all seven lookups succeed.
      return new DialogCalendarBinding((LinearLayoutCompat) rootView, calendar, iconLast, iconNext,
          ivDown, tvClose, tvOk, tvTime);
    }
    // The message carries the id's full resource name; for example, a missing R.id.tv_time gives
    // one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
