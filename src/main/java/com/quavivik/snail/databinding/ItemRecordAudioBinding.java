/*
 * Gives typed access to the item_record_audio layout, whose root is a SwipeMenuLayout holding a
 * delete Button, a LinearLayoutCompat content area, two TextViews and a plain View. inflate builds
 * the tree and calls bind. bind finds five children by id, exposes the root a second time as sml,
 * and constructs the binding. Any child that is not found stops bind with a NullPointerException
 * naming its id.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemRecordAudioBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v;

  /**
   * The root and sml receive the same object from bind, so getRoot() and sml are interchangeable.
   */
  private ItemRecordAudioBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayoutCompat llContent, @NonNull SwipeMenuLayout sml, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull View v) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llContent = llContent;
    this.sml = sml;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.v = v;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below rather than by the inflater, so a true
    // flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_record_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id is written in camel case as btnDelete and is used exactly as written.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // sml is the root cast to SwipeMenuLayout, so it needs no lookup or null check; a root of
      // another class throws ClassCastException here.
      SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v;
      // v is held as a plain View; only its presence under the root is checked.
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      return new ItemRecordAudioBinding((SwipeMenuLayout) rootView, btnDelete, llContent, sml,
          tvName, tvTime, v);
    }
    // When tv_time is missing, id is R.id.tv_time at this point and the message ends in its full
    // resource name, such as package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
