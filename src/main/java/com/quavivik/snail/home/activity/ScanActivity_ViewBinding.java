/*
 * Connects ScanActivity's click handlers. The constructor finds each required view in the source
 * view (the decor view by default), keeps it in a field and attaches a debouncing listener, with
 * both back views calling back. unbind nulls the target first, so a second call throws, then
 * detaches every listener and drops every view reference.
 */
package com.quavivik.snail.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View view7f0a01cd;

  private View view7f0a019f;

  private View view7f0a0207;

  private View view7f0a011c;

  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is absent, so the layout must contain all four views.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f0a01cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_back, "method 'back'");
    view7f0a019f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "method 'selectPhoto'");
    view7f0a0207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    // The error panel itself is clickable, so a tap anywhere on it calls ErrClick.
    view = Utils.findRequiredView(source, R.id.err, "method 'ErrClick'");
    view7f0a011c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ErrClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops their captured activity reference along with the views.
    view7f0a01cd.setOnClickListener(null);
    view7f0a01cd = null;
    view7f0a019f.setOnClickListener(null);
    view7f0a019f = null;
    view7f0a0207.setOnClickListener(null);
    view7f0a0207 = null;
    view7f0a011c.setOnClickListener(null);
    view7f0a011c = null;
  }
}
