/*
 * Screen for writing a life note: a date, an optional title, required note text, up to nine images
 * or one video, and one audio clip, sent as a new note or as an edit of an existing one. Picked
 * media flows from onActivityResult into Qiniu uploads (UpImage, UpVideo, UpAudio), which need the
 * three upload tokens the presenter delivers after initData. avas collects the uploaded URLs, and
 * photos mirrors them for the adapter. getInfo packs the screen state into a RecordLifeDraft,
 * which NextClick sends through the presenter and onDestroy stores in MMKV for isHaveDraft to
 * offer again.
 */
package com.quavivik.snail.addnote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.ActivityRecordLifeBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.eventbus.RefreshUserInfoEventBus;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.ShowBigImgActivity;
import com.quavivik.snail.mine.UserInfoActivity;
import com.quavivik.snail.model.AddPhotosBean;
import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.FileAudioBean;
import com.quavivik.snail.model.RecordLifeModel;
import com.quavivik.snail.model.been.NineGridBean;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.quavivik.snail.model.been.QnBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FileUtils;
import com.quavivik.snail.tool.MediaPath;
import com.quavivik.snail.tool.SelectPhoto;
import com.quavivik.snail.tool.SnailHint;
import com.quavivik.snail.tool.SoftKeyBoardListener;
import com.quavivik.snail.tool.TimeUtils;
import com.quavivik.snail.video.AddPhotoVideo;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DateUtil;
import com.yh.mvp.base.util.JsonUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter calls back into the IView methods at the bottom with upload tokens and with the
 * create or edit outcome; those callbacks fill the token fields and end the screen on success.
 */
public class RecordLifeActivity extends BaseMvpActivity<RecordLifePresenter, RecordLifeModel> implements RecordLifeContract.IView {

    /**
     * Assigned in getBind and used by every method afterwards to reach the layout's views.
     */
    ActivityRecordLifeBinding binding;
    /**
     * Read from MMKV in initView; its id is put into every uploaded file name, and createSuccess
     * replaces it with the updated copy.
     */
    private UserBeen userBeen; //用户信息
    /**
     * URLs of the attached media in display order: up to nine image URLs, or one video URL.
     * getInfo joins these for publishing, and the photo picker uses its size to limit how many
     * more items can be chosen.
     */
    private List<String> avas;
    /**
     * Only set when editing; sent with the edit request and passed on to the details screen
     * afterwards.
     */
    private int noteId;
    private boolean isEdit; //是否是编辑
    /**
     * onDestroy reads both flags: after a successful send the stored draft is removed instead of
     * saved.
     */
    private boolean isCreatSuccess, isEditSuccess; //是否是发布或者修改成功
    /**
     * Set by either draft dialog button; isHaveDraft skips the prompt while it is true.
     */
    private boolean isShowDraftDialog; //是否显示过草稿箱
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;//键盘监听
    private RecordLifePhotosAdapter recordLifePhotosAdapter;
    /**
     * Adapter items. Type 0 is the trailing add slot, type 1 an image and type 2 the video. Every
     * rebuild drops the old add slot and appends a new one only while fewer than nine images are
     * attached.
     */
    private List<AddPhotosBean> photos;

    /**
     * Latest picker result; showHeadImg and nextHeadImg walk it one entry at a time.
     */
    private List<LocalMedia> selectList;
    /**
     * Also used in image upload names, so images uploaded within the same second still get
     * different names.
     */
    private int selectListPos;//文件位置
    /**
     * getInfo uses this to decide whether avas is packed as an image list or as video JSON.
     */
    private int photoType;//封面类型 0是图片 1是视频

    //七牛上传的凭证
    private String qnImageToken;
    /**
     * Each token stays null until its presenter callback arrives. The upload methods log and skip
     * the upload while their token is empty.
     */
    private String qnVideoToken;
    private String qnAudioToken;

    //视频相关的信息
    private int videoWidth, videoHeight;
    /**
     * As set from the picker: the picker's duration divided by 1000. It is written into the video
     * JSON by getInfo.
     */
    private long videoDuration;
    /**
     * Compared with 100,000,000 in onActivityResult to choose between a direct upload and
     * compressing first.
     */
    private long videoSize;
    private VideoCompressTask videoCompressTask; //视频压缩
    private String videoImg;//视频封面地址
    private String showYear, showMonth;  //显示的年月

    //加载动画
    private ValueAnimator loadingAnimator;
    /**
     * The animator's value 0 to 3 is taken modulo 3, so value 2 shows the three-dot suffix and
     * value 3 wraps back to one dot.
     */
    private final String[] dotText = {" . ", " . . ", " . . ."};
    private final String loadingTxt = "请稍后";

    //播放音乐
    private String audioUrl;
    /**
     * Created anew in initAudio and released when the audio row is closed and in onDestroy; null
     * when no clip is attached.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Created on the main thread, so mRunnable and the delayed draft check run on the UI thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Formats millisecond positions as minutes and seconds, for example 95,000 ms shows as 01:35.
     * Hours are not shown.
     */
    private SimpleDateFormat time = new SimpleDateFormat("mm:ss");
    private MMKV mmkv;

