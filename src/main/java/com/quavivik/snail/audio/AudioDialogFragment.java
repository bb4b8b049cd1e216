/*
 * Shows a floating mini player for the shared AudioService and slides it in or out as playback
 * starts and stops. It also refreshes the host screen's list when the playing item changes.
 * onResume and setAudioUrl fetch the service binder, fill the panel from the binder's list and
 * current index, and run the slide animations. Clicks go through audioClick to toggle playback,
 * close, change play mode or open the full player. A background thread polls playback once a
 * second and sends a progress report through the presenter when lesson audio passes 90%.
 */
package com.quavivik.snail.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentAudioDialogBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.MainActivity;
import com.quavivik.snail.mine.buycourse.activity.BuyLessonDetailsActivity;
import com.quavivik.snail.mine.buycourse.activity.LessonScheduleListActivity;
import com.quavivik.snail.model.AudioListBean;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;
import java.util.Objects;

/**
 * @description：根整体音频播放View
 */
public class AudioDialogFragment extends BaseMvpFragment<AudioDialogPresenter, AudioDialogModel> implements AudioDialogContract.IView {

    /**
     * Whether AudioService was running at the last check; startAnimation refuses to show the panel
     * while this is false.
     */
    private boolean audioService;
    /**
     * Binder of the running service, holding the MediaPlayer, the audio list and the current
     * index. onResume, setAudioUrl and closeAudio set it, and audioStartClick sets it lazily; the
     * other methods assume it is already set.
     */
    private AudioService.MyBinder mMyBinder;


    /**
     * Starts true, so the panel counts as visible: the first endAnimation slides it away, and
     * startAnimation does nothing until that has happened.
     */
    private boolean isShow = true;//是否显示播放器
    /**
     * Picks larger panel offsets when the top screen has a bottom bar: 110/60 dp instead of 70/20
     * up, and 110 instead of 80 down.
     */
    private boolean bottomHave;//是否有底部导航
    private int pos;
    FragmentAudioDialogBinding binding;

    /**
     * Last fragment to pass onResume; getInstance returns it, or null before any resume.
     */
    private static AudioDialogFragment instance;//闲置设置

    public boolean isShow() {
        return isShow;
    }

