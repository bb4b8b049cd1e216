/*
 * Connects four views of RecordLifeActivity to its click handlers through debouncing listeners:
 * close to CloseClick, next to NextClick, ll_time to TimeClick, and rl_add_record to
 * AddRecordClick. Each view is kept in a field so unbind can remove its listener. unbind must run
 * once, after which the target is cleared and a second call throws.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class RecordLifeActivity_ViewBinding implements Unbinder {
  private RecordLifeActivity target;

  private View view7f0a00cf;

  private View view7f0a02b5;

  private View view7f0a0262;

  private View view7f0a0324;

  @UiThread
  public RecordLifeActivity_ViewBinding(RecordLifeActivity target) {
    // Uses the activity's decor view as the root, so all four ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordLifeActivity_ViewBinding(final RecordLifeActivity target, View source) {
    this.target = target;

    View view;
    // The same local variable is reused for each lookup. The field assignment after each lookup is
    // what unbind relies on.
    view = Utils.findRequiredView(source, R.id.close, "method 'CloseClick'");
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'NextClick'");
    view7f0a02b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'TimeClick'");
    view7f0a0262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_record, "method 'AddRecordClick'");
    view7f0a0324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddRecordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordLifeActivity target = this.target;
    // A cleared target marks a binding that was already released. Throwing here prevents detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every stored view has its listener removed and its reference dropped, so the activity is no
    // longer reachable through them.
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a02b5.setOnClickListener(null);
    view7f0a02b5 = null;
    view7f0a0262.setOnClickListener(null);
    view7f0a0262 = null;
    view7f0a0324.setOnClickListener(null);
    view7f0a0324 = null;
  }
}
