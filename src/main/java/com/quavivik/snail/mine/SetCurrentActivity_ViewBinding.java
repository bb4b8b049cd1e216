/*
 * Wires the tv_intent view of SetCurrentActivity's layout to goIntet through a debouncing click
 * listener, and unbind removes that listener and both references, throwing if called twice.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class SetCurrentActivity_ViewBinding implements Unbinder {
  private SetCurrentActivity target;

  private View tvIntentView;

  public SetCurrentActivity_ViewBinding(SetCurrentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCurrentActivity_ViewBinding(final SetCurrentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if tv_intent is absent from the source view, naming goIntet in the message.
    view = Utils.findRequiredView(source, R.id.tv_intent, "method 'goIntet'");
    tvIntentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goIntet();
      }
    });
  }

  @Override
  public void unbind() {
    SetCurrentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvIntentView.setOnClickListener(null);
    tvIntentView = null;
  }
}
