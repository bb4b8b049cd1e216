/*
 * Extends the JZ standard player view with extra controls from the show_video layout: a lock
 * button, speed and replay labels, a trial-finished go layout, a next-section row, a cast icon and
 * an error mask. init binds these views and sends their clicks to onClick. onClick either acts
 * itself (lock toggling, replay through clickStart) or forwards to callback interfaces the host
 * sets beforehand. Overrides of updateStartImage, setAllControlsVisiblity and dissmissControlView
 * keep the added views in step with the base player state. tryLook and isNext, set through isTry
 * and isHaveNext, decide what the completion screen shows.
 */
package com.quavivik.snail.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.widget.IconView;

public class MyVideo extends JzvdStd {

    public MyVideo(Context context) {
        super(context);
        // mContext keeps the constructor context; startVideo passes it to AudioService to check
        // whether the audio service runs.
        mContext = context;
    }

    public MyVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    //锁屏
    private boolean isLock = false;
    /**
     * Large center icon whose text glyph switches between play, pause and replay in
     * updateStartImage; its visibility otherwise follows the base start button.
     */
    private IconView play;
    //开始栏
    private RelativeLayout startLayout;
    //重播
    private TextView tvReplay;
    //倍速
    private TextView speed;
    //锁屏
    private IconView lock;
    //解释标题
    private LinearLayoutCompat explainLl;
    private TextView explainTitle0;
    private TextView explainTitle1;
    private RelativeLayout rl;
    private IconView ivTv;

    /**
     * These callbacks are called directly from onClick and updateStartImage, so each one must be
     * set before its view can be tapped or playback can complete.
     */
    private SpeedClickOption speedClickOption;
    /**
     * 前往微信
     */
    private LinearLayoutCompat goLayout;
    private TextView goWechar;
    private GoWeCharClickOption goWeCharClickOption;

    public RelativeLayout rlBrowse;
    private TextView tvBrowse;
    /**
     * 下一节
     */
    private RelativeLayout goNext;
    private TextView nextTv;

    private View v_layout_top_left;
    private View v_layout_top_right;
    private View v_layout_bottom_left;
    private View v_layout_bottom_right;
    /**
     * 蒙板
     */
    private View v;
    /**
     * True for a trial viewing; on auto-complete the go layout then replaces the replay controls.
     */
    private boolean tryLook;
    /**
     * Set with nextVideoId through isHaveNext; shows the next-section row on a non-trial
     * completion and supplies the id passed to the next-video callback.
     */
    private boolean isNext;
    private String nextVideoId;

    Context mContext;

    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so every lookup below must come after
        // it.
        super.init(context);
        rl = findViewById(R.id.rl);
        play = findViewById(R.id.play);
        startLayout = findViewById(R.id.layout_start);
        tvReplay = findViewById(R.id.tv_replay);
        speed = findViewById(R.id.speed);
        lock = findViewById(R.id.iv_video_lock);
        explainLl = findViewById(R.id.explain_ll);
        explainTitle0 = findViewById(R.id.explain_title0);
        explainTitle1 = findViewById(R.id.explain_title1);
        goLayout = findViewById(R.id.go_layout);
        goWechar = findViewById(R.id.tv_go);
        goNext = findViewById(R.id.rl_next);
        nextTv = findViewById(R.id.tv_next);
        v = findViewById(R.id.v);
        ivTv = findViewById(R.id.iv_tv);
        rlBrowse = findViewById(R.id.rl_browse);
        tvBrowse = findViewById(R.id.tv_browse);
        v_layout_top_left = findViewById(R.id.v_layout_top_left);
        v_layout_top_right = findViewById(R.id.v_layout_top_right);
        v_layout_bottom_left = findViewById(R.id.v_layout_bottom_left);
        v_layout_bottom_right = findViewById(R.id.v_layout_bottom_right);

