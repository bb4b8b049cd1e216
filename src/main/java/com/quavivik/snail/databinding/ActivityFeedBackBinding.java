/*
 * Holds typed references to the views of the feedback layout, so callers can reach them without
 * repeated lookups. The views are a close icon, two text inputs, a next button, two recycler
 * lists, a title text and an included title section. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also be called on a view that is already inflated. bind
 * resolves each required ID in a fixed order, so a binding it builds holds no null view.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final IconView close;

  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a binding for the included layout rather than a raw view; it comes from
   * ItemViewBinding.bind applied to the view found under R.id.includeTitle.
   */
  @NonNull
  public final ItemViewBinding includeTitle;

  @NonNull
  public final TextView next;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView title;

  private ActivityFeedBackBinding(@NonNull LinearLayoutCompat rootView, @NonNull IconView close,
      @NonNull EditText etFeedBack, @NonNull EditText etPhone, @NonNull ItemViewBinding includeTitle,
      @NonNull TextView next, @NonNull RecyclerView rvPhoto, @NonNull RecyclerView rvType,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.etFeedBack = etFeedBack;
    this.etPhone = etPhone;
    this.includeTitle = includeTitle;
    this.next = next;
    this.rvPhoto = rvPhoto;
    this.rvType = rvType;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to resolve the root's layout parameters. Attaching is done here
   * by addView, and only when attachToParent is true, so a non-null parent is then required.
   */
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the failed ID. For example,
    // if et_phone is absent, the message ends in id/et_phone and rv_photo and the later IDs are
    // never checked.
    missingId: {
      id = R.id.close;
      IconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_feed_back;
      EditText etFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (etFeedBack == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.includeTitle;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      // This runs before next, rv_photo, rv_type and title are looked up, so anything raised here
      // comes out ahead of a missing-view error for those IDs.
      ItemViewBinding binding_includeTitle = ItemViewBinding.bind(includeTitle);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityFeedBackBinding((LinearLayoutCompat) rootView, close, etFeedBack, etPhone,
          binding_includeTitle, next, rvPhoto, rvType, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
