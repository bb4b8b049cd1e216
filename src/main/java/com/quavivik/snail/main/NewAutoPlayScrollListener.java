/*
 * Scroll listener that keeps the parent's auto-play behaviour and also broadcasts whether the list
 * is idle. It posts RefreshHomeIvAnimEventBus(1) on the default EventBus when scrolling stops and
 * RefreshHomeIvAnimEventBus(0) on any other scroll state.
 */
package com.quavivik.snail.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.eventbus.RefreshHomeIvAnimEventBus;

import org.greenrobot.eventbus.EventBus;

public class NewAutoPlayScrollListener extends AutoPlayScrollListener {


    public NewAutoPlayScrollListener(Context context) {
        super(context);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // 0 is RecyclerView.SCROLL_STATE_IDLE; dragging and settling both fall to the else branch.
        if (newState == 0) {
            EventBus.getDefault().post(new RefreshHomeIvAnimEventBus(1));

        } else {
            EventBus.getDefault().post(new RefreshHomeIvAnimEventBus(0));
        }
    }
}
