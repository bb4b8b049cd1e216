/*
 * Wires the title_right view of RecordAudioListActivity to its cleanClick method through a
 * debouncing click listener, and keeps the view so unbind can detach it. unbind clears the target
 * first and throws if it is called a second time.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class RecordAudioListActivity_ViewBinding implements Unbinder {
  private RecordAudioListActivity target;

  private View view7f0a0456;

  @UiThread
  public RecordAudioListActivity_ViewBinding(RecordAudioListActivity target) {
    // The window's decor view is the root for the lookup, so R.id.title_right is searched for
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordAudioListActivity_ViewBinding(final RecordAudioListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_right, "method 'cleanClick'");
    view7f0a0456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAudioListActivity target = this.target;
    // A null target means unbind already ran. The listener has been removed then, so a second call
    // fails fast instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0456.setOnClickListener(null);
    view7f0a0456 = null;
  }
}
