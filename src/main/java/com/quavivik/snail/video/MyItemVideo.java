/*
 * Plays one list row's video on top of JzvdStd with its own layout, which adds a play icon, a
 * start layout and a "full" tap overlay. init wires the overlay to onClick. onClick picks an
 * action from the library's shared screen and state fields. The overridden state hooks keep the
 * play icon in step with the library's controls and tell the two listeners about screen changes
 * and playback starting. fullClickNum is shared between onClick and the delayed runnable it posts.
 */
package com.quavivik.snail.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.jzvd.JzvdStd;

import com.quavivik.snail.R;
import com.yh.mvp.base.widget.IconView;

/**
 * Player for a video inside a list row. A tap on the picture starts or pauses it; while it plays,
 * a tap opens fullscreen. In fullscreen one tap goes back to the row and two taps pause or resume.
 * The row's position is kept on the view, and listeners hear of screen changes and of playback
 * starting.
 */
public class MyItemVideo extends JzvdStd {

    /** MediaPlayer's hidden info code for a rotated video; extra holds the degrees. */
    private static final int MEDIA_INFO_VIDEO_ROTATION_CHANGED = 10001;

    private IconView play;
    private RelativeLayout startLayout;
    /**
     * Stays -1 until setPosition is called, so -1 means no row has been set.
     */
    private int position = -1;
    /**
     * Incremented by each overlay tap in fullscreen and reset to 0 only by the runnable posted on
     * the first tap.
     */
    private int fullClickNum = 0;
    private onStateChangedListener onStateChangedListener;
    private OnStatePlayingOption onStatePlayingOption;

    public MyItemVideo(Context context) {
        super(context);
    }

    public MyItemVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // super.init inflates getLayoutId(), so these lookups must come after it or they would
        // find nothing.
        play = findViewById(R.id.play);
        startLayout = findViewById(R.id.layout_start);
        // Registering this class makes overlay taps arrive in onClick below.
        findViewById(R.id.full).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_item_video;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() != R.id.full) {
            return;
        }
        if (screen == SCREEN_FULLSCREEN) {
            // Taps are counted for 200 ms: one goes back to the row, more toggle playback.
            fullClickNum++;
            // Only the first tap posts the runnable; later taps in the window only raise the
            // count. Example: three taps within 200 ms leave the count at 3, so clickStart runs
            // once and the count goes back to 0.
            if (fullClickNum == 1) {
                // The Handler uses the looper of the thread handling the click, so the runnable
                // runs on that thread.
                new Handler().postDelayed(() -> {
                    if (fullClickNum == 1) {
                        gotoNormalScreen();
                    } else if (fullClickNum > 1) {
                        clickStart();
                    }
                    fullClickNum = 0;
                }, 200);
            }
        } else if (state == STATE_PLAYING) {
            gotoFullscreen();
        } else {
            // Outside fullscreen and not playing, the overlay acts as the start button, so the
            // library's own start logic decides what happens.
            startButton.performClick();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Called after super has switched, so screen already holds the new value.
        if (onStateChangedListener != null) {
            onStateChangedListener.screenState(screen);
        }
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (onStateChangedListener != null) {
            onStateChangedListener.screenState(screen);
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (onStatePlayingOption != null) {
            onStatePlayingOption.playing();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        // Hides the loading spinner once playback fails.
        loadingProgressBar.setVisibility(GONE);
    }

    @Override
    public void onInfo(int what, int extra) {
        // The rotation is applied before super sees the event; textureView can be null before a
        // surface exists.
        if (what == MEDIA_INFO_VIDEO_ROTATION_CHANGED && textureView != null) {
            textureView.setRotation(extra);
        }
        super.onInfo(what, extra);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg,
                                        int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // The extra play icon always takes the same visibility the library gives its start button.
        play.setVisibility(startBtn);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // Playing shows the stop icon, error hides the icon, and completion also shows the start
        // layout with the replay icon. Other states change only the icon text and keep its
        // visibility.
        if (state == STATE_PLAYING) {
            play.setVisibility(VISIBLE);
            play.setText(R.string.icon_stop2);
        } else if (state == STATE_ERROR) {
            play.setVisibility(INVISIBLE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startLayout.setVisibility(VISIBLE);
            play.setVisibility(VISIBLE);
            play.setText(R.string.icon_replay);
        } else {
            play.setText(R.string.icon_play2);
        }
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // Outside the normal, error and completed states, the play icon hides along with the
        // controls. It is posted, so it lands after view updates already queued.
        if (state != STATE_NORMAL && state != STATE_ERROR && state != STATE_AUTO_COMPLETE) {
            post(() -> play.setVisibility(INVISIBLE));
        }
    }

    public void setOnStateChangedListener(onStateChangedListener onStateChangedListener) {
        this.onStateChangedListener = onStateChangedListener;
    }

    public void setOnStatePlayingOption(OnStatePlayingOption onStatePlayingOption) {
        this.onStatePlayingOption = onStatePlayingOption;
    }

    public interface onStateChangedListener {
        /**
         * Called after the player changed screen, with the new Jzvd screen value.
         */
        void screenState(int screenState);
    }

    /**
     * playing() runs every time the library enters the playing state, not just the first time.
     */
    public interface OnStatePlayingOption {
        void playing();
    }
}
