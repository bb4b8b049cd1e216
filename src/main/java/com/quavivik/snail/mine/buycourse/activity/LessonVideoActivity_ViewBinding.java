/*
 * Wires the title bar's left view in a LessonVideoActivity to its back method through a debouncing
 * click listener. The one-argument constructor searches the window's decor view. Unbind clears the
 * listener and references and works once; a second call throws IllegalStateException.
 */
package com.quavivik.snail.mine.buycourse.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class LessonVideoActivity_ViewBinding implements Unbinder {
  private LessonVideoActivity target;

  private View titleLeftView;

  @UiThread
  public LessonVideoActivity_ViewBinding(LessonVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LessonVideoActivity_ViewBinding(final LessonVideoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_left is missing, naming the 'back' method in the message.
    view = Utils.findRequiredView(source, R.id.title_left, "method 'back'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
