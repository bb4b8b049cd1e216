/*
 * Connects three click targets in the details layout to RecordReadDetailsActivity: close, next and
 * rl_add_record call closeClick, NextClick and AddRecordClick through debouncing listeners. The
 * constructor looks each view up in the given root and fails if one is missing. unbind detaches
 * the listeners, drops the references and may be called only once.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class RecordReadDetailsActivity_ViewBinding implements Unbinder {
  private RecordReadDetailsActivity target;

  private View closeView;

  private View nextView;

  private View addRecordView;

  public RecordReadDetailsActivity_ViewBinding(RecordReadDetailsActivity target) {
    // With no explicit root, the activity window's decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecordReadDetailsActivity_ViewBinding(final RecordReadDetailsActivity target, View source) {
    this.target = target;

    // The quoted description is used in the error raised when this id is absent from the layout.
    closeView = Utils.findRequiredView(source, R.id.close, "method 'closeClick'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    nextView = Utils.findRequiredView(source, R.id.next, "method 'NextClick'");
    nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextClick();
      }
    });
    addRecordView = Utils.findRequiredView(source, R.id.rl_add_record, "method 'AddRecordClick'");
    addRecordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddRecordClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind fails here rather than touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    addRecordView.setOnClickListener(null);
    addRecordView = null;
  }
}
