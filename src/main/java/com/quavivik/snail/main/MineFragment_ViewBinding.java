/*
 * Wires seven views of a MineFragment layout to the fragment's click handlers and releases them
 * again. The constructor looks up each view by id in the source view, keeps a reference to it and
 * installs a debouncing click listener that calls one no-argument method on the target. Four views
 * (head and name, in the plain and the top variant) all lead to LoginClick. unbind is meant to run
 * once after construction: it drops the target, then clears every listener and view reference, and
 * a second call throws.
 */
package com.quavivik.snail.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private MineFragment target;

  private View ivShowToolbar;

  private View tvBindPhone;

  private View ivHead;

  private View tvName;

  private View ivHeadTop;

  private View tvNameTop;

  private View ivSet;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the source view; the quoted text only names the
    // binding in that error message.
    view = Utils.findRequiredView(source, R.id.iv_show_toolbar, "method 'ShowToolBarClick'");
    ivShowToolbar = view;
    // The anonymous listener captures the final target parameter, so it holds the fragment until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowToolBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_phone, "method 'BindClick'");
    tvBindPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BindClick();
      }
    });
    // This and the next three views share one handler, so the login flow starts from either the
    // plain or the top header.
    view = Utils.findRequiredView(source, R.id.iv_head, "method 'LoginClick'");
    ivHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'LoginClick'");
    tvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head_top, "method 'LoginClick'");
    ivHeadTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_top, "method 'LoginClick'");
    tvNameTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'iv_set'");
    ivSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_set();
      }
    });
  }

  @Override
  public void unbind() {
    // Throwing here stops a double unbind from calling setOnClickListener on view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the listener's captured fragment reference; nulling the field
    // drops this binding's reference to the view.
    ivShowToolbar.setOnClickListener(null);
    ivShowToolbar = null;
    tvBindPhone.setOnClickListener(null);
    tvBindPhone = null;
    ivHead.setOnClickListener(null);
    ivHead = null;
    tvName.setOnClickListener(null);
    tvName = null;
    ivHeadTop.setOnClickListener(null);
    ivHeadTop = null;
    tvNameTop.setOnClickListener(null);
    tvNameTop = null;
    ivSet.setOnClickListener(null);
    ivSet = null;
  }
}
