/*
 * Binds HomeGoWeCharAppFragment's tv_go view to its Click method. The constructor wires a click
 * listener, and unbind removes that listener and drops the references to the view and the
 * fragment.
 */
package com.quavivik.snail.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class HomeGoWeCharAppFragment_ViewBinding implements Unbinder {
  private HomeGoWeCharAppFragment target;

  private View tvGo;

  public HomeGoWeCharAppFragment_ViewBinding(final HomeGoWeCharAppFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no tv_go, naming the method it was meant for.
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'Click'");
    tvGo = view;
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvGo.setOnClickListener(null);
    tvGo = null;
  }
}
