/*
 * Extends the JZVD standard player into an inline video preview that can switch to fullscreen and
 * offers a delete action. init wires the title and fullscreen buttons to onClick. The overridden
 * state and screen hooks keep the custom play icon, title bar and bottom progress bar in step with
 * the player, and ScreenOption hears each screen-mode switch. Before playback starts, any music
 * playing through AudioService is stopped. Deletion goes through a bottom dialog shown with the
 * FragmentManager from setFragmentManager and ends in the DeleteOption callback, so both setters
 * must be called before the delete button is tapped.
 */
package com.quavivik.snail.video;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import cn.jzvd.JzvdStd;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.tool.CommonDialog;
import com.yh.mvp.base.widget.IconView;

public class AddPhotoVideo extends JzvdStd {
    private IconView play;
    private RelativeLayout back;
    private RelativeLayout delete;
    private RelativeLayout startLayout;
    private RelativeLayout rlTitle;
    /**
     * Counts taps on the full view within one 200 ms window and is reset to 0 when the delayed
     * check runs.
     */
    private int fullClickNum = 0;
    private DeleteOption deleteOption;
    private ScreenOption screenOption;
    private FragmentManager fragmentManager;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public AddPhotoVideo(Context context) {
        super(context);
        mContext = context;
    }

    public AddPhotoVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    Context mContext;

    @Override
    public void init(Context context) {
        // super.init inflates the layout from getLayoutId, so the lookups below work only after
        // it.
        super.init(context);
        play = findViewById(R.id.play);
        startLayout = findViewById(R.id.layout_start);
        back = findViewById(R.id.title_left);
        delete = findViewById(R.id.title_right);
        rlTitle = findViewById(R.id.rl_title);
        View full = findViewById(R.id.full);
        back.setOnClickListener(this);
        delete.setOnClickListener(this);
        full.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.show_item_add_video;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.full:
                if (screen == SCREEN_FULLSCREEN) {
                    fullClickNum++;
                    // Taps are resolved 200 ms after the first one. A count of 1 leaves
                    // fullscreen, and a count of 2 or more in the window toggles playback through
                    // clickStart. Outside fullscreen the tap is left to super.onClick.
                    new Handler().postDelayed(() -> {
                        if (fullClickNum == 1) {
                            //返回
                            gotoNormalScreen();
                        } else if (fullClickNum > 0) {
                            //播放
                            clickStart();
                        }
                        fullClickNum = 0;
                    }, 200);
                }
                break;
            case R.id.title_left:
                gotoNormalScreen();
                break;
            case R.id.title_right:
                delect();//删除视频
                break;
        }
    }


    @Override
    public void onStateError() {
        // super is not called, so this replaces the base error handling: it marks the error state,
        // stops the progress timer, and hides the start layout and the loading spinner.
        state = STATE_ERROR;
        cancelProgressTimer();
        setErrInfo("视频加载失败");
        loadingProgressBar.setVisibility(GONE);
    }


    //正常模式
    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        if (screenOption != null) {
            screenOption.normal();
        }
        // The bottom progress bar and title bar show only in fullscreen, and setScreenFullscreen
        // reverses both.
        progressBar.setVisibility(INVISIBLE);
        rlTitle.setVisibility(GONE);
    }


    //全屏模式
    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        if (screenOption != null) {
            screenOption.fullscreen();
        }
        progressBar.setVisibility(VISIBLE);
        rlTitle.setVisibility(VISIBLE);
    }

    public void setScreenOption(ScreenOption screenOption) {
        this.screenOption = screenOption;
    }


    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg,
                                        int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // The custom play icon mirrors whatever visibility the base class gives its start button.
        play.setVisibility(startBtn);
    }


    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // The icon is chosen by state. Playing shows the stop icon, error hides it, completion
        // shows the replay icon and reopens the start layout, and any other state shows the play
        // icon without changing its visibility.
        if (state == STATE_PLAYING) {
            play.setVisibility(View.VISIBLE);
            play.setText(R.string.icon_stop2);
        } else if (state == STATE_ERROR) {
            play.setVisibility(View.INVISIBLE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startLayout.setVisibility(VISIBLE);
            play.setVisibility(View.VISIBLE);
            play.setText(R.string.icon_replay);
        } else {
            play.setText(R.string.icon_play2);
        }
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // The icon stays visible in the normal, error and completed states so that starting or
        // replaying remains possible. Posting runs the hide after the current message.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> play.setVisibility(View.INVISIBLE));
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        // For info code 10001 the extra value becomes the rotation, in degrees, of the current
        // player's texture view before the base handling runs.
        if (what == 10001) {
            CURRENT_JZVD.textureView.setRotation(extra);
        }
        super.onInfo(what, extra);
    }

    @Override
    public void onStatePlaying() {
        final AudioService.MyBinder binder = AudioService.getInstance().getMyBinder();
        if (binder != null) {
            //如果音乐也在播放，停止播放
            if (binder.getMediaPlayer().isPlaying()) {
                binder.pauseMusic();//停止播放
                binder.resetMusic();//重置播放
                mContext.stopService(new Intent(mContext, AudioService.class));
            }
        }
        super.onStatePlaying();
    }

    public void setErrInfo(String info) {
        // Hiding the start layout keeps the play control off a failed video.
        startLayout.setVisibility(GONE);
    }

    public void setDeleteOption(DeleteOption deleteOption) {
        this.deleteOption = deleteOption;
    }

    public interface DeleteOption {
        void del();
    }

    public interface ScreenOption {
        void normal();

        void fullscreen();
    }

    public void delect() {
        CommonDialog newinstance = CommonDialog.newInstance();
        // The dialog slides in from the bottom and closes on an outside touch, while iv_down and
        // qx only dismiss it.
        newinstance.setLayoutId(R.layout.dialog_big_video_delete)
                .setConvertListener((holder, dialog) -> {
                    holder.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    holder.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // Fullscreen is left before deleteOption.del runs, so the callback
                            // sees the player back on its normal screen.
                            gotoNormalScreen();
                            deleteOption.del();
                        }
                    });
                    holder.getView(R.id.qx).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                })
                .setOutCancel(true)
                .setShowBottom(true).setAnimStyle(R.style.share_pop_anmin)
                .show(fragmentManager);
    }
}
