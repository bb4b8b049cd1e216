/*
 * Custom lesson video player built on the JzvdStd base class, which adds a center play/replay
 * button, a screen lock, a speed label, a casting button, a browse overlay, a next-lesson panel
 * and an inline error message. Lifecycle and state hooks from the base class are overridden so the
 * extra views follow the player state. Clicks are passed to host callbacks that are set through
 * the setter methods. Starting a video pauses or resets the player of the running AudioService, so
 * lesson video and background audio do not play together.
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
import cn.jzvd.JzvdStd;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.widget.IconView;

/**
 * Most overrides call the base method first and then adjust this player's own views, so the base
 * class's visibility choices are applied before these are.
 */
public class LessonVideo extends JzvdStd {
    private RelativeLayout rl;//根布局
    private IconView play;//中间开始按钮
    private RelativeLayout startLayout;//中间开始按钮的总布局
    private TextView tvReplay;//重播按钮
    private LinearLayoutCompat explainLl;//错误说明总布局
    private TextView explainTitle0;//错误说明标题
    private RelativeLayout goNext;//播放完成后下一个总布局
    private TextView tvNextTitle;//下一个title
    private IconView ivTv;//乐播按钮
    private TextView speed;//倍速
    private IconView lock;//锁
    public RelativeLayout rlBrowse;//报名布局 全屏占满播放器
    private TextView tvBrowse;//报名字体
    /**
     * While true, onTouch consumes every touch, so no gesture reaches the base player until the
     * lock is released or the player returns to normal screen.
     */
    private boolean isLock = false;
    Context mContext;
    private ShowTvClickOption showTvClickOption;
    private SpeedClickOption speedClickOption;
    private GoNextVideoClickOption goNextVideoClickOption;
    private ShowFinshOption showFinshOption;
    private View v;
    private TextView playNextText;
    private View v_layout_top_left;
    private View v_layout_top_right;
    private View v_layout_bottom_left;
    private View v_layout_bottom_right;
    private RelativeLayout rl_play_ok;

    public LessonVideo(Context context) {
        super(context);
        mContext = context;
    }

