/*
 * Connects six click targets in the collect-books activity's layout to handler methods on that
 * activity, and undoes this in unbind. The constructor looks up each view by id, keeps a reference
 * to it, and attaches a debouncing click listener that calls the activity. unbind must be called
 * at most once: it clears the target, removes every listener and drops the stored views.
 */
package com.quavivik.snail.main.collect;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class CollectBooksActivity_ViewBinding implements Unbinder {
  private CollectBooksActivity target;

  private View rlEditor;

  private View rlAll;

  private View tvPlayAll;

  private View llCollect;

  private View tvPlayType;

  private View llUncollect;

  /**
   * With no view given, the window's decor view is the root searched for the ids.
   */
  public CollectBooksActivity_ViewBinding(CollectBooksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectBooksActivity_ViewBinding(final CollectBooksActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView takes the handler name as its description, for use if the id is not found
    // under the root.
    view = Utils.findRequiredView(source, R.id.rl_editor, "method 'EditorClick'");
    rlEditor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.EditorClick();
      }
    });
    // rl_all and tv_play_all both call SelectAllAndPlayClick, so tapping either one does the same
    // thing.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'SelectAllAndPlayClick'");
    rlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectAllAndPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_all, "method 'SelectAllAndPlayClick'");
    tvPlayAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectAllAndPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collect, "method 'CollectClick'");
    llCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.CollectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_type, "method 'SelectPlayType'");
    tvPlayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SelectPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_uncollect, "method 'UnCollectClick'");
    llUncollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.UnCollectClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before each reference is dropped, so the views stop calling the
    // activity once unbind returns.
    rlEditor.setOnClickListener(null);
    rlEditor = null;
    rlAll.setOnClickListener(null);
    rlAll = null;
    tvPlayAll.setOnClickListener(null);
    tvPlayAll = null;
    llCollect.setOnClickListener(null);
    llCollect = null;
    tvPlayType.setOnClickListener(null);
    tvPlayType = null;
    llUncollect.setOnClickListener(null);
    llUncollect = null;
  }
}
