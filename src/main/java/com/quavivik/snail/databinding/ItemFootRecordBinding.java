/*
 * Turns an inflated item_foot_record layout into an object whose fields hold two
 * LinearLayoutCompat containers and three MyWheelView widgets under a LinearLayoutCompat root.
 * inflate builds the layout and passes its root to bind, while bind alone can wrap a view inflated
 * elsewhere. bind resolves the five children in a fixed order and throws at the first one absent,
 * so no field of a returned binding is null.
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

import com.quavivik.snail.R;
import com.matt.mywheelview.MyWheelView;

public final class ItemFootRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llAddBook;

  @NonNull
  public final LinearLayoutCompat llReadTime;

  @NonNull
  public final MyWheelView wheelHour;

  @NonNull
  public final MyWheelView wheelMinute;

  @NonNull
  public final MyWheelView wheelSeconds;

  private ItemFootRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llAddBook, @NonNull LinearLayoutCompat llReadTime,
      @NonNull MyWheelView wheelHour, @NonNull MyWheelView wheelMinute,
      @NonNull MyWheelView wheelSeconds) {
    this.rootView = rootView;
    this.llAddBook = llAddBook;
    this.llReadTime = llReadTime;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelSeconds = wheelSeconds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens below on request, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_foot_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view not found; a layout
      // lacking wheel_minute, for example, stops with id at R.id.wheel_minute and never searches
      // wheel_seconds.
      id = R.id.ll_add_book;
      LinearLayoutCompat llAddBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddBook == null) {
        break missingId;
      }

      id = R.id.ll_read_time;
      LinearLayoutCompat llReadTime = ViewBindings.findChildViewById(rootView, id);
      if (llReadTime == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      MyWheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      MyWheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheel_seconds;
      MyWheelView wheelSeconds = ViewBindings.findChildViewById(rootView, id);
      if (wheelSeconds == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException.
      return new ItemFootRecordBinding((LinearLayoutCompat) rootView, llAddBook, llReadTime,
          wheelHour, wheelMinute, wheelSeconds);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