    public static AudioDialogFragment getInstance() {
        return instance;
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentAudioDialogBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void onResume() {
        super.onResume();
        instance = this;

        //显示底部导航
        boolean main_activity = AppManager.getInstance().isActivityTop(MainActivity.class, Objects.requireNonNull(getActivity()));
        //显示所有章节列表界面
        boolean detail_activity = AppManager.getInstance().isActivityTop(DetailsActivity.class, Objects.requireNonNull(getActivity()));
        boolean bookLesson_activity = AppManager.getInstance().isActivityTop(BuyLessonDetailsActivity.class, Objects.requireNonNull(getActivity()));
        // The panel sits higher when MainActivity, DetailsActivity or BuyLessonDetailsActivity is
        // on top.
        if (main_activity || detail_activity || bookLesson_activity){
            bottomHave = true;
        }else {
            bottomHave = false;
        }

        // The panel is shown only when the service runs and its player is playing; otherwise it
        // slides away. The view is filled only for a non-empty list, but the animation starts
        // whenever playback is on.
        audioService = AudioService.getInstance().isServiceRunning(mContext);
        //如果在播放就显示布局
        if (audioService){
            mMyBinder = AudioService.getInstance().getMyBinder();
            if (mMyBinder.getMediaPlayer().isPlaying()) {
                if (mMyBinder.getUrls().size() > 0){
                    setAudioFragmentView();
                }
                    startAnimation();
            }else {
                endAnimation();
            }
        }else {
            endAnimation();
        }
        refreshActivity();
    }


    /**
     * 主要功能描述：音频路径方法
     * 参数： url
     */
    public void setAudioUrl(String url) {
            // Only the first list entry whose audio URL equals url is selected; when none matches,
            // nothing changes.
            audioService = AudioService.getInstance().isServiceRunning(mContext);
            mMyBinder = AudioService.getInstance().getMyBinder();
            List<AudioListBean> urls = mMyBinder.getUrls();
                for (int i = 0; i < urls.size(); i++) {
                    if (urls.get(i).getAudioUrl().equals(url)) {
                        // showSelectUrl switches the service to entry i, and the completion
                        // listener is installed again so the current play mode applies to this
                        // track.
                        mMyBinder.showSelectUrl(i);
                        setOnCompletionListener();

                        // The panel is filled, shown and the host refreshed only after the player
                        // reports it is prepared. The update is skipped if the host activity is
                        // gone, and any exception or error thrown while updating is swallowed.
                        mMyBinder.getMediaPlayer().setOnPreparedListener(mediaPlayer -> {
                            if (!(mContext instanceof Activity) || ((Activity) mContext).isDestroyed()){
                                return;
                            }
                            try {
                                //音频标题
                                setAudioFragmentView();
                                startAnimation();
                                refreshActivity();
                            }catch (Exception | Error e){
                            }
                        });
                        break;
                    }
                }
    }

    private void setAudioFragmentView() {
        // Reads entry getI() of the binder's list. Cover and title come from the lesson fields for
        // "lesson" and from the book fields for "book"; any other type leaves them as they were.
        List<AudioListBean> urls = mMyBinder.getUrls();
        int i = mMyBinder.getI();
        String audioType = urls.get(i).getAudioType();
        switch (audioType){
            case "lesson"://课程章节
                // 进行课程类刷新
                String lessonImg = urls.get(i).getLessonImg();
                String lessonName = urls.get(i).getLessonName();
                GlideUtil.loadImage(mContext,lessonImg,R.drawable.shape_d6_fill_5,binding.sivAudio);
                GlideUtil.loadImage2(mContext,lessonImg,R.drawable.shape_d6_fill_5,binding.sivAudioBg);
                binding.tvAudioBookName.setText(lessonName);
                break;
            case "book"://详情类
                String bookImg = urls.get(i).getBookImg();
                String bookName = urls.get(i).getBookName();
                GlideUtil.loadImage(mContext,bookImg,R.drawable.shape_d6_fill_5,binding.sivAudio);
                GlideUtil.loadImage2(mContext,bookImg,R.drawable.shape_d6_fill_5,binding.sivAudioBg);
                binding.tvAudioBookName.setText(bookName);
                break;
        }
        String audioName = urls.get(i).getAudioName();
        binding.tvAudioTagName.setText(audioName);
        setPlayType();
        // The start button shows the stop icon while playing and the play icon otherwise.
        if (mMyBinder.getMediaPlayer().isPlaying()) {
            binding.ivAudioStart.setText(getResources().getString(R.string.icon_audio_dialog_stop));
        } else {
            binding.ivAudioStart.setText(getResources().getString(R.string.icon_audio_dialog_play));
        }
        // Starts the polling thread unless one is already running.
        recordSeek();
    }

    /**
     * @description audio的监听点击事件
     */
    public void audioStartClick() {
        // The binder may still be null if this runs before onResume or setAudioUrl has set it.
        if (mMyBinder == null){
            mMyBinder = AudioService.getInstance().getMyBinder();
        }
        if (mMyBinder.getMediaPlayer().isPlaying()) {
            mMyBinder.pauseMusic();
        } else {
            mMyBinder.playMusic();
        }
        //刷新
        refreshActivity();
        setAudioFragmentView();
    }


    public void closeAudio() {
        // Does nothing unless the service is running. Otherwise it pauses and resets the player,
        // slides the panel away, refreshes the host list and stops the service.
        audioService = AudioService.getInstance().isServiceRunning(mContext);
        if (audioService) {
            mMyBinder = AudioService.getInstance().getMyBinder();
            mMyBinder.pauseMusic();
            mMyBinder.resetMusic();
            endAnimation();
            refreshActivity();
            Objects.requireNonNull(getActivity()).stopService(new Intent(mContext, AudioService.class));
        }
    }


    @OnClick({R.id.iv_audio_close, R.id.iv_audio_start, R.id.iv_play_type
            , R.id.siv_audio, R.id.ll_audio_tv})
    public void audioClick(View v) {
        // All five clickable views share this handler and are told apart by id.
        switch (v.getId()) {
            case R.id.iv_audio_close://关闭
                closeAudio();
                break;
            case R.id.iv_audio_start://开始
                audioStartClick();
                break;
            case R.id.iv_play_type:
                // Cycles the play mode 0→1→2→3→0 (single loop, single play, in order, list loop)
                // and updates its icon; the completion listener reads the same value when a track
                // ends.
                if (mMyBinder.getType() == 3) {
                    mMyBinder.setType(0);
                } else {
                    mMyBinder.setType(mMyBinder.getType() + 1);
                }
                setPlayType();
                break;
            case R.id.siv_audio://展开
            case R.id.ll_audio_tv://展开
                // Both the cover and the text area open ShowAudioActivity with the share
                // pop-in/out transition.
                startActivity(ShowAudioActivity.class, new Bundle());
                Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.share_pop_in, R.anim.share_pop_out);
                break;
        }
    }

