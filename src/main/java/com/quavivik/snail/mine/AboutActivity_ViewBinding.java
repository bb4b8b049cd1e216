/*
 * Connects the About screen's four rows to AboutActivity's click handlers and later disconnects
 * them. The constructor looks up each row by id under the given root view and keeps it in a field.
 * It then installs a debouncing listener that calls the matching handler. unbind removes those
 * listeners and drops the references.
 */
package com.quavivik.snail.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View officialView;

  private View agreementView;

  private View privacyView;

  private View childrenView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the rows are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the handler for
    // that error message.
    view = Utils.findRequiredView(source, R.id.rl_official, "method 'Official'");
    officialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Official();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'AgreementClick'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AgreementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'PrivacyClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PrivacyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_children, "method 'Children'");
    childrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Children();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled, so the views no longer hold callbacks
    // into the activity.
    officialView.setOnClickListener(null);
    officialView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    childrenView.setOnClickListener(null);
    childrenView = null;
  }
}