        // Every listener is this view, so onClick dispatches by view id; the mask v is registered
        // only so its taps are swallowed.
        tvReplay.setOnClickListener(this);
        speed.setOnClickListener(this);
        lock.setOnClickListener(this);
        goWechar.setOnClickListener(this);
        goNext.setOnClickListener(this);
        v.setOnClickListener(this);
        ivTv.setOnClickListener(this);
        rlBrowse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles the base player's own controls first; the ids below exist only in
        // this layout.
        super.onClick(v);
        int i = v.getId();
        if (i == R.id.v) {
            //蒙板只拦截点击
        } else if (i == R.id.tv_replay) {
            clickStart();
        } else if (i == R.id.speed) {
            speedClickOption.speed();
        } else if (i == R.id.iv_video_lock) {
            // Unlocking calls myOnTouch to restart the dismiss timer and refresh the bottom
            // progress; locking only swaps the icon, after which onTouch consumes touches.
            if (isLock) {
                lock.setText(R.string.icon_video_unlock);
                isLock = false;
                myOnTouch();
            } else {
                lock.setText(R.string.icon_video_lock);
                isLock = true;
            }
        } else if (i == R.id.tv_go) {
            goWeCharClickOption.go();
        } else if (i == R.id.rl_next) {
            goNextVideoClickOption.go(nextVideoId);
        } else if (i == R.id.iv_tv) {
            showTvClickOption.show();
        }
    }

    @Override
    protected void clickStart() {
        super.clickStart();

        //全屏播放完成后重新播放
        if (state == STATE_AUTO_COMPLETE && screen == SCREEN_FULLSCREEN) {
            if (jzDataSource.getCurrentUrl().toString().startsWith("file")
                    || jzDataSource.getCurrentUrl().toString().startsWith("/")
                    || (JZUtils.isWifiConnected(getContext()) || WIFI_TIP_DIALOG_SHOWED)) {
                startVideo();
            } else {
                showWifiDialog();
            }
        }
    }

    @Override
    public void showWifiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(jzvdContext);
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            // The flag is static, so once the user accepts, later starts in any player skip the
            // prompt.
            WIFI_TIP_DIALOG_SHOWED = true;
            // A paused video resumes through the start button; any other state starts playback
            // from scratch.
            if (state == STATE_PAUSE) {
                startButton.performClick();
            } else {
                startVideo();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
            dialog.dismiss();
            // Declining, or dismissing the dialog with back, releases every player and clears the
            // float screen.
            releaseAllVideos();
            clearFloatScreen();
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                Jzvd.releaseAllVideos();
                clearFloatScreen();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        if (alertDialog.getWindow() != null) {
            WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
            int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            // Width is 80% of the shorter screen side in integer math, for example 1080 / 10 * 8 =
            // 864 pixels, so the dialog fits in either orientation.
            lp.width = (screenWidth <= screenHeight ? screenWidth : screenHeight) / 10 * 8;
            lp.gravity = Gravity.CENTER;
            alertDialog.getWindow().setAttributes(lp);
        }
    }


    @Override
    public void startVideo() {
        super.startVideo();
        //暂停 播放器
        boolean serviceRunning = AudioService.getInstance().isServiceRunning(mContext);
        LogUtil.d("audioType: serviceRunning： " + serviceRunning);
        if (serviceRunning) {
            MediaPlayer mediaPlayer = AudioService.getInstance().getMyBinder().getMediaPlayer();
            boolean playing = mediaPlayer.isPlaying();
            LogUtil.d("audioType: playing： " + playing);
            if (playing) {
                mediaPlayer.pause();
                mediaPlayer.reset();
            }
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();

    }

    /**
     * In fullscreen this calls onStateAutoComplete directly instead of super.onCompletion, so the
     * player stays fullscreen and shows the completion controls; it still releases the media
     * player and the keep-screen-on flag.
     */
    @Override
    public void onCompletion() {
        if (screen == SCREEN_FULLSCREEN) {

            onStateAutoComplete();
            mediaInterface.release();
            JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            super.onCompletion();
        }
    }

    @Override
    public void onStateError() {
        // super is not called; the error appears through setErrInfo's explanation panel and mask,
        // the progress timer stops and the loading spinner is hidden.
        state = STATE_ERROR;
        cancelProgressTimer();
        setErrInfo("视频加载失败");
        loadingProgressBar.setVisibility(GONE);
    }

    @Override
    public void setScreenFullscreen() {
        // Fullscreen uses a black background, shows the lock and the four corner views, and fits
        // the poster inside the screen; setScreenNormal reverses each of these.
        super.setScreenFullscreen();
        rl.setBackgroundResource(R.color.black);
        lock.setVisibility(VISIBLE);
        v_layout_top_left.setVisibility(VISIBLE);
        v_layout_top_right.setVisibility(VISIBLE);
        v_layout_bottom_left.setVisibility(VISIBLE);
        v_layout_bottom_right.setVisibility(VISIBLE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        rl.setBackgroundResource(R.color.white);
        // Leaving fullscreen always clears the lock, so touches in the small player are never left
        // blocked.
        lock.setText(R.string.icon_video_unlock);
        isLock = false;
        lock.setVisibility(GONE);
        v_layout_top_left.setVisibility(GONE);
        v_layout_top_right.setVisibility(GONE);
        v_layout_bottom_left.setVisibility(GONE);
        v_layout_bottom_right.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // For info code 10001 the extra value is applied as the rotation, in degrees, of the
        // current player's texture view.
        if (what == 10001) {//视频旋转
            CURRENT_JZVD.textureView.setRotation(extra);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro
            , int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);

        play.setVisibility(startBtn);

        // While locked, or outside fullscreen, the lock keeps its own visibility, so hiding the
        // top bar cannot hide the button needed to unlock.
        if (!isLock && this.screen == SCREEN_FULLSCREEN) {
            lock.setVisibility(topCon);
        }

    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // Each branch sets the center icon, replay label, go layout and next row for the new
        // state; only the replay screen uses the filled startLayout background.
        if (state == STATE_PLAYING) {
            play.setVisibility(VISIBLE);
            play.setText(R.string.icon_stop2);
            tvReplay.setVisibility(GONE);
            goLayout.setVisibility(GONE);
            goNext.setVisibility(GONE);
            startLayout.setBackgroundResource(R.drawable.btn_transparent_fill_22);
        } else if (state == STATE_ERROR) {
            play.setVisibility(INVISIBLE);
            tvReplay.setVisibility(GONE);
            goLayout.setVisibility(GONE);
            goNext.setVisibility(GONE);
            startLayout.setBackgroundResource(R.drawable.btn_transparent_fill_22);
        } else if (state == STATE_AUTO_COMPLETE) {
            if (tryLook) {
                //试看完成，前往微信购买
                goLayout.setVisibility(VISIBLE);
                startLayout.setVisibility(GONE);
            } else {
                goLayout.setVisibility(GONE);
                goNext.setVisibility(GONE);

                startLayout.setVisibility(VISIBLE);
                play.setVisibility(VISIBLE);
                play.setText(R.string.icon_replay);
                tvReplay.setVisibility(VISIBLE);
                startLayout.setBackgroundResource(R.drawable.btn_appf6_fill_22);
                if (isNext) {
                    //需要加载下一节
                    goNext.setVisibility(VISIBLE);
                }
            }
            // The finish callback runs on every auto-complete, trial or not.
            showFinshOption.finsh();
        } else {
            play.setText(R.string.icon_play2);
            tvReplay.setVisibility(VISIBLE);
            tvReplay.setVisibility(GONE);
            startLayout.setBackgroundResource(R.drawable.btn_transparent_fill_22);
            goLayout.setVisibility(GONE);
            goNext.setVisibility(GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_video;
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // Normal, error and completed states keep their center icon visible; in other states the
        // hide is posted to the view's message queue rather than run at once.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                if (screen == SCREEN_FULLSCREEN) {
                    lock.setVisibility(View.GONE);
                }
                play.setVisibility(View.INVISIBLE);
            });
        }
    }

    public int getSeek() {
        // Seconds from all fields of the formatted position, for example "03:25" gives 3
        // * 60 + 25 = 205.
        String[] split = JZUtils.stringForTime(mCurrentPosition).split(":");
        int seconds = 0;
        for (String part : split) {
            seconds = seconds * 60 + Integer.parseInt(part);
        }
        return seconds;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While locked, every touch is consumed and only reveals the lock button. Each touch
        // queues its own hide, which runs 3000 ms later if the view is still locked.
        if (isLock) {
            lock.setVisibility(View.VISIBLE);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isLock)
                        lock.setVisibility(GONE);
                }
            }, 3000);
            return true;
        } else {
            return super.onTouch(v, event);
        }
    }

    @Override
    protected void touchActionMove(float moveX, float moveY) {
        float deltaX = moveX - mDownX;
        float deltaY = moveY - mDownY;
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);

        // Outside fullscreen the gesture type is chosen here before super runs, so swipes in the
        // small player can also seek or change brightness or volume. In fullscreen the base class
        // decides alone.
        if (screen != SCREEN_FULLSCREEN) {
            // Moves that start beyond the screen width or above the status bar height are ignored.
            if ((mDownX > JZUtils.getScreenWidth(getContext()))
                    || mDownY < JZUtils.getStatusBarHeight(getContext())) {
                return;
            }
            if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                    cancelProgressTimer();
                    // A horizontal move past THRESHOLD takes priority and starts seeking from the
                    // current position, except in the error state.
                    if (absDeltaX >= THRESHOLD) {
                        if (state != STATE_ERROR) {
                            mChangePosition = true;
                            mGestureDownPosition = getCurrentPositionWhenPlaying();
                        }
                    } else if (mDownX < mScreenHeight / 2 * 0.5f) {//左侧改变亮度
                        mChangeBrightness = true;
                        WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
                        // A negative window brightness means the window follows the system
                        // setting, so the system value (0-255) is read. Otherwise the window's 0-1
                        // value is scaled to 0-255, for example 0.5 gives 127.5.
                        if (lp.screenBrightness < 0) {
                            try {
                                mGestureDownBrightness = Settings.System.getInt(getContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                                Log.i(TAG, "current system brightness: " + mGestureDownBrightness);
                            } catch (Settings.SettingNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mGestureDownBrightness = lp.screenBrightness * 255;
                            Log.i(TAG, "current activity brightness: " + mGestureDownBrightness);
                        }
                    } else {//右侧改变声音
                        mChangeVolume = true;
                        mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                }
            }
        }
        super.touchActionMove(moveX, moveY);
    }

    /**
     * Restarts the auto-dismiss timer; during a seek gesture it sets the bottom bar to
     * mSeekTimePosition as a percent of duration, for example 30000 of 120000 ms gives 25, and a
     * zero duration divides by 1.
     */
    public void myOnTouch() {
        startDismissControlViewTimer();
        if (mChangePosition) {
            long duration = getDuration();
            int progress = (int) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress(progress);
        }
    }

    public interface SpeedClickOption {
        void speed();
    }

    public void setSpeedClickOption(SpeedClickOption speedClickOption) {
        this.speedClickOption = speedClickOption;
    }

    public void setSpeedTv(float speed1) {
        // Exactly 1.0 shows the default label; other values show the float followed by X, for
        // example 1.5 shows "1.5X", and the speed is then applied to the media interface.
        if (speed1 == 1.0) {
            speed.setText("倍速");
        } else {
            speed.setText(speed1 + "X");
        }
        mediaInterface.setSpeed(speed1);
    }

    public interface GoWeCharClickOption {
        void go();
    }

    public void setGoWeCharClickOption(GoWeCharClickOption goWeCharClickOption) {
        this.goWeCharClickOption = goWeCharClickOption;
    }

    public void isTry(boolean isTry) {
        this.tryLook = isTry;
    }

    public void isHaveNext(boolean isNext, String nextVideoId, String nextVideoTitle, boolean isActive) {
        // The label gets the title after a fixed prefix, while the flag and id are kept for
        // completion and for taps on the next row.
        nextTv.setText("下一节: " + nextVideoTitle);
        this.isNext = isNext;
        this.nextVideoId = nextVideoId;
    }

    public void isHaveNext(boolean isNext1) {
        // The short form clears the id and leaves only the prefix as the label.
        isHaveNext(isNext1, "", "", isNext1);
    }

    public interface GoNextVideoClickOption {
        void go(String id);
    }

    private GoNextVideoClickOption goNextVideoClickOption;

    public void setGoNextVideoClickOption(GoNextVideoClickOption goNextVideoClickOption) {
        this.goNextVideoClickOption = goNextVideoClickOption;
    }

    /**
     * Shows the cast icon, whose tap calls showTvClickOption; dissLeBo hides it again.
     */
    public void showLeBo() {
        ivTv.setVisibility(VISIBLE);
    }

    public void dissLeBo() {
        ivTv.setVisibility(GONE);
    }

    public interface ShowTvClickOption {
        void show();
    }

    private ShowTvClickOption showTvClickOption;

    public void setShowTvClickOption(ShowTvClickOption showTvClickOption) {
        this.showTvClickOption = showTvClickOption;
    }

    private ShowFinshOption showFinshOption;

    public interface ShowFinshOption {
        void finsh();
    }

    public void setShowFinshOption(ShowFinshOption showFinshOption) {
        this.showFinshOption = showFinshOption;
    }

    public void showBrowse(String s) {
        // Only the first show calls clickStart before revealing the overlay, and later calls just
        // update the text. closeBrowse calls clickStart only if the overlay is visible, so the two
        // calls stay paired.
        if (rlBrowse.getVisibility() == GONE) {
            clickStart();
            rlBrowse.setVisibility(VISIBLE);
        }
        tvBrowse.setText(s);
    }

    public void closeBrowse() {
        if (rlBrowse.getVisibility() == VISIBLE) {
            clickStart();
            rlBrowse.setVisibility(GONE);
        }
    }

    public void setErrInfo(String title) {
        // The one-line form hides the second title. Both forms hide the start controls and show
        // the mask, whose taps onClick swallows, so the player gets no taps until setUnErr.
        explainTitle1.setVisibility(GONE);
        startLayout.setVisibility(GONE);
        explainLl.setVisibility(VISIBLE);
        explainTitle0.setText(title);
        v.setVisibility(VISIBLE);

    }

    public void setErrInfo(String title, String message) {
        explainTitle1.setVisibility(VISIBLE);
        startLayout.setVisibility(GONE);
        explainLl.setVisibility(VISIBLE);
        explainTitle0.setText(title);
        explainTitle1.setText(message);
        v.setVisibility(VISIBLE);

    }

    /**
     * Reverses either setErrInfo form and brings back the start controls.
     */
    public void setUnErr() {
        explainLl.setVisibility(GONE);
        explainTitle1.setVisibility(GONE);
        startLayout.setVisibility(VISIBLE);
        v.setVisibility(GONE);
    }

    @Override
    public void gotoFullscreen() {
        try {
            super.gotoFullscreen();
            //动态控制比例
            if (Math.max(DisplayUtil.getPhoneWidthPixels(getContext()), DisplayUtil.getPhoneHeightPixels(getContext())) > 1920) {
                setVideoImageDisplayType(0);
            } else {
                setVideoImageDisplayType(3);
            }
        } catch (Exception e) {
            setVideoImageDisplayType(0);
        }


    }

    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        // Leaving fullscreen, like finishing in normal mode below, restores display type 0.
        setVideoImageDisplayType(0);

    }

    @Override
    public void gotoNormalCompletion() {
        super.gotoNormalCompletion();
        setVideoImageDisplayType(0);
    }
}
