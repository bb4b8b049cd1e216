/*
 * Builds the screen for writing or editing a reading note. It collects a title, a read-time text
 * and a reflection, up to nine images or one video, and one audio recording. Media is uploaded
 * with the Qiniu SDK using three tokens that initData requests and the presenter callbacks store.
 * The presenter's create or edit call gets the result of getInfo, and its success callbacks finish
 * the screen and open the note's details. onDestroy saves the form to MMKV as a draft unless the
 * note was sent, and setDraftView loads that draft the next time a new note is started.
 */
package com.quavivik.snail.addnote;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.ActivityRecordReadDetailsBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.eventbus.RefreshUserInfoEventBus;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.main.ShowBigImgActivity;
import com.quavivik.snail.mine.UserInfoActivity;
import com.quavivik.snail.model.AddPhotosBean;
import com.quavivik.snail.model.CreateRecordBean;
import com.quavivik.snail.model.FileAudioBean;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.model.RecordReadModel;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.app.AppManager;
import com.yh.mvp.base.base.BaseMvpActivity;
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
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Keeps the media state in two parallel lists. avas holds the uploaded or restored URLs that are
 * sent. photos holds the adapter items: type 0 is the trailing add slot, type 1 an image and type
 * 2 a video. Publishing reads avas, photoType, the video fields and audioUrl through getInfo, so a
 * path that changes media has to update all of them together.
 */
public class RecordReadDetailsActivity extends BaseMvpActivity<RecordReadPresenter, RecordReadModel> implements RecordReadContract.IView {
    ActivityRecordReadDetailsBinding binding;
    /**
     * 笔记本列表
     */
    private ArrayList<NoteBookCaseBean> bookList;
    /**
     * 书籍 id 与评分
     */
    private String bookIds;
    /**
     * Read from the intent extras. When true, initView restores the passed note and UpRecord calls
     * edit. When false, initListener loads the MMKV draft and UpRecord calls create.
     */
    private boolean isEdit;
    /**
     * Read from the extras only in edit mode; it is sent as the edit target and reopened in
     * editSuccess.
     */
    private int noteId;
    /**
     * 添加时间
     */
    private String addtime;
    /**
     * 耗时
     */
    private String readtime;
    /**
     * Upload tokens filled later by the presenter callbacks that initData starts. Until a token
     * arrives, the matching Up* method uploads nothing and only logs (UpVideo also shows a failure
     * text).
     */
    private String qnImageToken;
    private String qnVideoToken;
    private String qnAudioToken;
    /**
     * Cached user read from the MMKV key "userInfo" in initView; its id goes into every upload
     * key.
     */
    private UserBeen userBeen;
    private List<String> avas;
    private List<AddPhotosBean> photos;
    private RecordReadPhotosAdapter recordReadPhotosAdapter;
    /**
     * The latest picker selection. selectListPos indexes the image being uploaded, so images are
     * uploaded one at a time in order.
     */
    private List<LocalMedia> selectList;
    private int selectListPos;
    private MMKV mmkv;

    /**
     * 图片或者视频的标记
     * 0:image  1:video
     */
    private int photoType;

    // 视频动态封面图
    private String videoImg;
    /**
     * Video dimensions and duration are written out by getInfo as size "w*h" and duration, and are
     * zeroed when the video is deleted. videoSize is only used to choose between direct upload and
     * compression.
     */
    private int videoWidth;
    private int videoHeight;
    private long videoDuration;
    private long videoSize;
    /**
     * The running compression job; it is cancelled when the video is removed or the activity is
     * destroyed.
     */
    private VideoCompressTask videoCompressTask;
    /*
    音频
     */
    private MediaPlayer mediaPlayer;
    // 音频播放音频流地址
    private String audioUrl;
    /**
     * Set by createSuccess and editSuccess; onDestroy uses them to decide whether to drop the
     * draft or save it.
     */
    private boolean isCreateSuccess;
    private boolean isEditSuccess;

    /**
     * Frames appended to loadingTxt by loadingAnimator to make a cycling "please wait" text.
     */
    private final String[] dotText = {" . ", " . . ", " . . ."};
    private final String loadingTxt = "请稍后";