    /**
     * @description  刷新当前的界面
     * 添加对大章节音频刷新
     */
    private void refreshActivity() {
        // Refreshes only when the attached activity is both on top and of that type.
        // DetailsActivity reloads its tab fragment, and LessonScheduleListActivity reloads its
        // list.
        if (AppManager.getInstance().isActivityTop(DetailsActivity.class, mContext)) {
            if (getActivity() instanceof DetailsActivity){
                ((DetailsActivity) Objects.requireNonNull(getActivity())).refreshTabFragment();
            }
        }else if (AppManager.getInstance().isActivityTop(LessonScheduleListActivity.class, mContext)){
            if (getActivity() instanceof LessonScheduleListActivity){
                ((LessonScheduleListActivity) Objects.requireNonNull(getActivity())).refreshList();
            }
        }
    }

    /**
     * @param position 位置
     * @description 根据i显示view
     */
    private void setAudioView(int position) {
        // Selects the entry at position in the service before reading it, so position must be a
        // valid index. With an empty list, only the polling thread is started.
        mMyBinder.showSelectUrl(position);
        List<AudioListBean> urls = mMyBinder.getUrls();
        if (urls.size() > 0){
            String audioType = urls.get(position).getAudioType();
            switch (audioType){
                case "lesson"://课程章节
                    // 进行课程类刷新
                    String lessonImg = urls.get(position).getLessonImg();
                    GlideUtil.loadImage(mContext,lessonImg,R.drawable.shape_d6_fill_5,binding.sivAudio);
                    GlideUtil.loadImage2(mContext,lessonImg,R.drawable.shape_d6_fill_5,binding.sivAudioBg);
                    binding.tvAudioTagName.setText(urls.get(position).getAudioName());
                    binding.tvAudioBookName.setText(urls.get(position).getLessonName());
                    break;
                case "book"://详情类
                    String bookImg = urls.get(position).getBookImg();
                    GlideUtil.loadImage(mContext,bookImg,R.drawable.shape_d6_fill_5,binding.sivAudio);
                    GlideUtil.loadImage2(mContext,bookImg,R.drawable.shape_d6_fill_5,binding.sivAudioBg);
                    binding.tvAudioTagName.setText(urls.get(position).getAudioName());
                    binding.tvAudioBookName.setText(urls.get(position).getBookName());
                    break;
            }

            setPlayType();
            if (mMyBinder.getMediaPlayer().isPlaying()) {
                binding.ivAudioStart.setText(getResources().getString(R.string.icon_audio_dialog_stop));
            } else {
                binding.ivAudioStart.setText(getResources().getString(R.string.icon_audio_dialog_play));
            }
        }
        recordSeek();
    }

