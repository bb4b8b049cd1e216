/*
 * Connects three clickable views of MyBookCaseDialogActivity to its EnteringClick, ScanClick and
 * etCleanClick methods, and detaches them again in unbind(). The one-argument constructor looks
 * the views up under the activity window's decor view; the two-argument one accepts any root view.
 * Each listener is a DebouncingOnClickListener.
 */
package com.quavivik.snail.addnote;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavivik.snail.R;

/**
 * 我的书架
 **/
public class MyBookCaseDialogActivity_ViewBinding implements Unbinder {
    private MyBookCaseDialogActivity target;

    /**
     * Views kept only so that unbind() can remove their listeners.
     */
    private View view2131362075;
    private View view2131362265;
    private View view2131362397;

    public MyBookCaseDialogActivity_ViewBinding(MyBookCaseDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyBookCaseDialogActivity_ViewBinding(final MyBookCaseDialogActivity target, View source) {
        this.target = target;

        View view;
        // The method name is passed as the description for the lookup, so a missing id can be
        // traced to the click method that needs it.
        view = Utils.findRequiredView(source, R.id.entering_book_case, "method 'EnteringClick'");
        view2131362075 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.EnteringClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_scan, "method 'ScanClick'");
        view2131362397 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ScanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clean, "method 'etCleanClick'");
        view2131362265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.etCleanClick();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once: a second call throws because target is already null. Clearing
        // the listeners stops the views from calling into the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131362075.setOnClickListener(null);
        view2131362075 = null;
        view2131362397.setOnClickListener(null);
        view2131362397 = null;
        view2131362265.setOnClickListener(null);
        view2131362265 = null;
    }
}
