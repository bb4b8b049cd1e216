/*
 * Runs a full-screen player for the audio list held by the shared AudioService binder. It copies
 * the binder's current item, position and play mode into the layout, and sends the user's taps
 * back to the binder. A Handler loop (mRunnable) polls playback to move the time labels, the seek
 * bar and the list highlight. A MediaPlayer completion listener applies the play mode and then
 * refreshes the screen. setView is the central refresh: it picks the lesson or book layout from
 * the current item's audio type, and for books it asks the presenter for details, which come back
 * in detailsSuccess. mMyBinder is set in initView and dereferenced by nearly every other method,
 * so initView has to run first.
 */
package com.quavivik.snail.audio;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityShowAudioBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.mine.buycourse.activity.LessonScheduleListActivity;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.been.DetailsBookBeen;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.IndicatorSeekBar;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;
import com.yh.mvp.base.widget.dialog.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Objects;

public class ShowAudioActivity extends BaseMvpActivity<ShowAudioPresenter, ShowAudioModel> implements ShowAudioContract.IView, AudioListAdapter.listClick {

    /**
     * Created in getBind; every widget below is reached through it.
     */
    private ActivityShowAudioBinding binding;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * activity; it schedules mRunnable.
     */
    private Handler mHandler = new Handler();
    private AudioService.MyBinder mMyBinder;
    /**
     * Formats millisecond counts as minutes:seconds, e.g. 125000 gives "02:05"; hours are dropped,
     * so 3725000 also gives "02:05".
     */
    private SimpleDateFormat time = new SimpleDateFormat("mm:ss");
    /**
     * True when the latest seek bar change came from a touch; while it is true, mRunnable polls
     * every 10 ms instead of every second.
     */
    private boolean userdown;
    /**
     * Dialog widget, assigned only inside the list dialog's convert listener; setPlayType touches
     * it only once listDialog is non-null.
     */
    private TextView tv_dialog_play_type;
    /**
     * Null until the list dialog is first built; the polling and completion code both check for
     * that.
     */
    private AudioListAdapter audioListAdapter;
    private IconView ivDialogPlayType;
    private BaseDialog listDialog;
    /**
     * Type of the current item, either "lesson" or "book" in the switches below. It keeps its
     * previous value when the binder's list is empty.
     */
    private String audioType;
    /**
     * The indicator's layout params, reused so that each progress change only moves its left
     * margin.
     */
    private RelativeLayout.LayoutParams params;
    private String lessonCount;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityShowAudioBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getIntent().getExtras();
        // Reading the current item is skipped on an empty list, because get(getI()) would throw.
        mMyBinder = AudioService.getInstance().getMyBinder();
        if (mMyBinder.getUrls().size()>0){
            audioType = mMyBinder.getUrls().get(mMyBinder.getI()).getAudioType();
            switch (audioType){
                case "lesson" :
                    break;
                case "book":
                    break;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        setView();
    }

    @Override
    protected ShowAudioPresenter initPresenter() {
        return ShowAudioPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        // The bar value is treated as a percentage of the track length from getProgress, e.g. 50
        // on a 200000 ms track seeks to 100000 ms.
        binding.mySeekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Recorded for every change, not only for touches, so it goes back to false once a
                // programmatic setProgress reports fromUser false.
                userdown = fromUser;
                if (fromUser) {
                    mMyBinder.seekToPositon(progress * mMyBinder.getProgress() / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        params = (RelativeLayout.LayoutParams) binding.llIndicator.getLayoutParams();
        // Slides llIndicator with the thumb: the left margin is the pixel offset progressFloat
        // plus 55 dp, e.g. 120 + 165 = 285 px at 3x density.
        binding.mySeekProgress.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, float progressFloat) {
                params.leftMargin= (int) progressFloat+DisplayUtil.dp2px(mContext, 55);
                binding.llIndicator.setLayoutParams(params);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Rewinds to 0 first, so a mode that neither replays nor advances leaves the player at the
        // start of the item.
        mMyBinder.getMediaPlayer().setOnCompletionListener(mediaPlayer -> {
            mMyBinder.seekToPositon(0);
            switch (mMyBinder.getType()) {
                // Mode 0 replays the same item.
                case 0:
                    mMyBinder.playMusic();
                    break;
                // Mode 1 stops after the item.
                case 1:
                    break;
                case 2:
                    // Mode 2 advances only while a later item exists, so playback ends after the
                    // last one.
                    if (mMyBinder.getI() < (mMyBinder.getUrls().size() - 1)) {
                        mMyBinder.nextPlay();
                    }
                    break;
                case 3:
                    // Mode 3 advances unconditionally; what happens past the last item is left to
                    // nextPlay.
                    mMyBinder.nextPlay();
                    break;
            }
            // Inside the lambda, this is the activity. The UI is refreshed only while AppManager
            // reports this screen as current.
            if (AppManager.getInstance().getCurrentActivity()==this){
                setView();
                if (audioListAdapter!=null){
                    audioListAdapter.notifyDataSetChanged();
                }
            }
        });
        // Starts the polling loop; it reschedules itself until onDestroy removes it.
        mHandler.post(mRunnable);
        setView();
    }

    /**
     * Refreshes the whole screen from the binder: the play/pause icon, the item name, the
     * lesson-or-book views and images, and the play mode labels.
     */
    private void setView() {
        if (mMyBinder.getMediaPlayer().isPlaying()) {
            binding.ivStart.setText(getResources().getString(R.string.icon_audio_dialog_stop2));
        } else {
            binding.ivStart.setText(getResources().getString(R.string.icon_audio_dialog_play2));
        }
        List<AudioListBean> audioListBeans = mMyBinder.getUrls();
        if (audioListBeans.size()>0){
            binding.tvBookTag.setText(audioListBeans.get(mMyBinder.getI()).getAudioName());
            audioType = audioListBeans.get(mMyBinder.getI()).getAudioType();
        }
        // An unknown or null type leaves the lesson and book views as they were.
        if (audioType != null) switch (audioType){
            case "lesson":
                binding.tvBookName.setText(audioListBeans.get(mMyBinder.getI()).getLessonName());
                binding.tvBottomBookName.setText(audioListBeans.get(mMyBinder.getI()).getLessonName());
                binding.rlBottomImg2.setVisibility(View.VISIBLE);
                binding.rlBottomImg.setVisibility(View.GONE);
                GlideUtil.loadImage(mContext,audioListBeans.get(mMyBinder.getI()).getLessonImg(),R.drawable.shape_d6_fill_3,binding.ivBottomBook2);
                binding.rlBookImg.setVisibility(View.GONE);
                binding.sivLessonImg.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext,audioListBeans.get(mMyBinder.getI()).getLessonImg(),R.drawable.shape_d6_fill_3,binding.sivLessonImg);
                // The lesson count comes from the item's other field and is written only when that
                // field is non-empty; otherwise the old text stays.
                binding.tvBottomGoBook.setText("进入课程");
                String other = mMyBinder.getUrls().get(mMyBinder.getI()).getOther();
                if (!StringUtil.isEmpty(other)){
                    binding.tvBottomBookNum.setText("包含"+other+"个课时");
                }
                break;
            case "book":
                binding.tvBookName.setText(audioListBeans.get(mMyBinder.getI()).getBookName());
                binding.tvBottomBookName.setText(audioListBeans.get(mMyBinder.getI()).getBookName());
                binding.rlBottomImg.setVisibility(View.VISIBLE);
                binding.rlBottomImg2.setVisibility(View.GONE);
                GlideUtil.loadImage(mContext, audioListBeans.get(mMyBinder.getI()).getBookImg(), R.drawable.shape_d6_fill_3, binding.ivBottomBook);
                binding.sivLessonImg.setVisibility(View.GONE);
                binding.rlBookImg.setVisibility(View.VISIBLE);
                GlideUtil.loadImage(mContext,audioListBeans.get(mMyBinder.getI()).getBookImg(),R.drawable.shape_d6_fill_3,binding.ivBookImg);
                // The book's count is not stored in the item, so every setView for a book starts a
                // details request; detailsSuccess fills in the count.
                mPresenter.details(audioListBeans.get(mMyBinder.getI()).getBookId());
                break;
        }
        setPlayType();
    }

    /**
     * Polling body. It shows the total and elapsed time, sets the bar percentage, keeps the open
     * list dialog in step, then reposts itself.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            binding.total.setText(time.format(mMyBinder.getProgress()));
            binding.current.setText(time.format(mMyBinder.getPlayPosition()));
            // The division is done in double so it does not truncate to 0, e.g. 30000 / 120000 *
            // 100 = 25.
            int pro = (int) ((double) mMyBinder.getPlayPosition() / mMyBinder.getProgress() * 100);
            binding.mySeekProgress.setProgress(pro);
            // The list is kept in sync only while the dialog exists and is not hidden.
            if (audioListAdapter!=null&&listDialog!=null&&!listDialog.isHidden()){
                // If the item has changed, the highlight moves and every row is redrawn;
                // otherwise, while playing, only the current row's time is updated.
                if (audioListAdapter.getPlayNum()!=mMyBinder.getI()){
                    audioListAdapter.setPlayNum(mMyBinder.getI());
                    audioListAdapter.notifyDataSetChanged();
                }else {
                    if (mMyBinder.getMediaPlayer().isPlaying()){
                        audioListAdapter.setNowTime(time.format(mMyBinder.getPlayPosition()));
                        audioListAdapter.notifyItemChanged(mMyBinder.getI());
                    }
                }
            }
            // Polls every second normally, and every 10 ms right after a user drag so the labels
            // follow the thumb.
            if (!userdown) {
                mHandler.postDelayed(mRunnable, 1000);
            } else {
                mHandler.postDelayed(mRunnable, 10);
            }
        }
    };

    /**
     * Handles all nine views wired in ShowAudioActivity_ViewBinding; the view id selects the
     * action.
     */
    @OnClick({R.id.iv_close, R.id.iv_start, R.id.iv_next_15,
            R.id.iv_last_15, R.id.iv_next, R.id.iv_last,R.id.ll_bottom,
            R.id.ll_list,R.id.ll_play_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_last:
                mMyBinder.lastPlay();
                setView();
                break;
            case R.id.iv_last_15:
                // Skipping back works only while playing, and the target is clamped at 0, e.g.
                // 10000 - 15000 gives -5000, which becomes 0.
                if (mMyBinder.getMediaPlayer().isPlaying()) {
                    int progress = mMyBinder.getPlayPosition()-15000;
                    if (progress<0){
                        progress=0;
                    }
                    mMyBinder.seekToPositon(progress);
                }
                break;
            case R.id.iv_start:
                if (mMyBinder.getMediaPlayer().isPlaying()) {
                    mMyBinder.pauseMusic();
                } else {
                    mMyBinder.playMusic();
                }
                // Refreshes so the play/pause icon matches the new state.
                setView();
                break;
            case R.id.iv_next_15:
                //快进15s
                if (mMyBinder.getMediaPlayer().isPlaying()) {
                    // The target is clamped to the track length, e.g. 110000 on a 120000 ms track
                    // gives 125000, which becomes 120000.
                    int progress = mMyBinder.getPlayPosition()+15000;
                    if (progress>mMyBinder.getProgress()){
                        progress=(int)mMyBinder.getProgress();
                    }
                    mMyBinder.seekToPositon(progress);
                }
                break;
            case R.id.iv_next:
                mMyBinder.nextPlay();
                setView();
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.ll_list:
                ShowListDialog();
                break;
            // Cycles the mode 0, 1, 2, 3, then back to 0, the same as the dialog's mode row.
            case R.id.ll_play_type:
                if (mMyBinder.getType() == 3) {
                    mMyBinder.setType(0);
                } else {
                    mMyBinder.setType(mMyBinder.getType() + 1);
                }
                setPlayType();
                break;
            // Opens the details page that matches the audio type; a null or unknown type does
            // nothing.
            case R.id.ll_bottom:
                if (audioType != null) switch (audioType){
                    case "lesson":
                        ToLessonDetails();
                        break;
                    case "book":
                        ToBookDetails();
                        break;
                }

                break;
        }
    }

    /**
     * Opens the schedule list for the current lesson unless the MMKV key lastShowLessonId already
     * holds its lesson id.
     */
    private void ToLessonDetails() {
        String shownLessonId = MyApp.getInstance().getMmkv().decodeString("lastShowLessonId");
        // equals is called on the item's lesson id, so that id must be non-null; a missing stored
        // value (null) just counts as different.
        if (!mMyBinder.getUrls().get(mMyBinder.getI()).getLessonId().equals(shownLessonId)) {
            Bundle bundle = new Bundle();
            AudioListBean listBean = mMyBinder.getUrls().get(mMyBinder.getI());
            // parseInt requires getId and getLessonId to be decimal integer strings; otherwise it
            // throws before anything is started.
            bundle.putInt("lessonId", Integer.parseInt(listBean.getId()));
            bundle.putInt("courseId", Integer.parseInt(listBean.getLessonId()));
            bundle.putString("lessonName", listBean.getLessonName());
            bundle.putString("audioImg", listBean.getLessonImg());
            bundle.putString("lessonCount", listBean.getOther());
            bundle.putString("ItemName", listBean.getLessonName());
            bundle.putInt("isbuy", listBean.getIsbuy());
            startActivity(LessonScheduleListActivity.class, bundle);
        }
        // This screen closes in both branches.
        finish();
    }

    /**
     * Opens the book details unless the MMKV key lastShowBookId already holds the current book id,
     * then closes in both branches.
     */
    private void ToBookDetails() {
        String shownId = MyApp.getInstance().getMmkv().decodeString("lastShowBookId");
        if (!mMyBinder.getUrls().get(mMyBinder.getI()).getBookId().equals(shownId)) {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", mMyBinder.getUrls().get(mMyBinder.getI()).getBookId());
            startActivity(DetailsActivity.class, bundle);
        }
        finish();
    }

    /**
     * Shows the binder's play mode as an icon and label, both on the main screen and in the list
     * dialog when one exists.
     */
    private void setPlayType() {
        switch (mMyBinder.getType()) {
            case 0:
                if (listDialog != null) {
                    ivDialogPlayType.setText(R.string.icon_audio_dialog_single_loop);
                    tv_dialog_play_type.setText("单曲循环");
                }
                binding.ivPlayType.setText(R.string.icon_audio_dialog_single_loop);
                binding.tvPlayType.setText("单曲循环");
                break;
            case 1:
                if (listDialog != null) {
                    ivDialogPlayType.setText(R.string.icon_audio_dialog_single_play);
                    tv_dialog_play_type.setText("单曲播放");
                }
                binding.ivPlayType.setText(R.string.icon_audio_dialog_single_play);
                binding.tvPlayType.setText("单曲播放");
                break;
            case 2:
                if (listDialog != null) {
                    ivDialogPlayType.setText(R.string.icon_audio_dialog_order_play);
                    tv_dialog_play_type.setText("顺序播放");
                }
                binding.ivPlayType.setText(R.string.icon_audio_dialog_order_play);
                binding.tvPlayType.setText("顺序播放");
                break;
            case 3:
                if (listDialog != null) {
                    ivDialogPlayType.setText(R.string.icon_audio_dialog_loop);
                    tv_dialog_play_type.setText("循环播放");
                }
                binding.ivPlayType.setText(R.string.icon_audio_dialog_loop);
                binding.tvPlayType.setText("循环播放");
                break;
        }

    }

    /**
     * Builds a new bottom dialog and a new adapter on every call, replacing listDialog and
     * audioListAdapter.
     */
    private void ShowListDialog() {
        listDialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_audio_list)
                .setConvertListener((holder, dialog) -> {
                    ivDialogPlayType = holder.getView(R.id.iv_dialog_play_type);
                    tv_dialog_play_type = holder.getView(R.id.tv_dialog_play_type);
                    setPlayType();
                    RecyclerView rv = holder.getView(R.id.rv);
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    // The adapter reads the binder's own list; row taps come back to this
                    // activity's click.
                    audioListAdapter = new AudioListAdapter(R.layout.item_audio_list, mMyBinder.getUrls(),this);
                    audioListAdapter.setPlayNum(mMyBinder.getI());
                    rv.setAdapter(audioListAdapter);
                    // A change duration of 0 stops the per-second notifyItemChanged from fading
                    // the row; requireNonNull throws if the RecyclerView has no item animator.
                    Objects.requireNonNull(rv.getItemAnimator()).setChangeDuration(0);
                    holder.getView(R.id.ll_play_type).setOnClickListener(view -> {
                        if (mMyBinder.getType() == 3) {
                            mMyBinder.setType(0);
                        } else {
                            mMyBinder.setType(mMyBinder.getType() + 1);
                        }
                        setPlayType();
                    });
                }).setOutCancel(true).setShowBottom(true).setAnimStyle(R.style.share_pop_anmin)
                .setIsFull(false).setSize(DisplayUtil.getPhoneWidthPixels(mContext),
                (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.6))
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the handler would keep reposting mRunnable after the screen is gone.
        mHandler.removeCallbacks(mRunnable);
    }


    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that every exit, including those from the details methods,
        // uses these animations.
        overridePendingTransition(R.anim.share_pop_in, R.anim.share_pop_out);
    }

    @Override
    public void click(int posi) {
        // posi is the row index in the binder's list; the dialog is assumed shown, since
        // listDialog is dereferenced.
        mMyBinder.showSelectUrl(posi);
        listDialog.dismiss();
        setView();
    }



    @Override
    public void detailsSuccess(DetailsBookBeen bean) {
        // Replaces the count line with the book's picture-book count from the details response.
        binding.tvBottomBookNum.setText("包含"+bean.getHuiben_cnt()+"个绘本课程");
    }
}