    /**
     * 记录阅读时间 用于进度
     */
    private boolean isUpProgress = false;//进行防止多次刷新进度！
    private Thread seekThread;
    private void recordSeek() {
        // Only one polling thread runs at a time; while one is alive, no new thread is made.
        if (seekThread != null && seekThread.isAlive()) return;
        seekThread = new Thread(() -> {
            // Loops once a second until interrupted by onDestroy. Any other exception thrown
            // inside also ends the thread, and the next recordSeek call starts a fresh one.
            while (true) {
                try {
                    //课程章节进度
                    //获取大章节的id和类型
                    List<AudioListBean> urls = mMyBinder.getUrls();
                    int i = mMyBinder.getI();
                    String audioType = urls.get(i).getAudioType();// 音频类型
                    // Only "lesson" entries are tracked; other types just sleep.
                    if (!StringUtil.isEmpty(audioType) && "lesson".equals(audioType)){
                        String other = urls.get(i).getOther();
                        double playPosition = mMyBinder.getPlayPosition();
                        double progress = mMyBinder.getProgress();
                        // Percentage played: position 540 of length 600 gives 90, which triggers
                        // the report, while 530 gives 88 and waits.
                        double playProgress = (playPosition/progress)*100;
                        int upProgress = (int) playProgress;//上传的进度 0-100
                        if (!isUpProgress && upProgress >= 90){
                            isUpProgress = true;
                            // Reports with type 1, using the entry id as audio id and its other
                            // field as usage id; both are parsed as integers.
                            int audioId = Integer.parseInt(urls.get(i).getId());//音频id
                            int usageId = Integer.parseInt(other);
                            mPresenter.up(audioId,usageId,1);
                        }else if (upProgress == 0){
                            isUpProgress = false;
                        }
                    }
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        });
        seekThread.start();
    }


    /**
     * 设置音频播放类型
     */
    private void setPlayType() {
        // Mode values outside 0–3 leave the icon unchanged.
        switch (mMyBinder.getType()) {
            case 0:
                binding.ivPlayType.setText(R.string.icon_audio_dialog_single_loop);
                break;
            case 1:
                binding.ivPlayType.setText(R.string.icon_audio_dialog_single_play);
                break;
            case 2:
                binding.ivPlayType.setText(R.string.icon_audio_dialog_order_play);
                break;
            case 3:
                binding.ivPlayType.setText(R.string.icon_audio_dialog_loop);
                break;
        }
    }

    /**
     * 音乐播放完后逻辑
     */
    private void setOnCompletionListener() {
        // Runs when a track ends: mode 0 replays it, 1 stops, 2 advances unless on the last entry,
        // and 3 calls nextPlay whatever the position. For example, in mode 2 with four entries at
        // index 3, playback stops.
        mMyBinder.getMediaPlayer().setOnCompletionListener(mediaPlayer -> {
            switch (mMyBinder.getType()) {
                case 0:
                    // 单曲循环
                    mMyBinder.playMusic();
                    break;
                case 1:
                    // 单曲播放
                    break;
                //顺序播放
                case 2:
                    //如果当前是最后一首  就不播放下一首
                    if (mMyBinder.getI() < (mMyBinder.getUrls().size() - 1)) {
                        mMyBinder.nextPlay();
                    }
                    break;
                case 3:
                    // 列表循环
                    mMyBinder.nextPlay();
                    break;
            }
        });
    }

    /**
     * @description 开启动画
     */
    public void startAnimation() {
        // Cancels any running slide first, then shows the panel only if the service is running,
        // the panel is hidden and the player is playing.
        binding.rlAudio.clearAnimation();
        if (!audioService)return;
        if (isShow)return;
        if (!mMyBinder.getMediaPlayer().isPlaying())return;
        isShow = true;

        //移动的高度
        int endY;
        //显示margin
        int showY;
        if (bottomHave){
            endY = 110;
            showY = 60;
        }else {
            endY = 70;
            showY = 20;
        }
        // Slides up by endY dp over 500 ms. fillAfter holds the moved position until
        // onAnimationEnd clears the animation and sets the bottom margin to showY, so the final
        // place comes from the layout.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -DisplayUtil.dp2px(mContext,endY));
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlAudio.clearAnimation();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlAudio.getLayoutParams();
                params.setMargins(0,0,0,DisplayUtil.dp2px(mContext,showY));
                binding.rlAudio.setLayoutParams(params);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.rlAudio.startAnimation(animation);
        LogUtil.d("Animation: start");
    }

    /**
     * 播放器跌落动画
     */
    public void endAnimation() {
        // Runs only while the panel counts as shown; it slides down 110 dp with a bottom bar and
        // 80 dp without.
        if (!isShow)return;
        isShow = false;

        int endY;
        if (bottomHave){
            endY = 110;
        }else {
            endY = 80;
        }
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, DisplayUtil.dp2px(mContext,endY));
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                binding.rlAudio.clearAnimation();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.rlAudio.getLayoutParams();
                // A bottom margin of -50 dp keeps the panel below the edge once the animation is
                // cleared.
                params.setMargins(0,0,0,-DisplayUtil.dp2px(mContext,50));
                binding.rlAudio.setLayoutParams(params);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.rlAudio.startAnimation(animation);
        LogUtil.d("Animation: end");
    }

    @Override
    protected AudioDialogPresenter initPresenter() {
        return AudioDialogPresenter.newInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Interrupting ends the polling loop through its InterruptedException branch.
        if (seekThread != null) {
            seekThread.interrupt();
        }
    }

    /** 更新进度
     */
    @Override
    public void upSuccess(AudioDialogUpBean entity) {

    }
}
