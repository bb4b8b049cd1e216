/*
 * Scroll listener that ties a note's video to how far the list has scrolled. It resets the video
 * once the summed offset passes 500 pixels and starts it again when the offset returns to exactly
 * 0.
 */
package com.quavivik.snail.main;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.video.MyItemVideo;

public class NoteDetailsAutoPlayScrollListener extends AutoPlayScrollListener {
    private Context context;
    private MyItemVideo video;

    public NoteDetailsAutoPlayScrollListener(Context context, MyItemVideo video) {
        super(context);
        this.context = context;
        this.video = video;
    }

    /**
     * Running sum of vertical deltas since construction. For example, deltas of 300 then 250 give
     * 550, which resets the video; scrolling back by 550 reaches 0 and starts it.
     */
    private int Y = 0;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With no video, the offset is not tracked at all.
        if (video != null) {
            Y = Y + dy;
            Log.d("YYYYYY: ", Y + "");
            if (Y > 500) {
                video.reset();
            } else if (Y == 0) {
                video.startVideo();
            }
        }
    }
}