    @Override
    protected ViewBinding getBind() {
        binding = ActivityRecordReadDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Infinite one-second animator that writes the dots into tvLoading. showPhotosLot starts it;
     * dissPhotosLot and the video upload failure paths pause it.
     */
    private ValueAnimator loadingAnimator;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        //3 个点动画
        if (null == loadingAnimator) {
            loadingAnimator = ValueAnimator.ofInt(0, dotText.length).setDuration(1000);
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    // ofInt(0, 3) yields values 0 to 3 inclusive. The modulo wraps 3 back to frame
                    // 0, so dotText is never indexed out of range.
                    int dotTextPos = (int) animation.getAnimatedValue();
                    binding.tvLoading.setText(loadingTxt + dotText[dotTextPos % dotText.length]);
                }
            });
        }
        binding.title.setText("记录阅读");
        mmkv = MyApp.getInstance().getMmkv();
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        Bundle bundle = getIntent().getExtras();
        isEdit = bundle.getBoolean("isEdit");
        bookList = bundle.getParcelableArrayList("books");
        // Each book adds an "id-score" pair, using getBook_id() when it is non-empty and getId()
        // otherwise. A book with an empty book_id, id 12 and score 4 gives "12-4"; two books join
        // to "12-4,30-5", which becomes bookIds.
        List<String> bids = new ArrayList<>();
        for (int i = 0; i < bookList.size(); i++) {
            bids.add((TextUtils.isEmpty(bookList.get(i).getBook_id()) ? bookList.get(i).getId() : bookList.get(i).getBook_id()) + "-" + bookList.get(i).getScore());
        }
        bookIds = String.join(",", bids);
        addtime = bundle.getString("addtime");
        readtime = bundle.getString("readtime");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.photos.setLayoutManager(linearLayoutManager);
        avas = new ArrayList<>();
        photos = new ArrayList<>();
        // The list starts with one add-slot item, so an empty form still shows the add button.
        photos.add(new AddPhotosBean(0));
        recordReadPhotosAdapter = new RecordReadPhotosAdapter(R.layout.item_photos, photos, getSupportFragmentManager());
        binding.photos.setAdapter(recordReadPhotosAdapter);
        if (isEdit) {
            //编辑页面
            noteId = bundle.getInt("id");
            // Restoring the edit fields is posted to the next button's message queue, so it runs
            // after this setup pass instead of inside it.
            binding.next.post(new Runnable() {
                @Override
                public void run() {
                    setEditView(bundle);
                }
            });
        }
        // The listener is kept in a field so onDestroy can remove the same instance from the
        // root's view tree observer.
        onGlobalLayoutListener2 = controlKeyboardLayout(binding.llyRoot, binding.rlyEdt2, binding.etReadRealize);
        binding.llyRoot.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener2);
    }

    /**
     * Fills the form from the edit extras. notes holds "readTime|realize" as built by getInfo,
     * imgs holds comma-separated URLs, video holds VideoBean JSON and voice holds an already
     * uploaded audio URL. Images are applied before the video and each step clears both lists, so
     * when both are present the video wins.
     */
    private void setEditView(Bundle bundle) {
        String title = bundle.getString("title");
        binding.etNoteTitle.setText(title);
        String notesStr = bundle.getString("notes");
        // split takes a regex, so the bar is escaped to split on a literal "|".
        String[] notes = notesStr.split("\\|");
        if (notes.length > 0) {
            binding.etReadTime.setText(notes[0]);
        }
        if (notes.length > 1) {
            binding.etReadRealize.setText(notes[1]);
        }
        String imgsS = bundle.getString("imgs");
        if (!StringUtil.isEmpty(imgsS)) {
            showPhotosLot();
            photoType = 0;
            avas.clear();
            photos.clear();
            String[] imgs = imgsS.split(",");
            for (String img : imgs) {
                avas.add(img);
                photos.add(new AddPhotosBean(1, img));
            }
            // The add slot is appended only below nine images; at nine, the list has no way to
            // open the picker.
            if (avas.size() < 9) {
                photos.add(new AddPhotosBean(0));
            }
            recordReadPhotosAdapter.notifyDataSetChanged();
            dissPhotosLot();
        }
        String videoStr = bundle.getString("video");
        if (!StringUtil.isEmpty(videoStr)) {
            showPhotosLot();
            photoType = 1;
            photos.clear();
            avas.clear();
            NoteDetailsBean.VideoBean videoBean = JsonUtil.fromJsonToObject(videoStr, NoteDetailsBean.VideoBean.class);
            photos.add(new AddPhotosBean(2, videoBean.getUrl()));
            avas.add(videoBean.getUrl());
            // A size of "1080*1920" gives width 1080 and height 1920; the asterisk is escaped
            // because split takes a regex.
            String[] size = videoBean.getSize().split("\\*");
            videoWidth = Integer.parseInt(size[0]);
            videoHeight = Integer.parseInt(size[1]);
            videoDuration = Long.parseLong(videoBean.getDuration());
            videoImg = videoBean.getCover_image();
            recordReadPhotosAdapter.setVideoImg(videoImg);
            recordReadPhotosAdapter.notifyDataSetChanged();
            dissPhotosLot();
        }
        String voiceStr = bundle.getString("voice");
        if (!StringUtil.isEmpty(voiceStr)) {
            showViceoLot();
            // The voice value is a remote URL, so it goes straight to the player without uploading
            // again.
            audioUrl = voiceStr;
            initAudio();
            dissViceoLot();
        }
        // Recolours the send button now that the read-time field may have been filled.
        isCanUp();
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getQnImageToken("image");
        mPresenter.getQnVideoToken("mp4");
        mPresenter.getQnAudioToken("mp3");

    }

    @Override
    protected void initListener() {
        super.initListener();
        SoftKeyBoardListener.setListener(mActivity, softKeyBoardChangeListener);
        // The add callback limits the picker to the free slots and restricts the media type. With
        // 3 images in avas, the maximum is 6 and only images can be picked. With nothing chosen,
        // the maximum is 9 and video is allowed too. The picker result returns through
        // onActivityResult with request code 200.
        recordReadPhotosAdapter.setAddPhotoOption(() -> {
            int max = 9;
            if (avas.size() < 9) {
                max = 9 - avas.size();
            }
            int picType = PictureMimeType.ofAll();
            if (avas.size() > 0) {
                picType = PictureMimeType.ofImage();
            }
            new SelectPhoto().photoVideoAlbumMore(mActivity, picType, 1, max, 1, 1, true, false, true);
        });
        binding.etReadTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sending needs a non-blank read time, so the button state follows each edit of
                // that field.
                isCanUp();
            }
        });
        // Tapping an image opens the full-screen viewer with deletion enabled, starting at the
        // tapped position. Its result returns on request code 29 and replaces the image list with
        // the images the user kept.
        recordReadPhotosAdapter.setPhotoOption((position) -> {
            ArrayList<NineGridBean> sidList = new ArrayList<>();
            for (int i = 0; i < avas.size(); i++) {
                sidList.add(new NineGridBean(avas.get(i)));
            }
            Intent intentImage = new Intent(mContext, ShowBigImgActivity.class);
            Bundle bundleImg = new Bundle();
            bundleImg.putBoolean("isDetele", true);
            bundleImg.putInt("pos", position);
            bundleImg.putParcelableArrayList("imgs", sidList);
            intentImage.putExtras(bundleImg);
            startActivityForResult(intentImage, 29);
        });

        // When the adapter reports the video ready with a bitmap, the bitmap is saved to a
        // time-named file, compressed with Tiny and uploaded as type 1. That upload sets videoImg,
        // the cover sent in the video JSON.
        recordReadPhotosAdapter.setVideoInitOk((bitmap) -> {
            String filePathA = BitmapUtils.saveMyBitmap(TimeUtils.GetTime(System.currentTimeMillis()) + "upvideo", bitmap);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(filePathA).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    if (isSuccess && outfile != null) {
                        UpImage(new File(outfile), 1);
                    }
                }
            });
        });

        // Removing the video cancels any compression still running and hides its progress text. It
        // then restores the empty state with one add slot and zeroed video fields, so getInfo
        // sends no video.
        recordReadPhotosAdapter.setVideoDelete(() -> {
            if (videoCompressTask != null && !videoCompressTask.isCancelled()) {
                videoCompressTask.cancel(true);
                if (binding.tvLoading.getVisibility() == View.VISIBLE) {
                    binding.tvLoading.setText("");
                    binding.tvLoading.setVisibility(View.GONE);
                }
            }
            photos.clear();
            avas.clear();
            photos.add(new AddPhotosBean(0));
            videoImg = "";
            videoDuration = 0;
            videoHeight = 0;
            videoWidth = 0;
            recordReadPhotosAdapter.notifyDataSetChanged();
        });
        // Only new notes load the saved draft; edit mode has already loaded its data from the
        // extras.
        if (!isEdit) {
            setDraftView();
        }

    }

    SoftKeyBoardListener.OnSoftKeyBoardChangeListener softKeyBoardChangeListener = new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
        @Override
        public void keyBoardShow(int height) {


        }

        @Override
        public void keyBoardHide(int height) {
            // Setting the tag to "0" and clearing focus from the three fields lets the next layout
            // pass in controlKeyboardLayout find no focused reflection field and scroll the root
            // back to 0.
            binding.llyRoot.setTag("0");
            binding.etNoteTitle.clearFocus();
            binding.etReadTime.clearFocus();
            binding.etReadRealize.clearFocus();
        }
    };

    /**
     * Restores the draft stored under "recordReadDraft2" by onDestroy. The order is voice, then
     * video, then images. The image branch clears both lists, so a draft holding both a video and
     * images ends up with the images.
     */
    private void setDraftView() {
        RecordReadDraft2 recordReadDraft2 = mmkv.decodeParcelable("recordReadDraft2", RecordReadDraft2.class);
        if (null != recordReadDraft2 && !recordReadDraft2.isEmpty()) {
            binding.etNoteTitle.setText(recordReadDraft2.getTitle());
            String notes = recordReadDraft2.getNotes();
            if (!StringUtil.isEmpty(notes)) {
                String[] notesS = notes.split("\\|");
                // Only one or two "|"-separated parts are restored; any other count leaves both
                // text fields as they are.
                if (notesS.length == 1) {
                    binding.etReadTime.setText(notesS[0]);
                } else if (notesS.length == 2) {
                    binding.etReadTime.setText(notesS[0]);
                    binding.etReadRealize.setText(notesS[1]);
                }
            }
            if (!StringUtil.isEmpty(recordReadDraft2.getVoice())) {
                showViceoLot();
                audioUrl = recordReadDraft2.getVoice();
                initAudio();
                dissViceoLot();
            }
            if (!StringUtil.isEmpty(recordReadDraft2.getVideo())) {
                showPhotosLot();
                photoType = 1;
                photos.clear();
                avas.clear();
                NoteDetailsBean.VideoBean videoBean = JsonUtil.fromJsonToObject(recordReadDraft2.getVideo(), NoteDetailsBean.VideoBean.class);
                photos.add(new AddPhotosBean(2, videoBean.getUrl()));
                avas.add(videoBean.getUrl());
                String[] size = videoBean.getSize().split("\\*");
                videoWidth = Integer.parseInt(size[0]);
                videoHeight = Integer.parseInt(size[1]);
                videoDuration = Long.parseLong(videoBean.getDuration());
                videoImg = videoBean.getCover_image();
                recordReadPhotosAdapter.setVideoImg(videoImg);
                // Only item 0 is refreshed, because the list now holds just the single video item.
                recordReadPhotosAdapter.notifyItemChanged(0);
                dissPhotosLot();
            }
            if (!StringUtil.isEmpty(recordReadDraft2.getImgs())) {
                showPhotosLot();
                photoType = 0;
                avas.clear();
                photos.clear();
                String[] imgs = recordReadDraft2.getImgs().split(",");
                for (int i = 0; i < imgs.length; i++) {
                    avas.add(imgs[i]);
                    photos.add(new AddPhotosBean(1, imgs[i]));
                }
                if (avas.size() < 9) {
                    photos.add(new AddPhotosBean(0));
                }
                recordReadPhotosAdapter.notifyDataSetChanged();
                dissPhotosLot();
            }
        }
    }

    /**
     * Returns whether the trimmed read-time text is non-empty and recolours the next button to
     * match. UpRecord uses the return value as its first gate.
     */
    private boolean isCanUp() {
        String etReadStr = binding.etReadTime.getText().toString().trim();
        //判断必要条件是否合格
        if (!StringUtil.isEmpty(etReadStr)) {
            binding.next.setBackgroundResource(R.drawable.shape_app_fill_15);
            return true;
        } else {
            binding.next.setBackgroundResource(R.drawable.shape_dd_fill_15);
            return false;
        }
    }

    @Override
    protected RecordReadPresenter initPresenter() {
        return RecordReadPresenter.newInstance();
    }

    @OnClick(R.id.iv_close)
    public void closeClick() {
        finish();
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener1;
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener2;

    /**
     * Both dates are reduced to day precision in epoch seconds. 259200 is 3 × 86400, so a note
     * dated three days back is sent directly and one dated four days back shows the paid dialog.
     * An empty addtime skips the check.
     */
    @OnClick(R.id.next)
    public void NextClick() {
        //判断补写时间
        long addTime = TimeUtils.getStringToDate(addtime, "yyyy-MM-dd") / 1000;
        long curTime = TimeUtils.getStringToDate(TimeUtils.GetTime(System.currentTimeMillis()), "yyyy-MM-dd") / 1000;
        //判断是否在补写时间范围以内
        if ("".equals(addtime) || curTime - addTime <= 259200) {
            //发布
            UpRecord();
        } else {
            showTimeOutDialog();
        }

    }

    /**
     * Sends only when the read time is filled and the tap is not a fast repeat. A visible
     * tvLoading is treated as unfinished media work, so sending waits for it. A group nickname is
     * required; without one, UserInfoActivity opens after one second.
     */
    private void UpRecord() {
        if (isCanUp() && TimeUtils.isFastClick()) {
            if (binding.tvLoading.getVisibility() == View.VISIBLE) {
                showToast("正在处理视频,请稍后~");
                return;
            }
            //发布
            UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
            if (userBeen != null && !StringUtil.isEmpty(userBeen.getGroup())) {
                RecordReadDraft2 recordReadDraft2 = getInfo();
                String title = recordReadDraft2.getTitle();
                if ("".equals(title)) {
                    // The default title counts notes: with clock_seq 5 it reads "这是我们的第6篇手记".
                    // createSuccess increments clock_seq afterwards.
                    title = "这是我们的第" + (userBeen.getClock_seq() + 1) + "篇手记";
                }
                // The field is replaced by epoch seconds as a string before it is sent.
                addtime = String.valueOf(TimeUtils.getStringToDate(addtime, "yyyy-MM-dd") / 1000);
                if (isEdit) {
                    showToast("修改中...");
                    mPresenter.edit(String.valueOf(noteId), title, recordReadDraft2.getNotes(), bookIds, recordReadDraft2.getImgs(), addtime, readtime, recordReadDraft2.getVideo(), recordReadDraft2.getVoice());
                } else {
                    showToast("发布中...");
                    mPresenter.create(title, recordReadDraft2.getNotes(), bookIds, recordReadDraft2.getImgs(), addtime, readtime, recordReadDraft2.getVideo(), recordReadDraft2.getVoice());
                }
                // The button stays disabled after the request so a second tap cannot send the note
                // twice.
                binding.next.setEnabled(false);
            } else {
                showToast("发布手记需要小组昵称,请完善用户资料");
                new Handler().postDelayed(() -> startActivity(UserInfoActivity.class), 1000);
            }
        }
    }

    /**
     * Posts a RefreshUserInfoEventBus, then builds the prompt from the MMKV user, adding the
     * current coin balance when it is above zero. Confirm calls UpRecord directly, so the date
     * check in NextClick is not repeated; cancel closes the screen.
     */
    private void showTimeOutDialog() {
        EventBus.getDefault().post(new RefreshUserInfoEventBus(0));
        UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        SnailHint snailHint = SnailHint.newInstance(userBeen != null && userBeen.getPoint() > 0 ? ("Oops！仅可免费补写近3天手记，该手记已过补写日期。是否使用1书币继续发布？\n（当前书币：" + userBeen.getPoint() + "）") : "Oops！仅可免费补写近3天手记，该手记已过补写日期。是否使用1书币继续发布？", "继续发布", "修改日期");
        snailHint.setCancelConfirOption(new SnailHint.CancelConfirOption() {
            @Override
            public void cancel() {
                finish();
            }

            @Override
            public void confirm() {
                UpRecord();
            }
        }).setOutCancel(false).setMargin(40).setAnimStyle(R.style.myDialogWindowAnim).show(getSupportFragmentManager());
    }

    /**
     * Takes a snapshot of the form that is used both for sending and for the draft. notes is the
     * read time alone, or "readTime|realize" when the reflection is non-empty, for example
     * "30|good". Images are comma-joined. A video becomes VideoBean JSON with size "w*h". With no
     * media, the image and video strings stay "".
     */
    private RecordReadDraft2 getInfo() {
        //标题
        String title = binding.etNoteTitle.getText().toString();
        //笔记内容
        String etReadTime = binding.etReadTime.getText().toString();
        String etReadRealize = binding.etReadRealize.getText().toString();
        String notes = StringUtil.isEmpty(etReadRealize) ? etReadTime : etReadTime + "|" + etReadRealize;

        String imgs = "";
        String videoJson = "";
        String voiceStr = "";
        if (avas.size() > 0) {
            // photoType decides how avas is read: as image URLs when 0, or as a single video URL
            // otherwise.
            if (photoType == 0) {
                imgs = String.join(",", avas);
            } else {
                NoteDetailsBean.VideoBean videoBean = new NoteDetailsBean.VideoBean();
                videoBean.setUrl(avas.get(0));
                videoBean.setCover_image(videoImg);
                videoBean.setSize(videoWidth + "*" + videoHeight);
                videoBean.setDuration(String.valueOf(videoDuration));
                videoJson = JsonUtil.toJson(videoBean);
                LogUtil.d("videoJson: " + videoJson);
            }
        }
        if (!StringUtil.isEmpty(audioUrl)) {
            voiceStr = audioUrl;
        }
        RecordReadDraft2 recordReadDraft2 = new RecordReadDraft2(title, notes, imgs, videoJson, voiceStr);
        return recordReadDraft2;
    }

    @OnClick(R.id.rl_add_record)
    public void AddRecordClick() {
        // Lists the files in the app's external files directory and keeps those whose name starts
        // with "audioList" before the first "&". The kept files are shown in a bottom sheet to
        // choose from.
        String directoryPath = getExternalFilesDir(null).getPath() + File.separator;
        ArrayList<FileAudioBean> allfileData = FileUtils.getAllFile(directoryPath);
        List<FileAudioBean> new_fileData = allfileData.stream().filter(fileAudioBean -> fileAudioBean.getAudioName().split("&")[0].equals("audioList")).collect(Collectors.toList());
        allfileData.clear();
        allfileData.addAll(new_fileData);
        ShowSelectAudioListDialog(allfileData);
    }

    private void ShowSelectAudioListDialog(ArrayList<FileAudioBean> fileData) {
        CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_audio_list).setConvertListener((holder, dialog) -> {
            View iv_down = holder.getView(R.id.iv_down);
            iv_down.setOnClickListener(view -> dialog.dismiss());
            RecyclerView rv_audio_list = holder.getView(R.id.rv);
            rv_audio_list.setLayoutManager(new LinearLayoutManager(mContext));
            RecordAudioListAdapter recordAudioListAdapter = new RecordAudioListAdapter(R.layout.item_record_audio, fileData);
            Objects.requireNonNull(rv_audio_list.getItemAnimator()).setChangeDuration(0);
            View foot_view = getLayoutInflater().inflate(R.layout.dialog_select_audio_list_foot, null);
            foot_view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recordAudioListAdapter.addFooterView(foot_view);
            rv_audio_list.setAdapter(recordAudioListAdapter);
            recordAudioListAdapter.setSwipeEnable(false);
            // Picking a recording starts the audio loading animation and uploads the file under
            // the third "&"-separated part of its name, then closes the sheet. UpAudio stops the
            // animation on success.
            recordAudioListAdapter.setContenrItemClickOption((position) -> {
                showViceoLot();
                String audioName = fileData.get(position).getAudioName();
                String[] split = audioName.split("&");
                UpAudio(new File(fileData.get(position).getAudioPath()), split[2]);
                dialog.dismiss();
            });
            // The footer link closes the sheet and opens the explanation dialog instead.
            foot_view.findViewById(R.id.not_have).setOnClickListener(view -> {
                dialog.dismiss();
                DialogUtils.getInstance().showExplainDialog(getSupportFragmentManager(), mContext);
            });
        }).setShowBottom(true).setOutCancel(true).setAnimStyle(R.style.share_pop_anmin).show(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 200 carries the picker selection. The first item's MIME type decides the branch
        // for the whole selection.
        if (requestCode == 200) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() == 0) {
                return;
            }
            String mimeType = selectList.get(0).getMimeType();
            // A video replaces everything with one type 2 item. Under 100,000,000 bytes it is
            // uploaded directly; larger files are compressed first. If getVideoWidthAndHeight
            // returns "", the split yields one empty part and parseInt throws. The catch sets both
            // sizes to 0, and the user is asked to retry.
            if ("video".equals(mimeType.split("/")[0])) {
                photos.clear();
                avas.clear();
                String filePath = selectList.get(0).getRealPath();
                photoType = 1;
                List<AddPhotosBean> videoPhotos = photos.stream().filter(addPhotosBean -> addPhotosBean.getType() != 0).collect(Collectors.toList());
                photos.clear();
                photos.addAll(videoPhotos);
                photos.add(new AddPhotosBean(2, filePath));
                recordReadPhotosAdapter.notifyDataSetChanged();
                if ("".equals(qnImageToken)) {
                    if (binding.tvLoading.getVisibility() == View.GONE) {
                        binding.tvLoading.setVisibility(View.VISIBLE);
                    }
                    binding.tvLoading.setText("未获取到图片上传凭证，请稍后重试~");
                } else {
                    // The picker's duration is divided by 1000 before it is stored, and getInfo
                    // sends it in that unit.
                    videoDuration = selectList.get(0).getDuration() / 1000;
                    videoSize = selectList.get(0).getSize();
                    String widthAndHeight = getVideoWidthAndHeight(filePath);
                    String[] size = widthAndHeight.split("\\*");
                    try {
                        videoWidth = Integer.parseInt(size[0]);
                        videoHeight = Integer.parseInt(size[1]);
                    } catch (RuntimeException e) {
                        videoWidth = 0;
                        videoHeight = 0;
                    }

                    if (videoWidth == 0 || videoHeight == 0) {
                        showToast("未获取到视频信息,请重试~");
                    } else {
                        //检查视频大小，大于100MB的视频需要压缩后在上传
                        if (videoSize < 100 * 1000 * 1000) {
                            UpVideo(new File(selectList.get(0).getRealPath()));

                        } else {
                            CompressionVideo(selectList.get(0).getRealPath());
                        }
                    }
                }
            } else {
                // Images start from index 0 and are chained one after another through nextHeadImg.
                selectListPos = 0;
                showHeadImg();
            }

        }
        // Viewer result: the images that were kept replace avas and photos, and the add slot is
        // restored while there are fewer than nine.
        if (resultCode == Activity.RESULT_OK && requestCode == 29) {
            Bundle bundle = data.getExtras();
            ArrayList<NineGridBean> img = bundle.getParcelableArrayList("imgs");
            avas.clear();
            photos.clear();
            for (int i = 0; i < img.size(); i++) {
                avas.add(img.get(i).getOriginUrl());
                photos.add(new AddPhotosBean(1, img.get(i).getOriginUrl()));
            }
            if (avas.size() < 9) {
                photos.add(new AddPhotosBean(0));
            }
            recordReadPhotosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 根据视频路径获取到视频宽高,角度为 90 or 270时将宽高反转
     *
     * @param path 视频路径
     * @return 宽*高
     */
    private String getVideoWidthAndHeight(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            mmr.setDataSource(path);
        } catch (RuntimeException ex) {
            return "";
        }
        String rotationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        if ("90".equals(rotationStr) || "270".equals(rotationStr)) {
            widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        }
        return widthStr + "*" + heightStr;
    }

    /**
     * 压缩视频
     *
     * @param videoPath 视频地址
     */
    private void CompressionVideo(String videoPath) {
        String destPath = mContext.getExternalCacheDir().getAbsolutePath() + "/compression.mp4";
        LogUtil.d("CompressionVideo:progress  " + destPath);
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        int videoWidth = Integer.parseInt(widthStr);
        int videoHeight = Integer.parseInt(heightStr);
        int resultWidth;
        int resultHeight;
        int bitrate;
        if (videoWidth > 720 && videoHeight > 1080) {
            resultWidth = videoWidth / 2;
            resultHeight = videoHeight / 2;
            bitrate = resultWidth * resultHeight * 10;
        } else {
            resultWidth = videoWidth * 2 / 3;
            resultHeight = videoHeight * 2 / 3;
            bitrate = resultWidth * resultHeight * 30;
        }

        // Holds the last progress value formatted to two decimals, so repeated identical updates
        // are dropped before anything is posted to the UI thread.
        final String[] progressHold = {null};
        videoCompressTask = new VideoCompressTask(videoPath, destPath, resultWidth, resultHeight, bitrate, new RecordLifePresenter.CompressListener() {
            @Override
            public void onStart() {
                LogUtil.d("CompressionVideo: onStart");
                if (binding.tvLoading.getVisibility() == View.GONE) {
                    binding.tvLoading.setVisibility(View.VISIBLE);
                }
                binding.tvLoading.setText("准备压缩视频,请稍后~");
            }

            // Reached from the processing started in the task's doInBackground rather than from
            // the main thread, so the view update and UpVideo are moved onto the UI thread.
            @Override
            public void onSuccess() {
                //压缩成功后，上传视频
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvLoading.setText("压缩中: 100%");
                        UpVideo(new File(destPath));
                    }
                });

            }

            @Override
            public void onProgress(float progress) {
                // Progress arrives in the range 0 to 1. With the ".00" pattern, 0.123 gives ".12",
                // and a second ".12" returns early.
                DecimalFormat df1 = new DecimalFormat(".00");
                String formatProgress = df1.format(progress);
                if (progressHold[0] == null) {
                    DecimalFormat df = new DecimalFormat(".00");
                    progressHold[0] = df.format(progress);
                } else {
                    if (progressHold[0].equals(formatProgress)) return;
                    else progressHold[0] = formatProgress;
                }
                float finalProgress = progress * 100;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("CompressionVideo:progress  " + finalProgress);
                        if (binding.tvLoading.getVisibility() != View.VISIBLE) {
                            binding.tvLoading.setVisibility(View.VISIBLE);
                        }
                        // 12.3 shows "12%" through the "00" pattern, and values under 1 show
                        // "0.00%". Values of 100 and above are skipped here because onSuccess
                        // writes the 100% text.
                        if (finalProgress < 1) {
                            binding.tvLoading.setText(("压缩中: " + "0.00" + "%"));
                        } else if (finalProgress < 100) {
                            DecimalFormat df3 = new DecimalFormat("00");
                            String formatProgress3 = df3.format(finalProgress);
                            binding.tvLoading.setText(("压缩中: " + formatProgress3 + "%"));
                        }
                    }
                });
            }

            @Override
            public void onFail() {
            }
        }, this);
        videoCompressTask.execute();
    }

    /**
     * Uploads the image at selectListPos. Files over 500 KB are first compressed by BitmapUtils,
     * then Tiny compresses the result and UpImage uploads it as type 0. A path that no longer
     * exists returns early.
     */
    private void showHeadImg() {
        String head_file_path = MediaPath.getMediaPath(selectList.get(selectListPos));
        File resultFile = new File(head_file_path);
        if (resultFile.exists()) {
            double file_size = resultFile.length();
            if (file_size > 500 * 1024) {
                head_file_path = BitmapUtils.compressImageUpload(head_file_path);
            }
        }
        LogUtil.d("head_file_path:" + head_file_path);
        try {
            File file = new File(head_file_path);
            if (!file.exists()) {
                return;
            }
            double fileSize = (double) file.length() / 1024;
            LogUtil.d("head_file size:" + fileSize + " KB");
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(head_file_path).asFile().withOptions(options).compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    //上传七牛云
                    if (isSuccess && outfile != null) {
                        UpImage(new File(outfile), 0);
                    }
                }
            });
        } catch (Exception e) {
            LogUtil.e("CAMERA_REQUEST_CODE" + " error:" + e.getMessage());
        }
    }

    /**
     * Goes on to the next selected image, or hides the loading text after the last one.
     */
    private void nextHeadImg() {
        // The success and failure paths of UpImage both end here, so one failed image still moves
        // on to the next.
        if (selectListPos != selectList.size() - 1) {
            selectListPos++;
            //继续上传
            showHeadImg();
        } else {
            dissPhotosLot();
        }
    }

    /**
     * 上传到七牛云
     *
     * @param file 图片文件
     * @param type 0:笔记图片 1:视频封面
     */
    private void UpImage(File file, int type) {
        if (!StringUtil.isEmpty(qnImageToken)) {
            try {
                Configuration config = new Configuration.Builder()
                        .chunkSize(512 * 1024)
                        // 设置分片上传时每片的大小
                        .connectTimeout(60)
                        // 链接超时
                        .useHttps(true)
                        // 是否使用https上传域名
                        .useConcurrentResumeUpload(true)
                        // 使用并发上传
                        .responseTimeout(60)
                        // 服务器响应超时
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                long time = System.currentTimeMillis() / 1000;
                int uid = userBeen.getId();
                String key;
                if (type == 0) {
                    key = "android-" + uid + "-" + time + "-" + selectListPos + ".jpg";
                } else {
                    key = "android-" + uid + "-" + time + "-0" + ".jpg";
                }
                uploadManager.put(file, key, qnImageToken, (String key1, ResponseInfo info, JSONObject response) -> {
                    if (info.isOK()) {
                        if (type == 0) {
                            String url = "https://image.media-host.example/" + key;
                            photoType = 0;
                            avas.add(url);
                            List<AddPhotosBean> imgPhotos = photos.stream().filter(addPhotosBean -> addPhotosBean.getType() != 0).collect(Collectors.toList());
                            photos.clear();
                            photos.addAll(imgPhotos);
                            photos.add(new AddPhotosBean(1, url));
                            if (avas.size() < 9) {
                                photos.add(new AddPhotosBean(0));
                            }
                            recordReadPhotosAdapter.notifyDataSetChanged();

                            nextHeadImg();
                        } else {
                            String url = "https://image.media-host.example/" + key;
                            //设置动态封面
                            videoImg = url;
                        }
                    } else {
                        LogUtil.i("qiniuUpload Fail");
                        //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                        LogUtil.i("errMsg: " + info);
                        if (type == 0) {
                            showToast("有图片上传失败,请重试~");
                            nextHeadImg();
                        }
                    }
                    LogUtil.i("qiniu: " + key1 + ",\r\n " + info + ",\r\n " + response);
                }, null);
            } catch (Exception e) {
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
        }
    }

    /**
     * 上传到七牛云
     *
     * @param file 上传视频
     */
    private void UpVideo(File file) {
        if (binding.tvLoading.getVisibility() == View.GONE) {
            binding.tvLoading.setVisibility(View.VISIBLE);
        }
        binding.tvLoading.setText("开始上传");
        if (!StringUtil.isEmpty(qnVideoToken)) {
            try {
                Configuration config = new Configuration.Builder()
                        .chunkSize(512 * 1024)
                        // 设置分片上传时每片的大小
                        .connectTimeout(60)
                        // 链接超时
                        .useHttps(true)
                        // 是否使用https上传域名
                        .useConcurrentResumeUpload(true)
                        // 使用并发上传
                        .responseTimeout(60)
                        // 服务器响应超时
                        .build();
                UploadOptions uploadOptions = new UploadOptions(null, null, false, (key11, percent) -> {
                    double dPercent = percent * 100;
                    if (dPercent < 1) {
                        binding.tvLoading.setText(("上传中: " + "0.00" + "%"));
                    } else {
                        DecimalFormat df = new DecimalFormat(".00");
                        String formatProgress = df.format(dPercent);
                        binding.tvLoading.setText(("上传中: " + formatProgress + "%"));
                    }

                }, null);
                UploadManager uploadManager = new UploadManager(config);
                long time = System.currentTimeMillis() / 1000;
                int uid = userBeen.getId();
                // Videos always use index 0 in their key, for example "android-uid-seconds-0.mp4".
                String key = "android-" + uid + "-" + time + "-0" + ".mp4";
                uploadManager.put(file, key, qnVideoToken, (String key1, ResponseInfo info, JSONObject response) -> {
                    if (info.isOK()) {
                        String url = "https://video.media-host.example/" + key;
                        avas.add(url);
                        binding.tvLoading.setText(("上传完成"));
                        binding.tvLoading.setVisibility(View.GONE);
                    } else {
                        LogUtil.i("qiniuUpload Fail");
                        //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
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
            loadingAnimator.pause();
            binding.tvLoading.setText("上传失败");
        }
    }

    /**
     * 上传音频到七牛云
     *
     * @param file 音频
     */
    private void UpAudio(File file, String audioName) {
        if (!StringUtil.isEmpty(qnAudioToken)) {
            try {
                Configuration config = new Configuration.Builder()
                        .chunkSize(512 * 1024)
                        // 设置分片上传时每片的大小
                        .connectTimeout(90)
                        // 链接超时
                        .useHttps(true)
                        // 是否使用https上传域名
                        .responseTimeout(60)
                        // 服务器响应超时
                        .useConcurrentResumeUpload(true)
                        // 使用并发上传
                        .build();
                UploadManager uploadManager = new UploadManager(config);
                long time = System.currentTimeMillis() / 1000;
                int uid = userBeen.getId();
                String[] split = audioName.split("\\.");
                split[0] = "0";
                String newAudioName = split[0] + "." + split[1];
                String key = "android-" + uid + "-" + time + "-" + newAudioName;
                uploadManager.put(file, key, qnAudioToken, (String key1, ResponseInfo info, JSONObject response) -> {
                    if (info.isOK()) {
                        audioUrl = "https://audio.media-host.example/" + key;
                        initAudio();
                        dissViceoLot();
                    } else {
                        LogUtil.i("qiniuUpload Fail");
                        //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                        LogUtil.i("errMsg: " + info);
                    }
                    LogUtil.i("qiniu: " + key1 + ",\r\n " + info + ",\r\n " + response);
                }, null);
            } catch (Exception e) {
                LogUtil.e("上传到七牛云失败");
            }
        } else {
            LogUtil.e("上传到七牛云失败: 没有获取到token");
        }
    }

    /**
     * Swaps the add-recording row for the player row and starts AudioService if it is not running.
     * It then prepares a looping MediaPlayer on audioUrl asynchronously and starts the 500 ms
     * refresh loop.
     */
    private void initAudio(){
        binding.rlAudio.setVisibility(View.VISIBLE);
        binding.rlAddRecord.setVisibility(View.GONE);
        if (!AudioService.getInstance().isServiceRunning(mContext)) {
            startService(new Intent(mContext, AudioService.class));
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setLooping(true);
            mHandler.post(mRunnable);
            initAudioListener();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void initAudioListener() {
        binding.seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // The bar is a percentage, so position 25 on a 120000 ms track seeks to 30000
                    // ms.
                    mediaPlayer.seekTo(mediaPlayer.getDuration() * progress / 100);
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

        // Removing the audio clears audioUrl so getInfo sends no voice, releases the player and
        // stops the refresh loop.
        binding.ivClose.setOnClickListener(v -> {
            audioUrl = "";
            binding.rlAudio.setVisibility(View.GONE);
            binding.rlAddRecord.setVisibility(View.VISIBLE);
            if(mediaPlayer!=null) {
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mHandler.removeCallbacks(mRunnable);

        });

        binding.ivPlay.setOnClickListener(v -> {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                binding.ivPlay.setText(getResources().getString(R.string.icon_audio_dialog_play));
            } else {
                // The AudioService player is paused first if it is playing, so only one of the two
                // players is heard.
                AudioService.MyBinder myBinder = AudioService.getInstance().getMyBinder();
                if (myBinder.getMediaPlayer().isPlaying()) {
                    myBinder.pauseMusic();
                }
                mediaPlayer.start();
                binding.ivPlay.setText(getResources().getString(R.string.icon_audio_dialog_stop));
            }
        });
    }

    private Handler mHandler = new Handler();
    /**
     * Formats milliseconds as minutes and seconds; 95000 becomes "01:35".
     */
    private SimpleDateFormat time = new SimpleDateFormat("mm:ss");

    /**
     * Re-posts itself every 500 ms to show duration, position and percent; at 30000 of 120000 ms
     * the bar shows 25. It is stopped by removeCallbacks when the audio is removed or the activity
     * is destroyed.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            binding.audioRightTime.setText(time.format(mediaPlayer.getDuration()));
            binding.audioLeftTime.setText(time.format(mediaPlayer.getCurrentPosition()));
            double progress = ((double) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration()) * 100;
            binding.seekProgress.setProgress((int) progress);
            mHandler.postDelayed(mRunnable, 500);
        }
    };

    /**
     * The visibility checks keep the animator's start and pause paired with showing and hiding the
     * text.
     */
    private void showPhotosLot() {
        if (binding.tvLoading.getVisibility() == View.GONE) {
            binding.tvLoading.setVisibility(View.VISIBLE);
            loadingAnimator.start();
        }
    }

    private void dissPhotosLot() {
        if (binding.tvLoading.getVisibility() == View.VISIBLE) {
            loadingAnimator.pause();
            binding.tvLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Separate animation shown while an audio file is being uploaded or restored.
     */
    private void showViceoLot() {
        binding.loadingLotViceo.setVisibility(View.VISIBLE);
        binding.loadingLotViceo.playAnimation();
    }

    private void dissViceoLot() {
        binding.loadingLotViceo.pauseAnimation();
        binding.loadingLotViceo.setVisibility(View.GONE);
    }

    @Override
    public void getQnImageTokenSuccess(QnBean qnBean) {
        // Stored for UpImage, which checks that the token is non-empty before uploading.
        qnImageToken = qnBean.getToken();
    }

    @Override
    public void getQnImageTokenFanil(String msg) {
        showToast("获取上传图片标记错误，请稍后重试~");
        LogUtil.d("getQnImageTokenFanil: " + msg);
    }

    @Override
    public void getQnVideoTokenSuccess(QnBean qnBean) {
        qnVideoToken = qnBean.getToken();
    }

    @Override
    public void getQnVideoTokenFanil(String msg) {
        showToast("获取上传视频标记错误，请稍后重试~");
        LogUtil.d("getQnVideoTokenFanil: " + msg);
    }

    @Override
    public void getQnAudioTokenSuccess(QnBean qnBean) {
        qnAudioToken = qnBean.getToken();
    }

    @Override
    public void getQnAudioTokenFanil(String msg) {
        showToast("获取上传录音标记错误，请稍后重试~");
        LogUtil.d("getQnVideoTokenFanil: " + msg);
    }


    /**
     * Increments clock_seq in MMKV so the next default title counts one higher, for example "第7篇"
     * after "第6篇". Setting isCreateSuccess makes onDestroy drop the draft. It returns RESULT_OK
     * and opens the new note with the share prompt.
     */
    @Override
    public void createSuccess(CreateRecordBean createRecordBean) {
        isCreateSuccess = true;
        userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        userBeen.setClock_seq(userBeen.getClock_seq() + 1);
        mmkv.encode("userInfo", userBeen);
        Intent intent = new Intent();
        intent.putExtra("isSuccess", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("noteId", Integer.parseInt(createRecordBean.getId()));
        bundle.putBoolean("isShowShare", true);
        startActivity(NoteDetailsActivity.class, bundle);

    }

    @Override
    public void editSuccess(CreateRecordBean data) {
        // isEditSuccess makes onDestroy neither save nor remove a draft. Any open
        // NoteDetailsActivity is closed, so the one reopened for noteId shows the edited note.
        isEditSuccess = true;
        Intent intent = new Intent();
        intent.putExtra("isSuccess", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        AppManager.getInstance().finishActivity(NoteDetailsActivity.class);
        showToast("修改成功");
        Bundle bundle = new Bundle();
        bundle.putInt("noteId", noteId);
        startActivity(NoteDetailsActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // When AddPhotoVideo.backPress() returns true, the press counts as handled and the screen
        // stays open.
        if (AddPhotoVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here also resets the play icon, so returning to the screen shows the paused
        // state.
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            binding.ivPlay.setText(getResources().getString(R.string.icon_audio_dialog_play));
        }
        AddPhotoVideo.backPress();
        AddPhotoVideo.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        if (videoCompressTask != null && !videoCompressTask.isCancelled()) {
            videoCompressTask.cancel(true);
        }
        // Removes the same listener instance that initView registered on the root's view tree
        // observer.
        removeGlobalLayoutListener(binding.llyRoot, onGlobalLayoutListener2);
        // A draft is written on destroy unless the note was sent, and before super.onDestroy while
        // the views are still readable.
        if (isCreateSuccess) {
            mmkv.remove("recordReadDraft2");
        } else if (!isEditSuccess) {
            RecordReadDraft2 recordReadDraft2 = getInfo();
            mmkv.encode("recordReadDraft2", recordReadDraft2);
        }
        // The player and the refresh loop are released only after the draft has been read from the
        // views.
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(null);
            mediaPlayer.setOnPreparedListener(null);
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Runs VideoProcessor with the chosen size and bitrate. onStart is called from onPreExecute on
     * the main thread, while progress reaches the listener from the processing started in
     * doInBackground. A progress value of exactly 1.0 is passed on as onSuccess instead of
     * onProgress, so the upload starts from that callback.
     */
    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {

        private RecordLifePresenter.CompressListener mListener;
        private String videoPath;
        private String destPath;
        private int resultWidth;
        private int resultHeight;
        private int bitrate;
        private Context mContext;

        public VideoCompressTask(String videoPath, String destPath, int resultWidth, int resultHeight, int bitrate, RecordLifePresenter.CompressListener listener, Context mContext) {
            mListener = listener;
            this.mContext = mContext;
            this.videoPath = videoPath;
            this.destPath = destPath;
            this.resultWidth = resultWidth;
            this.resultHeight = resultHeight;
            this.bitrate = bitrate;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (mListener != null) {
                mListener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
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
                                    if (progress == 1.0f) {
                                        mListener.onSuccess();
                                    } else {
                                        mListener.onProgress(progress);

                                    }

                                }

                            }
                        })
                        .process();
            } catch (Exception e) {
                mListener.onFail();
                return false;
            }

            return true;
        }
    }

    /**
     * Returns a layout listener that scrolls root up so scrollToView stays above the keyboard
     * while other has focus. The keyboard counts as shown when the root view's height minus the
     * visible frame's bottom is over 100 and KeyboardUtils also reports it visible; a height of
     * 2000 with a frame bottom of 1200 gives 800. The overlap is the view's top plus its height
     * minus the frame bottom: 1100 + 300 − 1200 = 200, so root scrolls by 200.
     */
    public ViewTreeObserver.OnGlobalLayoutListener controlKeyboardLayout(final View root, final View scrollToView, EditText other) {
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Without focus in the reflection field, the scroll, the stored offset and the tag
                // are all reset.
                if (other != null && !other.hasFocus()) {
                    root.scrollTo(0, 0);
                    mSrollHeight = 0;
                    root.setTag("0");
                    return;
                }
                Rect rect = new Rect();
                //获取当前页面窗口的显示范围
                root.getWindowVisibleDisplayFrame(rect);
                int screenHeight = root.getRootView().getHeight();
                int keyboardHeight = screenHeight - rect.bottom;
                boolean isKeyboardShowing = false;
                if (keyboardHeight > 100 && KeyboardUtils.isSoftInputVisible(mActivity)) {
                    //如果键盘弹出高度超过100 同时软键盘可见，则认为键盘处于显示状态
                    isKeyboardShowing = true;
                }
                if (isKeyboardShowing) {
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);

                    //计算根布局的底部可见高度
                    int bottomHeight = location[1] + scrollToView.getHeight() - rect.bottom;
                    if (root.getTag() == null) {
                        root.setTag("0");
                    }
                    // The tag "0" means no scroll has been applied in this cycle, so the overlap
                    // is only added once rather than on every layout pass.
                    if (bottomHeight > 0 && Integer.parseInt(root.getTag().toString()) == 0) {
                        mSrollHeight += bottomHeight;
                        // Accumulated offsets within 10 pixels are treated as 0 to avoid tiny
                        // jumps.
                        int scroll_height = Math.abs(mSrollHeight) <= 10 ? 0 : mSrollHeight;
                        root.scrollTo(0, scroll_height);
                        root.setTag("1");
                        return;
                    }
                } else {
                    root.setTag("0");
                    mSrollHeight = 0;
                    root.scrollTo(0, 0);
                }
                // Every path that does not scroll leaves the tag at "0".
                root.setTag("0");
            }
        };
        return onGlobalLayoutListener;
    }

    /**
     * Running scroll offset used by the keyboard listener; it is reset to 0 whenever root scrolls
     * back.
     */
    private int mSrollHeight = 0;
}
