/*
 * Binds the item_head_record layout, a LinearLayoutCompat root holding two children, llTime and
 * time. inflate creates the tree and delegates to bind, which finds both children by ID or throws
 * naming the first one absent.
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

public final class ItemHeadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * llTime is a descendant found by ID, distinct from the root even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView time;

  private ItemHeadRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.llTime = llTime;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it, and it is added to parent only when
    // requested.
    View root = inflater.inflate(R.layout.item_head_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // llTime is searched before time, so if both are absent the error names ll_time.
    missingId: {
      id = R.id.ll_time;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casts the argument to LinearLayoutCompat, so bind must be given this layout's root and not
      // a parent or child of it.
      return new ItemHeadRecordBinding((LinearLayoutCompat) rootView, llTime, time);
    }
    // Resolves the failing ID to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
