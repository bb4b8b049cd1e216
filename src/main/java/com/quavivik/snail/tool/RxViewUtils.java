/*
 * For each non-null view, an Observable is created whose emitter becomes that view's click
 * listener; throttleFirst passes the first click and drops the rest for WINDOW_DURATION seconds.
 */
package com.quavivik.snail.tool;

import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Click handling that ignores repeated taps: after a click on one of the views, further clicks on
 * that view within a second are dropped.
 */
public class RxViewUtils {

    private static final long WINDOW_DURATION = 1;

    public static void clicks(View.OnClickListener listener, View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            Observable.<View>create(emitter -> {
                view.setOnClickListener(emitter::onNext);
                // Disposing the subscription removes the click listener from the view again.
                emitter.setCancellable(() -> view.setOnClickListener(null));
            })
                    .throttleFirst(WINDOW_DURATION, TimeUnit.SECONDS)
                    .subscribe(listener::onClick);
        }
    }
}