    public LessonVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.show_lesson_video;
    }

    @Override
    public void init(Context context) {
        super.init(context);

        // The shared audio player is paused before the views are looked up, so music already
        // playing stops once this player is built.
        AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
        //正在播放音乐停止

        if (myBinder.getMediaPlayer().isPlaying()) {
            myBinder.getMediaPlayer().pause();
        }
        rl = findViewById(R.id.rl);
        play = findViewById(R.id.play);
        startLayout = findViewById(R.id.layout_start);
        tvReplay = findViewById(R.id.tv_replay);
        speed = findViewById(R.id.speed);
        lock = findViewById(R.id.iv_video_lock);
        explainLl = findViewById(R.id.explain_ll);
        explainTitle0 = findViewById(R.id.explain_title0);
        goNext = findViewById(R.id.rl_next);
        tvNextTitle = findViewById(R.id.tv_next_title);
        playNextText = findViewById(R.id.next_text);
        v = findViewById(R.id.v);
        ivTv = findViewById(R.id.iv_tv);
        rlBrowse = findViewById(R.id.rl_browse);
        tvBrowse = findViewById(R.id.tv_browse);
        v_layout_top_left = findViewById(R.id.v_layout_top_left);
        v_layout_top_right = findViewById(R.id.v_layout_top_right);
        v_layout_bottom_left = findViewById(R.id.v_layout_bottom_left);
        v_layout_bottom_right = findViewById(R.id.v_layout_bottom_right);
        rl_play_ok = findViewById(R.id.rl_play_ok);
        // Each listener is this class, so the clicks go through onClick below, after the base
        // class has handled them.
        tvReplay.setOnClickListener(this);
        speed.setOnClickListener(this);
        lock.setOnClickListener(this);
        goNext.setOnClickListener(this);
        v.setOnClickListener(this);
        ivTv.setOnClickListener(this);
        rlBrowse.setOnClickListener(this);
    }

    public void onClick(View v) {
        // The base handler runs first for its own controls, and then the ids of this layout are
        // matched.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_replay) {//回放 播放
            clickStart();
        } else if (id == R.id.speed) {//倍速
            // speedClickOption, showTvClickOption and goNextVideoClickOption have no default, so
            // each needs its setter called before its button can be clicked.
            speedClickOption.speed();
        } else if (id == R.id.iv_video_lock) {//屏幕锁
            if (isLock) {
                lock.setText(R.string.icon_video_unlock);
                isLock = false;
                // Unlocking restarts the auto-hide timer through myOnTouch, so the controls fade
                // again after the lock is released.
                myOnTouch();
            } else {
                lock.setText(R.string.icon_video_lock);
                isLock = true;
            }
        } else if (id == R.id.iv_tv) {//乐播
            showTvClickOption.show();
        } else if (id == R.id.rl_next) {//播放下一个
            goNextVideoClickOption.go();
        }

    }

    protected void clickStart() {
        super.clickStart();
        // The state is checked after super.clickStart has run; replay from the completed state in
        // fullscreen is handled here.
        if (state == STATE_AUTO_COMPLETE && screen == SCREEN_FULLSCREEN) {
            // Local sources, whose URL starts with "file" or "/", skip the network check, as do
            // sessions on wifi and sessions where the non-wifi dialog was already accepted once.
            if (jzDataSource.getCurrentUrl().toString().startsWith("file") || jzDataSource.getCurrentUrl().toString().startsWith("/") ||
                    JZUtils.isWifiConnected(getContext()) || WIFI_TIP_DIALOG_SHOWED) {
                startVideo();
            } else {
                showWifiDialog();
            }
        }
    }

    //非wifi网络提示弹窗
    @Override
    public void showWifiDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(jzvdContext);
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), (dialog, which) -> {
            dialog.dismiss();
            // The flag is static in the base class, so once the user accepts, later players skip
            // this dialog too.
            WIFI_TIP_DIALOG_SHOWED = true;
            // A paused player resumes through its start button, and any other state begins
            // playback from the start.
            if (state == STATE_PAUSE) {
                startButton.performClick();
            } else {
                startVideo();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), (dialog, which) -> {
            dialog.dismiss();
            // Declining and cancelling both release every video and clear any floating player, so
            // playback never starts on mobile data without consent.
            releaseAllVideos();
            clearFloatScreen();
        });

        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
                releaseAllVideos();
                clearFloatScreen();
            }
        });
        android.app.AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
        if (mAlertDialog.getWindow() != null) {
            //修改 显示弹框宽度
            WindowManager.LayoutParams lp = mAlertDialog.getWindow().getAttributes();
            int height = Resources.getSystem().getDisplayMetrics().heightPixels;//屏幕高
            int width = Resources.getSystem().getDisplayMetrics().widthPixels;//屏幕宽
            // The width is 80% of the shorter screen side, with integer division done first, e.g.
            // a 1080x2340 portrait screen gives 1080/10*8 = 864 px.
            int width1 = 0;
            if (width <= height) {
                width1 = width / 10 * 8;
            } else {
                width1 = height / 10 * 8;
            }
            //修改宽度
            lp.width = width1;

            //修改位置
            lp.gravity = Gravity.CENTER;
            mAlertDialog.getWindow().setAttributes(lp);
        }

    }

    @Override
    public void startVideo() {
        super.startVideo();
        // Only a running AudioService is touched; if it is playing, its player is paused and
        // reset.
        boolean b = AudioService.getInstance().isServiceRunning(mContext);
        LogUtil.d("audioType: serviceRunning： "+b);
        //正在播放音乐停止
        if (b){
            MediaPlayer mediaPlayer = AudioService.getInstance().getMyBinder().getMediaPlayer();
            boolean playing = mediaPlayer.isPlaying();
            LogUtil.d("audioType: playing： "+playing);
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

    @Override
    public void onCompletion() {
        // In fullscreen the auto-complete state is entered and the player stays fullscreen; the
        // media player and the keep-screen-on flag are still released.
        if (screen == SCREEN_FULLSCREEN) {
            onStateAutoComplete();
            mediaInterface.release();
            JZUtils.scanForActivity(getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            return;
        }
        // Outside fullscreen, completion takes the base class path.
        super.onCompletion();
    }

    //重写onStateError 不给弹出式弹窗
    @Override
    public void onStateError() {
        // The base method is not called, so no retry dialog appears; the state is set by hand and
        // the error is shown inline.
        state = STATE_ERROR;
        cancelProgressTimer();
        setErrInfo("视频加载失败");
        loadingProgressBar.setVisibility(View.GONE);

    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // Fullscreen uses a black background and shows the lock and the four corner views, which
        // setScreenNormal hides again.
        rl.setBackgroundResource(R.color.black);
        lock.setVisibility(View.VISIBLE);
        v_layout_top_left.setVisibility(View.VISIBLE);
        v_layout_top_right.setVisibility(View.VISIBLE);
        v_layout_bottom_left.setVisibility(View.VISIBLE);
        v_layout_bottom_right.setVisibility(View.VISIBLE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        rl.setBackgroundResource(R.color.white);
        // Leaving fullscreen always clears the lock, so the small player can never be left
        // ignoring touches.
        lock.setText(R.string.icon_video_unlock);
        isLock = false;
        lock.setVisibility(View.GONE);
        v_layout_top_left.setVisibility(View.GONE);
        v_layout_top_right.setVisibility(View.GONE);
        v_layout_bottom_left.setVisibility(View.GONE);
        v_layout_bottom_right.setVisibility(View.GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        // When what equals 10001, extra is applied as a rotation in degrees to the texture view of
        // the current player.
        if (what == 10001) {
            CURRENT_JZVD.textureView.setRotation(extra);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro,
                posterImg, bottomPro, retryLayout);
        // The center play button copies the visibility of the base start button.
        play.setVisibility(startBtn);
        // While locked, the lock icon does not follow the top bar; onTouch and its 3-second timer
        // control it instead.
        if (!isLock && screen == JzvdStd.SCREEN_FULLSCREEN)
            lock.setVisibility(topCon);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // Each branch sets the center button icon and which of the replay, next and finished
        // panels show for the current state.
        if (state == STATE_PLAYING) {
            play.setVisibility(View.VISIBLE);
            play.setText(R.string.icon_stop2);
            tvReplay.setVisibility(View.GONE);
            goNext.setVisibility(View.GONE);
            rl_play_ok.setVisibility(View.GONE);
            startLayout.setBackgroundResource(R.drawable.btn_transparent_fill_22);
        } else if (state == STATE_ERROR) {
            play.setVisibility(View.INVISIBLE);
            tvReplay.setVisibility(View.GONE);
            goNext.setVisibility(View.GONE);
            rl_play_ok.setVisibility(View.GONE);
            startLayout.setBackgroundResource(R.drawable.btn_transparent_fill_22);
        } else if (state == STATE_AUTO_COMPLETE) {
            startLayout.setVisibility(View.VISIBLE);
            play.setVisibility(View.VISIBLE);
            play.setText(R.string.icon_replay);
            tvReplay.setVisibility(View.VISIBLE);
            goNext.setVisibility(View.VISIBLE);
            rl_play_ok.setVisibility(View.VISIBLE);
            // showFinshOption needs to be set before any video can reach the auto-complete state.
            showFinshOption.finsh();//显示底部切换下一个按钮
        } else {
            play.setText(R.string.icon_play2);
            tvReplay.setVisibility(View.VISIBLE);
            tvReplay.setVisibility(View.GONE);
            startLayout.setBackgroundResource(R.drawable.btn_transparent_fill_22);
            goNext.setVisibility(View.GONE);
            rl_play_ok.setVisibility(View.GONE);
        }
    }

    public void dissmissControlView() {
        super.dissmissControlView();
        // The controls hide only during active playback states, so the replay panel stays visible
        // after an error, before a start, or after completion.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            // Posting the change to the view's queue runs it after the base dismissal has
            // finished.
            post(new Runnable() {
                @Override
                public void run() {
                    if (screen == SCREEN_FULLSCREEN) {
                        lock.setVisibility(View.GONE);
                    }
                    play.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    public int getSeek() {
        // Each colon-separated field of the formatted time is folded in base 60, e.g. "01:02:03"
        // gives ((0*60+1)*60+2)*60+3 = 3723 seconds.
        String time = JZUtils.stringForTime(mCurrentPosition);
        String[] strings = time.split(":");
        int seek = 0;
        for (String s : strings) {
            seek = seek * 60 + Integer.parseInt(s);
        }
        return seek;
    }

    //触摸

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch while locked only shows the lock icon, which hides after 3000 ms if still
        // locked; returning true keeps the event from the base player.
        if (isLock) {
            lock.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (isLock) {
                        lock.setVisibility(GONE);
                    }

                }
            }, 3000);
            return true;

        }
        return super.onTouch(v, event);
    }

    @Override
    protected void touchActionMove(float x, float y) {
        float deltaX = x - mDownX;
        float deltaY = y - mDownY;
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);

        // Fullscreen gestures are left fully to the base class.
        if (screen == JzvdStd.SCREEN_FULLSCREEN) {
            super.touchActionMove(x, y);
            return;
        }

        if (mDownX > JZUtils.getScreenWidth(getContext()) || mDownY < JZUtils.getStatusBarHeight(getContext())) {
            // 按下位置在屏幕外或状态栏内时不处理
            return;
        }

        // The gesture type is chosen once per drag: after the first move past THRESHOLD, one of
        // the three flags is set and later moves keep that mode.
        if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
            if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                cancelProgressTimer();
                // Horizontal movement wins whenever it reaches THRESHOLD, even if vertical
                // movement is larger.
                if (absDeltaX >= THRESHOLD) {

                    // 错误状态下不响应进度拖动事件
                    if (state != STATE_ERROR) {
                        mChangePosition = true;
                        mGestureDownPosition = getCurrentPositionWhenPlaying();
                    }
                } else {
                    // The boundary comes from mScreenHeight, e.g. 600 gives 600/2*0.5 = 150, so a
                    // drag starting left of x=150 changes brightness and one further right changes
                    // volume.
                    if (mDownX < mScreenHeight / 2 * 0.5f) {
                        //左侧改变亮度
                        mChangeBrightness = true;
                        WindowManager.LayoutParams lp = JZUtils.getWindow(getContext()).getAttributes();
                        // A negative window brightness means the window follows the system
                        // setting, so the system value (0–255) is read; otherwise the window value
                        // in 0..1 is scaled, e.g. 0.5 gives 127.5.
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
                    } else {
                        //右侧改变声音
                        mChangeVolume = true;
                        mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                }
            }
        }
        // The base method then applies the chosen gesture for this and later moves.
        super.touchActionMove(x, y);
    }

    public void myOnTouch() {
        // This restarts the control auto-hide timer; onClick calls it when the lock is released.
        startDismissControlViewTimer();
        // 拖动进度时更新底部进度条
        if (mChangePosition) {
            long duration = getDuration();
            // Progress is a percentage of the duration, with 0 replaced by 1 to avoid dividing by
            // zero, e.g. a seek to 30000 of 120000 gives 25.
            long toPosition = (long) (mSeekTimePosition * 100 / (duration == 0 ? 1 : duration));
            bottomProgressBar.setProgress((int) toPosition);
        }

    }

    //倍速按钮CLick
    public interface SpeedClickOption {
        // 倍速Click
        void speed();
    }

    public void setSpeedClickOption(SpeedClickOption speedClickOption) {
        this.speedClickOption = speedClickOption;
    }


    public void setSpeedTv(float speed) {
        // A speed of 1.0 shows the plain label; any other speed shows, e.g., 1.5 as "1.5X". Either
        // way the speed is also set on the media interface.
        if (speed == 1.0) {
            this.speed.setText("倍速");
        } else {
            this.speed.setText(speed + "X");
        }
        mediaInterface.setSpeed(speed);
    }

    //显示乐播按钮
    public void showLeBo() {
        // The casting button only changes visibility here; its click goes to showTvClickOption.
        ivTv.setVisibility(VISIBLE);
    }

    public void dissLeBo() {
        ivTv.setVisibility(GONE);
    }

    //乐播按钮CLick
    public interface ShowTvClickOption {
        void show();
    }

    public void setShowTvClickOption(ShowTvClickOption showTvClickOption) {
        this.showTvClickOption = showTvClickOption;
    }

    //显示浏览次数
    public void showBrowse(String s) {
        // clickStart runs only when the overlay actually changes from hidden to shown, so repeat
        // calls just update the text; closeBrowse does the same the other way.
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

    //播放完成回调
    public interface ShowFinshOption {
        /**
         * Called from updateStartImage each time the auto-complete state is drawn.
         */
        void finsh();
    }

    public void setShowFinshOption(ShowFinshOption showFinshOption) {
        this.showFinshOption = showFinshOption;
    }

    public void setNextTitle(String NextTitle) {
        // The text goes on the next-lesson panel shown after completion.
        tvNextTitle.setText(NextTitle);
    }

    public void setNextPlayText(String NextPlayText) {
        playNextText.setText(NextPlayText);
    }

    //播放下一个
    public interface GoNextVideoClickOption {
        void go();
    }

    public void setGoNextVideoClickOption(GoNextVideoClickOption goNextVideoClickOption) {
        this.goNextVideoClickOption = goNextVideoClickOption;
    }


    public void setErrInfo(String s) {
        // The start layout is hidden so the error text takes its place; onStateError uses this
        // with its fixed message.
        startLayout.setVisibility(GONE);
        explainLl.setVisibility(VISIBLE);
        explainTitle0.setText(s);
        v.setVisibility(VISIBLE);
    }

    @Override
    public void gotoFullscreen() {
        super.gotoFullscreen();
        try {
            //分辨率大于1920时使用显示类型0, 否则使用显示类型3
            long phoneHeight = DisplayUtil.getPhoneHeightPixels(getContext());
            long phoneWidth = DisplayUtil.getPhoneWidthPixels(getContext());
            long l = Math.max(phoneWidth, phoneHeight);
            if (l > 1920) {
                setVideoImageDisplayType(0);
            } else {
                setVideoImageDisplayType(3);
            }
        } catch (Exception e) {
            setVideoImageDisplayType(0);
        }

    }

    //返回
    @Override
    public void gotoNormalScreen() {
        super.gotoNormalScreen();
        // Leaving fullscreen by back or by completion resets the display type to 0, so a type 3
        // chosen in fullscreen does not stay on the small player.
        setVideoImageDisplayType(0);
    }

    //重置
    public void gotoNormalCompletion() {
        super.gotoNormalCompletion();

        setVideoImageDisplayType(0);

    }


}
