/*
 * Inflates or wraps the activity_course_audio_list layout and exposes its LinearLayoutCompat root
 * plus five required child views. Both inflate paths finish in bind, which resolves ll_not, rv,
 * srl, tv_not and web in that order beneath the root. Any missing one stops the lookup and
 * produces an exception naming it, so a returned binding always has all five fields set.
 */
package com.quavivik.snail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.snail.R;
import com.quavivik.snail.tool.MyWebView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCourseAudioListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llNot;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvNot;

  @NonNull
  public final MyWebView web;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityCourseAudioListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llNot, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvNot, @NonNull MyWebView web) {
    this.rootView = rootView;
    this.llNot = llNot;
    this.rv = rv;
    this.srl = srl;
    this.tvNot = tvNot;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root here; attaching follows separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_course_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseAudioListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ll_not, rv and srl are found but tv_not is not, the break leaves id as R.id.tv_not, and
    // web is never looked up.
    missingId: {
      id = R.id.ll_not;
      LinearLayoutCompat llNot = ViewBindings.findChildViewById(rootView, id);
      if (llNot == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_not;
      TextView tvNot = ViewBindings.findChildViewById(rootView, id);
      if (tvNot == null) {
        break missingId;
      }

      id = R.id.web;
      MyWebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other class fails with ClassCastException at
      // this cast.
      return new ActivityCourseAudioListBinding((LinearLayoutCompat) rootView, llNot, rv, srl,
          tvNot, web);
    }
    // Reached only via break, with id naming the missing view, e.g. "com.quavivik.snail:id/web".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
