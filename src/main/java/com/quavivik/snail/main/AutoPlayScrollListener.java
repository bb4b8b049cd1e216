/*
 * Starts playback of the first fully visible video in a RecyclerView when scrolling becomes idle
 * or starts dragging, as long as the audio service's player is not already playing. onScrolled
 * keeps the first and last visible positions up to date. autoPlayVideo uses their difference to
 * decide how many attached child views to inspect. findViewAndPlay checks one child at a time for
 * a video view, resizes it from its bound NoteListBean and accepts it only if no part is clipped.
 * handleVideo then starts or pauses that video according to the tag.
 */
package com.quavivik.snail.main;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.tool.VideoSizeToolUtils;
import com.quavivik.snail.video.MyItemVideo;

public class AutoPlayScrollListener extends RecyclerView.OnScrollListener {
    private Context context;
    /**
     * Updated only by onScrolled; until a scroll is seen with a LinearLayoutManager
     * (GridLayoutManager included) they stay 0, so autoplay then inspects only the first child.
     */
    private int firstVisibleItem = 0, lastVisibleItem = 0,
            visibleCount = 0;

    public AutoPlayScrollListener(Context context) {
        this.context = context;

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
            // A null binder lets the video play; while the audio player is playing, no video is
            // started.
            if (null == myBinder || !myBinder.getMediaPlayer().isPlaying()) {
                autoPlayVideo(recyclerView, VideoTagEnum.TAG_AUTO_PLAY_VIDEO);
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // One less than the number of visible rows: positions 3 to 5 give 2, and autoPlayVideo
            // then checks children 0, 1 and 2.
            visibleCount = lastVisibleItem - firstVisibleItem;
        }
    }

    /**
     * 计算是否满足自动播放的屏幕显示百分比
     *
     * @param recyclerView
     * @param tag
     */
    public void autoPlayVideo(RecyclerView recyclerView, VideoTagEnum tag) {
        // With a single visible row, or before any scroll was seen, only the first child is tried.
        if (visibleCount == 0) {
            findViewAndPlay(recyclerView, tag, 0);
            return;
        }
        for (int i = 0; i <= visibleCount; i++) {
            // Stops at the first child that gets handled, so each call starts or pauses at most
            // one video.
            if (findViewAndPlay(recyclerView, tag, i)) break;
        }
    }

    /**
     * 寻找出现在视图里的视频相关item布局
     *
     * @param recyclerView
     * @param tag
     * @param index
     * @return
     */
    private boolean findViewAndPlay(RecyclerView recyclerView, VideoTagEnum tag, int index) {
        // index counts attached child views, not adapter positions; rows without a view with id
        // video are skipped.
        if (recyclerView == null || recyclerView.getChildAt(index) == null || recyclerView.getChildAt(index).findViewById(R.id.video) ==null) {
            return false;
        }
        //1. 在可视范围内播放视频
        MyItemVideo video = recyclerView.getChildAt(index).findViewById(R.id.video);
        if (video.getTag() instanceof NoteListBean){
            VideoSizeToolUtils.VideoSizeRequest(video,((NoteListBean)video.getTag()).getVideo().getSize(),recyclerView.getContext());
        }
        if (video.getVisibility() == View.VISIBLE) {
            //2. 完全可见
            Rect rect = new Rect();
            // The rect is in the video's own coordinates, so a fully shown view has top 0 and
            // bottom equal to its height; a view cut off at either edge fails this test.
            video.getLocalVisibleRect(rect);
            int videoheight = video.getHeight();
            if (rect.top != 0 || rect.bottom != videoheight) {
                return false;
            }
            // Sets the shared static orientation value on MyItemVideo to 1 before the video is
            // handled.
            if (MyItemVideo.FULLSCREEN_ORIENTATION  !=1) {
                MyItemVideo.FULLSCREEN_ORIENTATION =1;
            }
            handleVideo(tag, video);
            return true;
        }
        return false;
    }



    /**
     * 播放或暂停视频
     *
     * @param tag
     * @param video
     */
    private void handleVideo(VideoTagEnum tag, MyItemVideo video) {
        switch (tag) {
            case TAG_AUTO_PLAY_VIDEO:
                // 5: playing
                if (video != null && video.state != 5) {
                    video.startVideo();
                    video.gotoNormalScreen();
                }
                break;
            case TAG_PAUSE_VIDEO:
                // 6: paused
                if (video.state != 6) {
                    // Goes through the start button's own click handling rather than changing the
                    // video state directly.
                    video.startButton.performClick();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Within this class only TAG_AUTO_PLAY_VIDEO is passed; other values reach handleVideo only
     * through the public autoPlayVideo.
     */
    public enum VideoTagEnum {
        TAG_AUTO_PLAY_VIDEO,
        TAG_PAUSE_VIDEO,
    }
}