    @Override
    protected ViewBinding getBind() {
        // The binding is kept in the field before it is returned, because initView and every
        // listener read views through it.
        binding = ActivityRecordLifeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // The guard keeps a single animator even if initView runs again on the same instance.
        if (loadingAnimator == null) {
            // Counts from 0 to 3 over one second and repeats forever; each update writes the
            // loading text plus the dot suffix for the current value.
            loadingAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    binding.tvLoading.setText(loadingTxt + dotText[value % dotText.length]);
                }
            });
        }

        binding.title.setText("记录生活");

        // The launching intent carries isEdit and, for an edit, the note's id, date, title, text
        // and media fields that setEditView reads.
        Bundle extras = getIntent().getExtras();

        mmkv = MyApp.getInstance().getMmkv();
        // Cached user profile; NextClick reads it again before sending, because the profile may
        // have changed meanwhile.
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);

        // Defaults to today. NextClick later compares this text with today's date to decide
        // whether a timestamp is sent.
        binding.time.setText(DateUtil.getDay(System.currentTimeMillis()));

        //上传照片
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Attached media scroll sideways in a single row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.photos.setLayoutManager(layoutManager);

        avas = new ArrayList<>();


        photos = new ArrayList<>();
        // The list starts with only the add slot, so the first tap opens the picker.
        photos.add(new AddPhotosBean(0, ""));

        recordLifePhotosAdapter = new RecordLifePhotosAdapter(R.layout.item_photos, photos, getSupportFragmentManager());
        binding.photos.setAdapter(recordLifePhotosAdapter);

        // Only the note id is read here; the rest of the edit fields are applied in the posted
        // setEditView call.
        isEdit = extras.getBoolean("isEdit");
        if (isEdit) {//是否是编辑
            noteId = extras.getInt("id");
            // Posting defers setEditView to a later pass of the view's message queue, after
            // initView has returned.
            binding.next.post(new Runnable() {
                @Override
                public void run() {
                    setEditView(extras);
                }
            });

        }

        //键盘监听 控制滚动
        onGlobalLayoutListener = controlKeyboardLayout(binding.llyRoot, binding.rlRecordReadingTogetherTimeHint);
        // The same listener instance is kept in the field so onDestroy can remove it.
        binding.llyRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

    }




    /**
     * 查询数据设置view
     */
    private void setEditView(Bundle bundle) {
        //时间
        String addTime = bundle.getString("addTime");
        // The date, title and notes text are copied as they are. For an edit the date cannot
        // change later, because TimeClick returns early.
        binding.time.setText(addTime);
        //标题
        String title = bundle.getString("title");
        binding.etNoteTitle.setText(title);
        //阅读时间
        String android_notes = bundle.getString("notes");
        binding.etReadTime.setText(android_notes);
        //图片
        String android_imgs = bundle.getString("imgs");
        // A comma list such as "a,b" becomes avas [a, b] and photos [image a, image b, add slot].
        // The add slot is dropped once nine images are present.
        if (!StringUtil.isEmpty(android_imgs)) {
            showPhotosLot();
            photoType = 0;
            avas.clear();
            photos.clear();
            String[] split = android_imgs.split(",");
            for (String string : split) {
                avas.add(string);
                photos.add(new AddPhotosBean(1, string));
            }
            if (avas.size() < 9) {
                photos.add(new AddPhotosBean(0));
            }
            recordLifePhotosAdapter.notifyDataSetChanged();
            dissPhotosLot();
        }
        //视频 : 标题图片 视频地址
        String android_video = bundle.getString("video");
        // The video block runs after the image block and clears both lists, so when both fields
        // are present only the video is kept.
        if (!StringUtil.isEmpty(android_video)) {
            showPhotosLot();
            photoType = 1;
            photos.clear();
            avas.clear();

            // The video is stored as JSON carrying url, cover_image, size and duration, the same
            // shape getInfo writes.
            NoteDetailsBean.VideoBean videoBean = JsonUtil.fromJsonToObject(android_video, NoteDetailsBean.VideoBean.class);
            photos.add(new AddPhotosBean(2, videoBean.getUrl()));
            avas.add(videoBean.getUrl());

            String size = videoBean.getSize();
            // Size is "width*height"; for example "720*1280" gives width 720 and height 1280.
            String[] sizeSplite = size.split("\\*");
            videoWidth = Integer.parseInt(sizeSplite[0]);
            videoHeight = Integer.parseInt(sizeSplite[1]);
            videoDuration = Long.parseLong(videoBean.getDuration());
            videoImg = videoBean.getCover_image();

            // The adapter needs the cover URL to show the video item.
            recordLifePhotosAdapter.setVideoImg(videoImg);
            recordLifePhotosAdapter.notifyDataSetChanged();
            dissPhotosLot();

        }
        //音频
        String android_voice = bundle.getString("voice");
        // The voice field is the audio URL itself. initAudio shows the player row in place of the
        // record button.
        if (!StringUtil.isEmpty(android_voice)) {//音频
            showViceoLot();

            audioUrl = android_voice;
            initAudio();

            dissViceoLot();
        }

        // Refreshes the send button's look now that the notes text has been filled in.
        isCanUp();
    }

    @Override
    protected void initData() {
        // Requests the image, video and audio upload tokens. They arrive through the
        // get*TokenSuccess callbacks, and any upload started before then is skipped with a log.
        super.initData();
        mPresenter.getQnImageToken("image");
        mPresenter.getQnVideoToken("mp4");
        mPresenter.getQnAudioToken("mp3");
    }

    @Override
    protected void initListener() {
        super.initListener();

        // When the keyboard hides, focus is cleared from both text fields.
        SoftKeyBoardListener.setListener(mActivity, softKeyBoardChangeListener);

        //添加封面
        recordLifePhotosAdapter.setAddPhotoOption(() -> {
            // Sets up the picker limits: with no media yet, photos or videos may be picked and up
            // to nine items; once anything is attached only images are offered, limited to 9 minus
            // the current count. For example, three images leave six more.
            int singleLook;//视频还是图片，
            int lookLength;//可选的数量
            if (avas.size() < 9) {
                lookLength = 9 - avas.size();
            } else {
                lookLength = 9;
            }
            // The picker's result comes back through onActivityResult.
            int ofAll = PictureMimeType.ofAll();
            if (avas.size() > 0) {
                singleLook = PictureMimeType.ofImage();
            } else {
                singleLook = ofAll;
            }
            //打开相册
            new SelectPhoto().photoVideoAlbumMore(mActivity, singleLook, 1, lookLength, 1, 1, true, false, true);
        });

        //阅读时间监听
        binding.etReadTime.addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged acts: each edit of the notes text recolors the send button
            // through isCanUp.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isCanUp();
            }
        });

        //查看封面大图
        recordLifePhotosAdapter.setPhotoOption((pos) -> {

            // Wraps every attached URL for the large-image viewer, which opens at the tapped
            // position with deleting enabled. The edited list comes back as request 29 in
            // onActivityResult.
            ArrayList<NineGridBean> avasBean = new ArrayList<>();

            for (int i = 0; i < avas.size(); i++) {
                avasBean.add(new NineGridBean(avas.get(i)));
            }

            Intent intent = new Intent(mContext, ShowBigImgActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDetele", true);
            bundle.putInt("pos", pos);
            bundle.putParcelableArrayList("imgs", avasBean);
            intent.putExtras(bundle);
            startActivityForResult(intent, 29);

        });
        //视频初始化完毕以后返回来的bitmap  上传成七牛云的图片类型
        recordLifePhotosAdapter.setVideoInitOk((data) -> {
            // The adapter hands back the video frame it loaded. The frame is saved to a file named
            // with the current time plus "upvideo", shrunk by Tiny and uploaded as type 1, which
            // sets videoImg when it succeeds.
            Bitmap bitmap = data;
            String filename = TimeUtils.GetTime(System.currentTimeMillis()) + "upvideo";
            String s = BitmapUtils.saveMyBitmap(filename, bitmap);//保存bitmap到本地
            Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(s).asFile().withOptions(compressOptions).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (isSuccess && outfile != null) {
                        UpImage(new File(outfile), 1);
                    }
                }
            });
        });
        //删除视频
        recordLifePhotosAdapter.setVideoDelete(() -> {
            // Deleting the video also cancels a running compression and hides its progress text.
            if (videoCompressTask!=null && !videoCompressTask.isCancelled()){
                videoCompressTask.cancel(true);
                if (binding.tvLoading.getVisibility() == View.VISIBLE) {
                    binding.tvLoading.setText("");
                    binding.tvLoading.setVisibility(View.GONE);
                }
            }

            // Resets to the empty state: only the add slot, and no video size, duration or cover,
            // so getInfo emits no video.
            photos.clear();
            avas.clear();
            photos.add(new AddPhotosBean(0));

            videoImg = "";
            videoDuration = 0;
            videoWidth = 0;
            videoHeight = 0;

            recordLifePhotosAdapter.notifyDataSetChanged();
        });

        // Drafts are only offered for new notes. The half-second delay runs the check after the
        // screen has been set up.
        if (!isEdit){

            //判读是否有草稿箱存在
            new Handler().postDelayed(this::isHaveDraft,500);
        }


    }

    /**
     * 是否有草稿箱
     */
    private void isHaveDraft() {
        // The prompt appears only for a stored draft that is not empty, and only if it has not
        // been answered yet.
        RecordLifeDraft recordLifeDraft = mmkv.decodeParcelable("recordLifeDraft", RecordLifeDraft.class);
        if (recordLifeDraft != null && !recordLifeDraft.isEmpty() && !isShowDraftDialog){

            DialogUtils.getInstance().RecordDraft(getSupportFragmentManager(), new SnailHint.CancelConfirOption() {
                @Override
                public void confirm() {
                    // Confirming fills the date, title and notes, then restores the voice, the
                    // video and the images in that order.
                    isShowDraftDialog = true;
                    binding.time.setText(recordLifeDraft.getAddtime());
                    binding.etNoteTitle.setText(recordLifeDraft.getTitle());
                    binding.etReadTime.setText(recordLifeDraft.getNotes());

                    if (!StringUtil.isEmpty(recordLifeDraft.getVoice())) {//音频
                        showViceoLot();

                        audioUrl = recordLifeDraft.getVoice();
                        initAudio();

                        dissViceoLot();
                    }

                    // Video restore parses the same JSON shape as setEditView and replaces the
                    // list with the single video item.
                    if (!StringUtil.isEmpty(recordLifeDraft.getVideo())) {//视频

                        showPhotosLot();

                        photoType = 1;
                        photos.clear();
                        avas.clear();

                        NoteDetailsBean.VideoBean videoBean = JsonUtil.fromJsonToObject(recordLifeDraft.getVideo(), NoteDetailsBean.VideoBean.class);
                        photos.add(new AddPhotosBean(2, videoBean.getUrl()));
                        avas.add(videoBean.getUrl());

                        String size = videoBean.getSize();
                        String[] sizeSplite = size.split("\\*");
                        videoWidth = Integer.parseInt(sizeSplite[0]);
                        videoHeight = Integer.parseInt(sizeSplite[1]);
                        videoDuration = Long.parseLong(videoBean.getDuration());
                        videoImg = videoBean.getCover_image();

                        recordLifePhotosAdapter.setVideoImg(videoImg);
                        // Only position 0 is refreshed, since the video is now the only item.
                        recordLifePhotosAdapter.notifyItemChanged(0);
                        dissPhotosLot();
                    }

                    // Images are restored last and clear the lists again, so when a draft holds
                    // both images and a video, the images win.
                    if (!StringUtil.isEmpty(recordLifeDraft.getImgs())) {//图片
                        showPhotosLot();

                        photoType = 0;
                        avas.clear();
                        photos.clear();

                        String[] split = recordLifeDraft.getImgs().split(",");
                        for (int i = 0; i < split.length; i++) {
                            avas.add(split[i]);
                            photos.add(new AddPhotosBean(1, split[i]));
                        }
                        // The add slot returns while fewer than nine images are present.
                        if (avas.size() < 9 ){
                            photos.add(new AddPhotosBean(0));
                        }
                        recordLifePhotosAdapter.notifyDataSetChanged();
                        dissPhotosLot();
                    }
                }

                @Override
                public void cancel() {
                    // Declining deletes the stored draft; it is not offered again.
                    isShowDraftDialog = true;
                    mmkv.remove("recordLifeDraft");
                }
            });


        }
    }

    //是否可以发布
    private boolean isCanUp() {
        // Only the trimmed notes text decides; the title, date and media are optional.
        // Whitespace-only text counts as empty, and the button background shows the result.
        boolean isCanUp = true;

        String notesTxt = binding.etReadTime.getText().toString().trim();
        if (StringUtil.isEmpty(notesTxt)) {
            isCanUp = false;
            binding.next.setBackgroundResource(R.drawable.shape_dd_fill_15);

        } else {
            binding.next.setBackgroundResource(R.drawable.shape_app_fill_15);
        }


        return isCanUp;
    }

    @OnClick(R.id.close)
    public void CloseClick() {
        // The overridden finish adds the exit animation.
        finish();
    }

    //跳转到下一页面
    @OnClick(R.id.next)
    public void NextClick() {
        // Checks run in this order: notes text present, click throttle, then no video step in
        // progress (a visible loading text means compression or upload is still running).
        if (!isCanUp()){
            return;
        }
        if (!TimeUtils.isFastClick()){
            return;
        }
        if (binding.tvLoading.getVisibility() == View.VISIBLE){
            showToast("正在处理视频,请稍后~");
            return;
        }

        // The profile is reread from MMKV; a note needs a group nickname. Without one, a toast
        // shows and the profile screen opens one second later.
        UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        if (userBeen == null || StringUtil.isEmpty(userBeen.getGroup())){
            showToast("发布手记需要小组昵称,请完善用户资料");
            new Handler().postDelayed(() -> {
                startActivity(UserInfoActivity.class);
            },1000);

            return;
        }

        //判断是否超过三天
        RecordLifeDraft draft = getInfo();
        // getInfo gives the date text as picked, in padded yyyy-MM-dd form.
        String addtime = draft.getAddtime();
        //当前日期
        String GetTime = TimeUtils.GetTime(System.currentTimeMillis());
        // Today's date is rebuilt with zero-padded month and day, so single-digit parts such as
        // "3" and "5" become "03" and "05" and match the format the calendar writes.
        String split = GetTime;
        String[] split1 = split.split("-");
        if (split1[1].length() == 1){
            split1[1] = "0" + split1[1];
        }
        if (split1[2].length() == 1){
            split1[2] = "0" + split1[2];
        }
        GetTime = split1[0] + "-" + split1[1] + "-" + split1[2];

        String time;
        // When the picked date is today the timestamp is left empty. Otherwise it is the picked
        // day's midnight in seconds, as returned by getStringToDate divided by 1000.
        if (GetTime.equals(addtime)){//是今天就不传时间戳
            time = "";
        }else {
            time = String.valueOf(TimeUtils.getStringToDate(addtime, "yyyy-MM-dd") / 1000);
        }

        String noteTitl;
        // With no title, the default title counts the user's notes: clock_seq 4 gives the number
        // 5.
        if (StringUtil.isEmpty(binding.etNoteTitle.getText().toString())) {//没有输入标题时使用默认标题
            noteTitl = "这是我们的第" + (userBeen.getClock_seq() + 1) + "篇手记";
        } else {
            noteTitl = binding.etNoteTitle.getText().toString();
        }

        // An edit skips the three-day check and goes straight to the presenter with the stored
        // note id.
        if (isEdit) {//编辑
            showToast("修改中...");
            mPresenter.edit(String.valueOf(noteId), time, noteTitl,
                    draft.getNotes(), draft.getImgs(), draft.getVideo(), draft.getVoice());
        } else {
            // Today's midnight in seconds, used to measure how far back the picked date lies.
            long GetTime2 = TimeUtils.getStringToDate(GetTime, "yyyy-MM-dd") / 1000;//今天 0点的时间戳

            // An empty time is treated as 0 here, but the next check also requires a non-empty
            // time, so today never triggers the dialog.
            long huit = GetTime2 - Long.parseLong("".equals(time)?"0":time);
            // 86400 * 3 = 259,200 seconds. A date four days back gives 345,600, which is greater,
            // so the paid dialog opens. Three days back gives exactly 259,200 and is sent free.
            if (huit > 86400 * 3  && !"".equals(time)){//超过三天
                showTimeOutDialog(time, noteTitl, draft);
                // Returning here leaves the button enabled; the dialog's confirm sends the request
                // itself.
                return;
            }

            showToast("发布中...");
            //请求接口
            mPresenter.create(time, noteTitl, draft.getNotes(),
                    draft.getImgs(), draft.getVideo(), draft.getVoice());
        }

        // Disabled while the request is in flight; createFail and editFail enable it again, and
        // success closes the screen.
        binding.next.setEnabled(false);

    }

    /**
     * Offers to publish an older date at a cost. The message adds the cached point balance when it
     * is above zero, confirm sends the same create request, and cancel only closes the dialog so
     * the date can be changed.
     */
    private void showTimeOutDialog(String time, String noteTitl, RecordLifeDraft recordLifeDraft) {

        //同步书币
        EventBus.getDefault().post(new RefreshUserInfoEventBus(0));

        UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        // The first label confirms publishing and the second leads back to changing the date.
        SnailHint snailHint = SnailHint.newInstance(
                userBeen != null && userBeen.getPoint() > 0 ?
                        "Oops！仅可免费补写近3天手记，该手记已过补写日期。是否使用1书币继续发布？\n（当前书币："+userBeen.getPoint()+"）":
                        "Oops！仅可免费补写近3天手记，该手记已过补写日期。是否使用1书币继续发布？"
                , "继续发布", "修改日期");
        snailHint.setCancelConfirOption(new SnailHint.CancelConfirOption() {
            @Override
            public void confirm() {
                showToast("发布中...");
                //请求接口
                mPresenter.create(time, noteTitl, recordLifeDraft.getNotes(),
                        recordLifeDraft.getImgs(), recordLifeDraft.getVideo(), recordLifeDraft.getVoice());
            }

            @Override
            public void cancel() {

            }
        });
        // Tapping outside does not close this dialog; one of its buttons must be used.
        snailHint.setOutCancel(false).setMargin(40)
                .setAnimStyle(R.style.myDialogWindowAnim).show(getSupportFragmentManager());
    }

    /**
     * Snapshot of the screen for sending and for the draft store. Images are joined with commas,
     * for example [a, b] gives "a,b". A video becomes JSON with url, cover_image, "width*height"
     * size and duration. With no media both fields stay empty, and an empty audioUrl gives an
     * empty voice.
     */
    private RecordLifeDraft getInfo() {
        String time = binding.time.getText().toString();
        String title = binding.etNoteTitle.getText().toString();
        String notes = binding.etReadTime.getText().toString();


        String imgs = "";
        String video = "";

        if (avas.size() > 0) {
            if (photoType == 0) {//图片
                imgs = String.join(",", avas);
            } else {//视频
                NoteDetailsBean.VideoBean videoBean =  new NoteDetailsBean.VideoBean();
                videoBean.setUrl(avas.get(0));
                videoBean.setCover_image(videoImg);
                // For example a width of 720 and a height of 1280 are stored as "720*1280", the
                // form setEditView and isHaveDraft split again.
                videoBean.setSize(videoWidth + "*" + videoHeight);
                videoBean.setDuration(String.valueOf(videoDuration));
                video = JsonUtil.toJson(videoBean);
            }
        }

        String voice = "";
        if (!StringUtil.isEmpty(audioUrl)) {//音频
            voice = audioUrl;
        }

        return new RecordLifeDraft(time, title, notes, imgs, video, voice);
    }

    //日期 跳转日历界面
    @OnClick(R.id.record_timr)
    public void TimeClick() {
        // The date is fixed while editing.
        if (isEdit) return;

        CommonDialog.newInstance().setLayoutId(R.layout.dialog_calendar)
                .setConvertListener((holder, dialog) -> {

                        CalendarView calendar = (CalendarView) holder.getView(R.id.calendar);
                        showYear = String.valueOf(calendar.getCurYear());
                        showMonth = String.valueOf(calendar.getCurMonth());
                        // The month is zero-padded for the header, for example 3 shows as 03.
                        showMonth = showMonth.length() > 1 ? showMonth : "0" + showMonth;

                        TextView tvTime = holder.getView(R.id.tv_time);
                        tvTime.setText(showYear + "年" + showMonth + "月");

                        //设置一周从周一开始
                        calendar.setWeekStarWithMon();
                        // The calendar shows Monday-first weeks, one month at a time without
                        // swiping, and a single selectable day.
                        calendar.setFixMode();
                        //月份是否可以先左右滑动
                        calendar.setMonthViewScrollable(false);
                        // 设置为单日选取
                        calendar.setSelectSingleMode();
                        //月份范围
                        int curYear = calendar.getCurYear(), curMonth = calendar.getCurMonth();
                        // Selectable days run from the start of 2000 to today, so future dates
                        // cannot be picked.
                        calendar.setRange(2000, 1, 1,curYear, curMonth, calendar.getCurDay());
                        // The header follows the month shown after the previous or next arrows.
                        calendar.setOnMonthChangeListener((year, month) -> {
                            showYear = String.valueOf(year);
                            showMonth = String.valueOf(month);
                            showMonth = showMonth.length() > 1 ? showMonth : "0" + showMonth;
                            tvTime.setText(showYear + "年" + showMonth + "月");
                        });

                        //设置特殊显示
                        long b = System.currentTimeMillis();


                        // Marks yesterday and the two days before with "FREE". 86400000 ms is one
                        // day, and 86400000 * 3 = 259,200,000 still fits in an int.
                        String[] oneDayBefore =  DateUtil.getDay(b - (86400000 )).split("-");
                        String[] twoDayBefore =  DateUtil.getDay(b - (86400000 *2)).split("-");
                        String[] threeDayBefore =  DateUtil.getDay(b - (86400000 *3)).split("-");

                        Map<String, Calendar> map = new HashMap<>();

                        // The scheme map is keyed by each Calendar's toString, so each marked day
                        // is built twice: once for the key and once for the value.
                        map.put(getSchemeCalendar(Integer.parseInt(oneDayBefore[0]), Integer.parseInt(oneDayBefore[1]),
                                Integer.parseInt(oneDayBefore[2]), ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE").toString()
                                , getSchemeCalendar(Integer.parseInt(oneDayBefore[0]), Integer.parseInt(oneDayBefore[1]),
                                Integer.parseInt(oneDayBefore[2]), ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE"));
                        map.put(getSchemeCalendar(Integer.parseInt(twoDayBefore[0]), Integer.parseInt(twoDayBefore[1]),
                                Integer.parseInt(twoDayBefore[2]), ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE").toString()
                                , getSchemeCalendar(Integer.parseInt(twoDayBefore[0]), Integer.parseInt(twoDayBefore[1]),
                                Integer.parseInt(twoDayBefore[2]), ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE"));
                        map.put(getSchemeCalendar(Integer.parseInt(threeDayBefore[0]), Integer.parseInt(threeDayBefore[1]),
                                Integer.parseInt(threeDayBefore[2]), ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE").toString()
                                , getSchemeCalendar(Integer.parseInt(threeDayBefore[0]), Integer.parseInt(threeDayBefore[1]),
                                Integer.parseInt(threeDayBefore[2]), ContextCompat.getColor(mContext, R.color.AppColorLight), "FREE"));

                        calendar.setSchemeDate(map);

                        holder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                        holder.getView(R.id.icon_last).setOnClickListener(v -> {
                            calendar.scrollToPre();
                        });
                        holder.getView(R.id.icon_next).setOnClickListener(v -> {
                            calendar.scrollToNext();
                        });
                        holder.getView(R.id.tv_close).setOnClickListener(v -> dialog.dismiss());
                        holder.getView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The picked day is written as a padded yyyy-MM-dd string, the
                                // same form NextClick compares with today.
                                Calendar selectedCalendar = calendar.getSelectedCalendar();
                                String year = String.valueOf(selectedCalendar.getYear());
                                String month = String.valueOf(selectedCalendar.getMonth());
                                month = month.length() == 1 ? ("0" + month) : month;
                                String day = String.valueOf(selectedCalendar.getDay());
                                day = day.length() == 1 ? ("0" + day) : day;
                                String dateString = year + "-" + month + "-" + day;
                                binding.time.setText(dateString);
                                //判断是否可以发布
                                isCanUp();

                                dialog.dismiss();
                            }
                        });
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());
    }

    //添加录音
    @OnClick(R.id.rl_add_record)
    public void AddRecordClick() {

        // Lists the files in the app's external files directory and keeps only those whose name
        // before the first '&' is "audioList". The third '&' part of each name is used later as
        // the upload name.
        ArrayList<FileAudioBean> dirInfo = FileUtils.getAllFile(getExternalFilesDir(null).getPath() + File.separator);
        List<FileAudioBean> collect = dirInfo.stream().filter(bean -> bean.getAudioName().split("&")[0].equals("audioList")).collect(Collectors.toList());
        dirInfo.clear();
        dirInfo.addAll(collect);

        //选择音频
        ShowSelectAudioListDialog(dirInfo);
    }

    /**
     * Shows the recordings in a bottom sheet. Tapping one starts the audio loading animation,
     * uploads that file and closes the sheet. The footer link closes the sheet and opens an
     * explanation dialog.
     */
    private void ShowSelectAudioListDialog(ArrayList<FileAudioBean> list) {

        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_audio_list)
                .setConvertListener((holder, dialog) -> {
                        holder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                        RecyclerView rv = holder.getView(R.id.rv);

                        rv.setLayoutManager(new LinearLayoutManager(mContext));

                        RecordAudioListAdapter recordAudioListAdapter = new RecordAudioListAdapter(R.layout.item_record_audio, list);

                        // requireNonNull throws if the list has no item animator, rather than
                        // failing later.
                        Objects.requireNonNull(rv.getItemAnimator()).setChangeDuration(0);

                        View view = getLayoutInflater().inflate(R.layout.dialog_select_audio_list_foot, null);
                        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        recordAudioListAdapter.addFooterView(view);
                        rv.setAdapter(recordAudioListAdapter);
                        recordAudioListAdapter.setSwipeEnable(false);

                        recordAudioListAdapter.setContenrItemClickOption((pos) -> {
                            showViceoLot();

                            // For a name like "audioList&x&clip.mp3", split[2] is "clip.mp3";
                            // UpAudio keeps only its extension.
                            String[] split = list.get(pos).getAudioName().split("&");
                            UpAudio(new File(list.get(pos).getAudioPath()), split[2]);
                            dialog.dismiss();
                        });

                        view.findViewById(R.id.not_have).setOnClickListener(v -> {
                            dialog.dismiss();
                            DialogUtils.getInstance().showExplainDialog(getSupportFragmentManager(), mContext);
                        });
                })
                .setShowBottom(true)
                .setOutCancel(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getSupportFragmentManager());
    }

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {

        }

        @Override
        public void keyBoardHide(int height) {
            // Clearing focus when the keyboard hides removes the cursor from both fields.
            binding.etNoteTitle.clearFocus();
            binding.etReadTime.clearFocus();
        }
    };

    /**
     * Builds one marked day for the calendar's scheme map: its date, its marking color and its
     * label text.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Picker result. The lists are rebuilt, so an empty selection returns without changing
        // anything.
        if (requestCode == 200) {
            selectList = PictureSelector.obtainMultipleResult((data));

            if (selectList.size() == 0) return;

            String mimeType = selectList.get(0).getMimeType();
            String[] split = mimeType.split("/");
            // The first item's MIME type decides the branch: a "video/..." type replaces
            // everything with one video, and anything else is handled as a batch of images.
            if ("video".equals(split[0])) {//是视频
                photos.clear();
                avas.clear();

                String realPath = selectList.get(0).getRealPath();
                photoType = 1;

                // The video item shows the local path right away; the uploaded URL goes only into
                // avas once UpVideo succeeds.
                List<AddPhotosBean> collect1 = photos.stream().filter(bean -> bean.getType() != 0).collect(Collectors.toList());
                photos.clear();
                photos.addAll(collect1);
                photos.add(new AddPhotosBean(2, realPath));

                recordLifePhotosAdapter.notifyDataSetChanged();

                // This checks the image token, which the video's cover upload needs; UpVideo
                // checks the video token on its own.
                if ("".equals(qnImageToken)) {
                    if (binding.tvLoading.getVisibility() == View.GONE) {
                        binding.tvLoading.setVisibility(View.VISIBLE);
                    }
                    binding.tvLoading.setText("未获取到图片上传凭证，请稍后重试~");
                } else {
                    videoDuration = selectList.get(0).getDuration() / 1000;
                    videoSize = selectList.get(0).getSize();
                    // Width and height come with rotation applied; a zero in either stops the flow
                    // with a toast.
                    String videoWidthAndHeight = getVideoWidthAndHeight(realPath);
                    LogUtil.d("CompressionVideo:progress  " + videoWidthAndHeight);
                    String[] split1 = videoWidthAndHeight.split("\\*");
                    videoWidth = Integer.parseInt(split1[0]);
                    videoHeight = Integer.parseInt(split1[1]);

                    if (videoWidth == 0 || videoHeight == 0) {
                        showToast("未获取到视频信息,请重试~");
                        return;
                    }

                    // Files under 100,000,000 bytes are uploaded as picked; larger ones go through
                    // CompressionVideo, whose success handler then uploads the compressed file.
                    if (videoSize < 100000000) {//小于100兆不压缩
                        UpVideo(new File(selectList.get(0).getRealPath()));
                    } else {//压缩视频
                        CompressionVideo(selectList.get(0).getRealPath());
                    }
                }
            } else {//是图片
                // Starts the one-by-one image chain at the first selected item: showHeadImg
                // compresses it and UpImage uploads it, and nextHeadImg moves on.
                selectListPos = 0;
                showHeadImg();
            }

        }

        // Result of the large-image viewer: the remaining images replace avas and photos, with the
        // add slot restored below nine.
        if (resultCode == RESULT_OK && requestCode == 29) {
            //删除图片
            List<NineGridBean> nineGridBeans = data.getExtras().getParcelableArrayList("imgs");

            avas.clear();
            photos.clear();

            for (int i = 0; i < nineGridBeans.size(); i++) {
                avas.add(nineGridBeans.get(i).getOriginUrl());
                photos.add(new AddPhotosBean(1, nineGridBeans.get(i).getOriginUrl()));
            }
            if (avas.size()<9){
                photos.add(new AddPhotosBean(0));
            }

            recordLifePhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns "width*height" as the video is displayed. Rotation 90 or 270 swaps the stored
     * values, so 1920 by 1080 stored with rotation 90 gives "1080*1920". If the source cannot be
     * opened, "0*0" is returned, which the caller rejects.
     */
    private String getVideoWidthAndHeight(String url) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(url);
        } catch (RuntimeException e) {
            // 读取失败时按无尺寸处理
            return "0*0";
        }
        String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String width;
        String height;
        if ("90".equals(rotation) || "270".equals(rotation)) {
            width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        } else {
            width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        }
        return width + "*" + height;
    }

    //压缩视频
    private void CompressionVideo(String input) {
        // The output always goes to the same cache file, so each compression overwrites the last
        // one.
        String ouput = mContext.getExternalCacheDir().getAbsolutePath() + "/compression.mp4";
        LogUtil.d("CompressionVideo:progress  " + ouput);
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(input);

        String widthStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        // Uses the stored width and height, without the rotation swap that getVideoWidthAndHeight
        // applies.
        int originWidth = Integer.parseInt(widthStr);
        int originHeight = Integer.parseInt(heightStr);

        int resultWidth, resultHeight, resultBitrate; //结果

        // Large video (width over 720 and height over 1080) is halved at 10 bits per pixel: 1080
        // by 1920 gives 540 by 960 at 5,184,000. Anything smaller keeps two thirds at 30 per
        // pixel: 720 by 1280 gives 480 by 853 at 12,283,200.
        if (originWidth > 720 && originHeight > 1080) {
            resultWidth = originWidth / 2;
            resultHeight = originHeight / 2;
            resultBitrate = resultWidth * resultHeight * 10;
        } else {
            resultWidth = originWidth * 2 / 3;
            resultHeight = originHeight * 2 / 3;
            resultBitrate = resultWidth * resultHeight * 30;
        }

        // A one-element array so the anonymous listener can change it. It holds the last progress
        // formatted to two decimals, and updates with the same value are dropped.
        final String[] lastProgress = new String[1];
        videoCompressTask = new VideoCompressTask(input, ouput, resultWidth, resultHeight, resultBitrate, new RecordLifePresenter.CompressListener() {

            @Override
            public void onStart() {
                LogUtil.d("CompressionVideo: onStart");
                // onStart is called from onPreExecute on the UI thread, so it changes views
                // directly.
                if (binding.tvLoading.getVisibility() == View.GONE) {
                    binding.tvLoading.setVisibility(View.VISIBLE);
                }
                binding.tvLoading.setText("准备压缩视频,请稍后~");
            }

            @Override
            public void onSuccess() {
                // onSuccess arrives from the processor's progress callback on the background
                // thread, so the view change and the upload are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvLoading.setText("压缩中: 100%");
                        UpVideo(new File(ouput));
                    }
                });
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onProgress(float progress) {
                DecimalFormat df = new DecimalFormat(".00");
                String format = df.format(progress);
                if (lastProgress[0] == null) {
                    lastProgress[0] = new DecimalFormat(".00").format(progress);
                } else {
                    if (lastProgress[0].equals(format))
                        return;
                    else
                        lastProgress[0] = format;
                }
                // Progress is a fraction. Below 1% the text shows 0.00%; otherwise it is rounded
                // to a whole percent, for example 0.4237 shows as 42%.
                float progress100 = progress * 100;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("CompressionVideo:progress  " + progress100);
                        if (binding.tvLoading.getVisibility() != View.VISIBLE) {
                            binding.tvLoading.setVisibility(View.VISIBLE);
                        }
                        if (progress100 < 1) {
                            binding.tvLoading.setText("压缩中: 0.00%");
                        } else if (progress100 < 100) {
                            String resultProgress = new DecimalFormat("00").format(progress100);
                            binding.tvLoading.setText("压缩中: " + resultProgress + "%");
                        }
                    }
                });
            }
        }, this);

        // Runs the task; onPreExecute, and with it onStart, is called first.
        videoCompressTask.execute();
    }

    //获取封面
    private void showHeadImg() {
        // Resolves the current selection's path. Files over 500 * 1024 = 512,000 bytes are first
        // reduced by compressImageUpload; the result is then compressed by Tiny and uploaded as
        // type 0.
        String mediaPath = MediaPath.getMediaPath(selectList.get(selectListPos));
        File file = new File(mediaPath);
        if (file.exists() && file.length() > 500 * 1024) {//判断文件是否超过500k
            mediaPath = BitmapUtils.compressImageUpload(mediaPath);
        }

        try {//文件存在
            if (new File(mediaPath).exists()) {
                //压缩图片
                Tiny.FileCompressOptions compressOptions = new Tiny.FileCompressOptions();
                Tiny.getInstance().source(mediaPath).asFile().withOptions(compressOptions).compress(new FileCallback() {
                    @Override
                    public void callback(boolean isSuccess, String outfile, Throwable t) {
                        //压缩后的图片
                        if (isSuccess && outfile != null) {
                            UpImage(new File(outfile), 0);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // A failure here is only logged.
            LogUtil.e("CAMERA_REQUEST_CODE error:" + e.getMessage());
        }

    }

    /**
     * Goes on to the next selected image, or hides the loading bar after the last one.
     */
    private void nextHeadImg() {
        if (selectListPos != selectList.size() - 1) {
            selectListPos++;
            showHeadImg();
        } else {
            dissPhotosLot();
        }
    }

    //上传图片
    private void UpImage(File imgFile, int type) {
        //只有图片才能多选
        if (!StringUtil.isEmpty(qnImageToken)) {
            try {
                // Uploads use 512 KB chunks, 60-second connect and response timeouts, HTTPS and
                // concurrent resumable uploads for large files; UpVideo and UpAudio build the same
                // settings.
                Configuration build = new Configuration.Builder()
                        .chunkSize(512 * 1024)// 分片上传时，每片的大小
                        .connectTimeout(60) // 链接超时
                        .useHttps(true)     // 是否使用https上传域名
                        .useConcurrentResumeUpload(true)// 大文件是否使用并发分片上传
                        .responseTimeout(60) // 服务器响应超时
                        .build();   //构建Configuration实例

                UploadManager uploadManager = new UploadManager(build);

                // Names are "android-" + user id + "-" + seconds + "-" + position + ".jpg". For
                // example user 12 and the third image give a name ending in "-2.jpg"; the video
                // cover always ends in "-0.jpg".
                long times = System.currentTimeMillis() / 1000;
                int member_id = userBeen.getId();
                String imgName;

                if (type == 0) {//图片
                    imgName = "android-" + member_id + "-" + times + "-" + selectListPos + ".jpg";
                } else {//封面
                    imgName = "android-" + member_id + "-" + times + "-0" + ".jpg";
                }

                uploadManager.put(imgFile, imgName, qnImageToken, (key, info, response) -> {
                    // The image branch marks the media as images, appends the URL, removes the old
                    // add slot, appends the new image and adds the slot back while fewer than nine
                    // are attached. After the ninth image no slot remains.
                    if (info.isOK()) {//上传成功
                        if (type == 0) {//图片
                            String imgPath = "https://image.notes-app.example/" + imgName;
                            photoType = 0;
                            avas.add(imgPath);

                            List<AddPhotosBean> collect1 = photos.stream().filter(bean -> bean.getType() != 0).collect(Collectors.toList());
                            photos.clear();
                            photos.addAll(collect1);
                            photos.add(new AddPhotosBean(1, imgPath));
                            if (avas.size() < 9)
                                photos.add(new AddPhotosBean(0));

                            recordLifePhotosAdapter.notifyDataSetChanged();

                            // Chains to the next selected image, and the loading bar hides after
                            // the last one. A failed upload does the same after a toast.
                            nextHeadImg();
                        } else {//封面
                            // The cover URL is kept for getInfo's video JSON; a failed cover
                            // upload leaves videoImg as it was.
                            videoImg = "https://image.notes-app.example/" + imgName;
                        }

                    } else {//上传失败
                        LogUtil.i("qiniuUpload Fail");
                        LogUtil.i("errMsg: " + info);
                        // Only image uploads continue the chain after a failure, so the remaining
                        // selections are still uploaded.
                        if (type == 0) {
                            showToast("有图片上传失败,请重试~");
                            nextHeadImg();
                        }
                    }
                }, null);
            } catch (Exception e) {
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
        }
    }

    //上传视频
    private void UpVideo(File videoFile) {

        // The loading text stays visible until the upload succeeds; NextClick refuses to send
        // while it shows.
        if (binding.tvLoading.getVisibility() == View.GONE) {
            binding.tvLoading.setVisibility(View.VISIBLE);
        }
        binding.tvLoading.setText("开始上传");

        if (!StringUtil.isEmpty(qnVideoToken)) {
            try {
                Configuration build = new Configuration.Builder()
                        .chunkSize(512 * 1024)// 分片上传时，每片的大小
                        .connectTimeout(60) // 链接超时
                        .useHttps(true)     // 是否使用https上传域名
                        .useConcurrentResumeUpload(true)// 大文件是否使用并发分片上传
                        .responseTimeout(60) // 服务器响应超时
                        .build();   //构建Configuration实例

                UploadOptions uploadOptions = new UploadOptions(null,
                        null,
                        false,
                        (key, percent) -> {
                            // percent is a fraction: 0.5 becomes 50 and shows as "50.00%"; below
                            // 1% a fixed 0.00% shows.
                            double progress = percent * 100;
                            if (progress < 1) {
                                binding.tvLoading.setText("上传中: 0.00%");
                            } else {
                                DecimalFormat df = new DecimalFormat(".00");
                                String resultProgress = df.format(progress);
                                binding.tvLoading.setText("上传中: " + resultProgress + "%");
                            }
                        },
                        null);

                UploadManager uploadManager = new UploadManager(build);

                long times = System.currentTimeMillis() / 1000;
                int member_id = userBeen.getId();

                // Each user gets one video name per second, ending in "-0.mp4".
                String videoName = "android-" + member_id + "-" + times + "-0" + ".mp4";


                uploadManager.put(videoFile, videoName, qnVideoToken, (key, info, response) -> {

                    if (info.isOK()) {//上传成功

                        String videoPath = "https://video.notes-app.example/" + videoName;
                        // avas was cleared when the video was picked, so this URL is its only
                        // entry.
                        avas.add(videoPath);
                        binding.tvLoading.setText("上传完成");
                        binding.tvLoading.setVisibility(View.GONE);

                    } else {//上传失败
                        LogUtil.i("qiniuUpload Fail");
                        LogUtil.i("errMsg: " + info);
                        loadingAnimator.pause();
                        binding.tvLoading.setText("上传失败");
                    }
                }, uploadOptions);
            } catch (Exception e) {
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
            // Without a video token the animator is paused and the text shows the failure.
            loadingAnimator.pause();
            binding.tvLoading.setText("上传失败");
        }
    }

    //上传音频
    private void UpAudio(File audioFile, String audioName) {
        if (!StringUtil.isEmpty(qnAudioToken)) {
            try {
                Configuration build = new Configuration.Builder()
                        .chunkSize(512 * 1024)// 分片上传时，每片的大小
                        .connectTimeout(60) // 链接超时
                        .useHttps(true)     // 是否使用https上传域名
                        .responseTimeout(60) // 服务器响应超时
                        .useConcurrentResumeUpload(true)// 大文件是否使用并发分片上传
                        .build();   //构建Configuration实例

                UploadManager uploadManager = new UploadManager(build);

                long times = System.currentTimeMillis() / 1000;
                int member_id = userBeen.getId();


                // Only the extension of the given name is kept: "clip.mp3" becomes "0.mp3", so the
                // final name is "android-" + id + "-" + seconds + "-0.mp3".
                String[] split = audioName.split("\\.");
                split[0] = "0";
                audioName = split[0] + "." + split[1];
                audioName = "android-" + member_id + "-" + times + "-" + audioName;

                String finalAudioName = audioName;
                uploadManager.put(audioFile, audioName, qnAudioToken, (key, info, response) -> {
                    if (info.isOK()) {//上传成功

                        // The uploaded URL becomes audioUrl, which getInfo sends as the voice
                        // field; initAudio then builds the player row.
                        audioUrl = "https://audio.notes-app.example/" + finalAudioName;

                        initAudio();

                        dissViceoLot();
                    } else {//上传失败
                        LogUtil.i("qiniuUpload Fail");
                        LogUtil.i("errMsg: " + info);
                    }
                }, null);
            } catch (Exception e) {
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
        }
    }

    //初始化音频
    private void initAudio() {
        // Shows the player row in place of the add button and prepares a looping player for
        // audioUrl. mRunnable starts once the player is prepared and reposts itself every 500 ms
        // until ivClose or onDestroy removes it.
        binding.rlAudio.setVisibility(View.VISIBLE);
        binding.rlAddRecord.setVisibility(View.GONE);

        // The service is started if needed; the play button later pauses the service's own player
        // before starting this one.
        if (!AudioService.getInstance().isServiceRunning(mContext)) {
            startService(new Intent(mContext, AudioService.class));
        }


        // A fresh player for audioUrl; onPrepared posts mRunnable, which keeps the time labels and
        // seek bar current.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.setOnPreparedListener(mp -> mHandler.post(mRunnable));
            mediaPlayer.prepareAsync();
            // 设置循环播放
            mediaPlayer.setLooping(true);

            //初始化显示时间,开启监听进度条,开启监听时间

            initAudioListener();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //初始化音频监听
    private void initAudioListener() {
        binding.seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek: progress is a percent of the duration, so 25 on a 200,000
                // ms clip seeks to 50,000 ms.
                if (fromUser) {
                    //当进度条改变时，更新音乐播放的位置
                    mediaPlayer.seekTo(progress * mediaPlayer.getDuration() / 100);
                    mHandler.post(mRunnable);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Removing the clip clears audioUrl, so getInfo sends no voice; it also releases the
        // player and stops the progress updates.
        binding.ivClose.setOnClickListener(v -> {
            audioUrl = "";

            binding.rlAudio.setVisibility(View.GONE);
            binding.rlAddRecord.setVisibility(View.VISIBLE);

            if (mediaPlayer != null) {
                mediaPlayer.setOnCompletionListener(null); //释放监听
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mHandler.removeCallbacks(mRunnable);
        });

        // Toggles between play and pause and switches the icon text to match.
        binding.ivPlay.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.ivPlay.setText(getResources().getString(R.string.icon_audio_dialog_play));
            } else {
                AudioService myBinder = AudioService.getInstance();
                AudioService.MyBinder binder = myBinder.getMyBinder();
                MediaPlayer mediaPlayer1 = binder.getMediaPlayer();
                // The service's player is paused first, so only one of the two players is heard.
                if (mediaPlayer1.isPlaying()) {
                    binder.pauseMusic();
                }

                mediaPlayer.start();
                binding.ivPlay.setText(getResources().getString(R.string.icon_audio_dialog_stop));
            }

        });
    }

    //顶部进度加载条 封面
    private void showPhotosLot() {
        // Only starts when the text is hidden, so repeated calls do not restart the dot animation.
        if (binding.tvLoading.getVisibility() == View.GONE) {
            binding.tvLoading.setVisibility(View.VISIBLE);
            loadingAnimator.start();
        }
    }

    //顶部进度加载条 封面
    private void dissPhotosLot() {
        // Only acts when visible; the animator is paused, not cancelled, so showPhotosLot can
        // resume it.
        if (binding.tvLoading.getVisibility() == View.VISIBLE) {
            loadingAnimator.pause();
            binding.tvLoading.setVisibility(View.GONE);
        }
    }

    //加载条 开始 音频
    private void showViceoLot() {
        // Separate animation for audio loading, shown over the record area while a clip loads or
        // uploads.
        binding.loadingLotViceo.setVisibility(View.VISIBLE);
        binding.loadingLotViceo.playAnimation();
    }

    //加载条 结束 音频
    private void dissViceoLot() {
        binding.loadingLotViceo.pauseAnimation();
        binding.loadingLotViceo.setVisibility(View.GONE);
    }

    /**
     * Refreshes the time labels and the seek bar every 500 ms. The percent is position over
     * duration, so 30,000 of 120,000 ms gives 25.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            //update music text..
            binding.audioRightTime.setText(time.format(mediaPlayer.getDuration()));
            binding.audioLeftTime.setText(time.format(mediaPlayer.getCurrentPosition()));

            int percentage = (int) ((double) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration() * 100);
            binding.seekProgress.setProgress(percentage);

            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied after every finish of this screen.
        overridePendingTransition(R.anim.share_pop_in, R.anim.share_pop_out);  //退出页面动画
    }

    @Override
    protected RecordLifePresenter initPresenter() {
        // Created by BaseMvpActivity's hook; the presenter then reports back through the IView
        // callbacks below.
        return RecordLifePresenter.newInstance();
    }

    //上传图片
    @Override
    public void getQnImageTokenSuccess(QnBean qnBean) {
        // Storing the token makes image and cover uploads possible.
        qnImageToken = qnBean.getToken();
    }

    @Override
    public void getQnImageTokenFanil(String msg) {
        showToast("获取上传图片标记错误，请稍后重试~");
    }

    //上传视频
    @Override
    public void getQnVideoTokenSuccess(QnBean qnBean) {
        // Storing the token makes video uploads possible.
        qnVideoToken = qnBean.getToken();
    }

    @Override
    public void getQnVideoTokenFanil(String msg) {
        showToast("获取上传视频标记错误，请稍后重试~");
    }

    //上传音频
    @Override
    public void getQnAudioTokenSuccess(QnBean qnBean) {
        // Storing the token makes audio uploads possible.
        qnAudioToken = qnBean.getToken();
    }

    @Override
    public void getQnAudioTokenFanil(String msg) {
        showToast("获取上传录音标记错误，请稍后重试~");
    }

    //创建成功
    @Override
    public void createSuccess(CreateRecordBean createRecordBean) {
        // The flag makes onDestroy drop the draft instead of saving it.
        isCreatSuccess = true;

        //修改用户的手记条数
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        // Raises the cached note count by one, so the next default title number grows with it.
        userBeen.setClock_seq(userBeen.getClock_seq()+1);
        mmkv.encode("userInfo",userBeen);

        mmkv.remove("recordLifeDraft");
        finish();
        Bundle bundle = new Bundle();
        // The new note opens in the details screen with its share prompt.
        bundle.putInt("noteId", Integer.parseInt(createRecordBean.getId()));
        bundle.putBoolean("isShowShare",true);
        startActivity(NoteDetailsActivity.class,bundle);
    }

    @Override
    public void createFail(String err) {
        showToast("发布错误，请稍后重试~");
        // The button is enabled again so the user can retry.
        binding.next.setEnabled(true);
    }

    //编辑成功
    @Override
    public void editSuccess(CreateRecordBean createRecordBean) {
        // The old details screen is closed and a fresh one opens for the same note, without the
        // share prompt.
        isEditSuccess = true;
        finish();
        AppManager.getInstance().finishActivity(NoteDetailsActivity.class);
        showToast("修改成功");

        Bundle bundle = new Bundle();
        bundle.putInt("noteId", noteId);
        bundle.putBoolean("isShowShare",false);
        startActivity(NoteDetailsActivity.class,bundle);
    }

    @Override
    public void editFail(String err) {
        showToast("修改错误，请稍后重试~");
        // The button is enabled again so the user can retry.
        binding.next.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // A true result from AddPhotoVideo.backPress consumes the back press, so the screen stays
        // open.
        if (AddPhotoVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Playback stops while the screen is in the background, and the play icon is reset.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            binding.ivPlay.setText(getResources().getString(R.string.icon_audio_dialog_play));
        }

        AddPhotoVideo.backPress();
        // Also releases any video players held by AddPhotoVideo.
        AddPhotoVideo.releaseAllVideos();
    }


    @Override
    protected void onDestroy() {
        // A running compression is cancelled before teardown, so it does not report into a closed
        // screen.
        if (videoCompressTask != null && !videoCompressTask.isCancelled()) {
            videoCompressTask.cancel(true);
        }

        super.onDestroy();

        removeGlobalLayoutListener(binding.llyRoot, onGlobalLayoutListener);


        // Only an unsent new note with some content is kept as a draft; an empty new note, any
        // edit and any successful send remove the stored draft.
        if (!isCreatSuccess && !isEditSuccess) {//未创建或修改成功

            if (!isEdit) {//创建
                //获取数据，保存，下次进入自动填写
                RecordLifeDraft info = getInfo();
                if (!info.isEmpty()) {
                    mmkv.encode("recordLifeDraft", info);
                } else {
                    mmkv.remove("recordLifeDraft");
                }
            } else {//修改
                mmkv.remove("recordLifeDraft");
            }
        } else {
                mmkv.remove("recordLifeDraft");
        }

        // Same release steps as closing the audio row; mRunnable is removed too, so it stops
        // rescheduling itself.
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null); //释放监听
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mHandler.removeCallbacks(mRunnable);
    }


    /**
     * 异步任务压缩视频
     */
    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {

        /**
         * The task reports to this listener: onStart before work, onProgress with a fraction,
         * onSuccess when progress reaches exactly 1.0, and onFail on an exception.
         */
        private RecordLifePresenter.CompressListener mListener;
        /**
         * Holds the context passed in, which the activity supplies as itself.
         */
        private Context mContext;
        private String videoPath;
        private String destPath;
        private int resultWidth;
        private int resultHeight;
        private int bitrate;

        /**
         * Stores the source path, the output path, the target size and bitrate; none of the
         * execute parameters are read.
         */
        public VideoCompressTask(String videoPath, String destPath, int resultWidth,
                                 int resultHeight, int bitrate, RecordLifePresenter.CompressListener listener,
                                 Context context) {
            mListener = listener;
            mContext = context;
            this.videoPath = videoPath;
            this.destPath = destPath;
            this.resultWidth = resultWidth;
            this.resultHeight = resultHeight;
            this.bitrate = bitrate;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground starts.
            if (mListener != null) {
                mListener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Runs the processor synchronously on the background thread, re-encoding the input
                // to the given size and bitrate at destPath.
                VideoProcessor.processor(mContext)
                        .input(Uri.fromFile(new File(videoPath)))
                        .output(destPath)
                        .outWidth(resultWidth)
                        .outHeight(resultHeight)
                        .bitrate(bitrate)
                        .progressListener(new VideoProgressListener() {
                            @Override
                            public void onProgress(float progress) {
                                if (mListener != null) {
                                    // A progress of exactly 1.0 is reported as onSuccess instead
                                    // of as a progress step.
                                    if (progress == 1.0f) {
                                        mListener.onSuccess();
                                    } else {
                                        mListener.onProgress(progress);
                                    }
                                }
                            }
                        }).process();
            } catch (Exception e) {
                // Any exception from processing is reported through onFail and ends the task with
                // false.
                mListener.onFail();
                return false;
            }
            return true;
        }
    }


}
