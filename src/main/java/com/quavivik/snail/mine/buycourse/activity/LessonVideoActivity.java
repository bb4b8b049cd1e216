/*
 * Plays one video lesson of a bought course, shows that lesson's text, lets the user move between
 * video lessons or pick one from a schedule dialog, and casts the video to a device found on the
 * local network. The intent extras carry the schedule as groups of lessons. initView flattens
 * every "video" lesson into lessonVideoList and finds the current one there. The now* fields are
 * the shared cursor that setVideo, setWeb and the cast listener read. setWeb asks the presenter
 * for the lesson's media list, and getlistSuccess renders the text and reports progress. Casting
 * binds the Lelink SDK in initData, searches in showBrowseDialog, reacts in mUIListener and
 * unbinds in onDestroy.
 */
package com.quavivik.snail.mine.buycourse.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityLessonVideoBinding;
import com.quavivik.snail.eventbus.BuyCourseDetailsScheduleFragmentEventBus;
import com.quavivik.snail.lelink.IUIUpdateListener;
import com.quavivik.snail.lelink.manager.DeviceManager;
import com.quavivik.snail.mine.buycourse.adapter.BuyCourseDetailsScheduleAdapter;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseDetailsScheduleBean;
import com.quavivik.snail.mine.buycourse.bean.LessonListBean;
import com.quavivik.snail.mine.buycourse.bean.MediaListBean;
import com.quavivik.snail.mine.buycourse.bean.ScheduleBean;
import com.quavivik.snail.mine.buycourse.contract.LessonVideoContract;
import com.quavivik.snail.mine.buycourse.model.LessonVideoModel;
import com.quavivik.snail.mine.buycourse.presenter.LessonVideoPresenter;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.StickHeaderDecoration;
import com.quavivik.snail.tool.WebUtils;
import com.quavivik.snail.video.JZMediaExo;
import com.quavivik.snail.video.LessonVideo;
import com.quavivik.snail.video.SelectLelinkServiceInfoAdapter;
import com.quavivik.snail.video.VideoTool;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.smarx.notchlib.NotchScreenManager;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class LessonVideoActivity extends BaseMvpActivity<LessonVideoPresenter, LessonVideoModel> implements LessonVideoContract.IView {

    /**
     * Assigned in getBind; every access to the player (binding.video), the title and the WebView
     * goes through it.
     */
    ActivityLessonVideoBinding binding;
    private IconView ivLesson;
    private TextView tvLesson;

    private int courseId;
    private int id;
    /**
     * The now* fields describe the lesson being played and are always changed together: in
     * initView, in the go-next callback and in the schedule item click. setVideo reads the URL and
     * title, setWeb reads the lesson id, and saveLastReadingLesson reads the term, lesson, course
     * and video ids, so a partial update would report or show a mix of two lessons.
     */
    private int nowLessonId;
    /**
     * Holds only lessons whose media type is "video", in schedule order across all groups;
     * nowVideoPos and nextVideoPos are indexes into this list.
     */
    private List<LessonListBean> lessonVideoList;
    private int nowTermId;
    /**
     * The next* fields are filled by the finish callback and copied into the now* fields only when
     * the user chooses to play the next video.
     */
    private int nextTermId;
    /**
     * Not passed in; it keeps its old value until getlistSuccess finds a media item whose content
     * equals nowVideoUrl.
     */
    private int nowVideoId;
    private String nowVideoUrl;
    private int nextLessonId;
    private String nextVideoUrl;
    private String nowVideoName;
    private String nextVideoName;
    private int nowVideoPos;
    private int nextVideoPos;

    private String lessonName;
    private String audioImg;
    private String lessonCount;
    /**
     * A value of 0 means not bought; the schedule click then allows only items whose content is
     * "免费试学" (free trial).
     */
    private int isbuy;
    private ArrayList<BuyCourseDetailsScheduleBean> lessonList;
    private BuyCourseDetailsScheduleAdapter buyCourseDetailsScheduleAdapter;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityLessonVideoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE keeps this window's content out of screenshots and screen recordings; the
        // notch call lets the layout extend into a display cutout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        super.onCreate(savedInstanceState);

    }

    /**
     * Registers mUIListener on the DeviceManager singleton, hands the manager's bind, browse and
     * connect listeners plus iNewPlayerListener to the SDK, then binds with the id and secret from
     * resources. onBindSuccess only shows the cast control after binding, so searching cannot
     * start earlier. onDestroy removes the same listener.
     */
    private void initLelinkSDK() {
        DeviceManager deviceManager = DeviceManager.getInstance();
        //添加监听
        deviceManager.addUIListener(mUIListener);
        LelinkSourceSDK.getInstance()
                .setBindSdkListener(deviceManager.getBindListener())
                .setBrowseResultListener(deviceManager.getBrowseListener())
                .setConnectListener(deviceManager.getConnectListener())
                .setNewPlayListener(iNewPlayerListener)
                //设置sdk初始化信息，传入上下文
                .setSdkInitInfo(getApplicationContext(), getString(R.string.Lelink_id), getString(R.string.Lelink_secret))
                .bindSdk();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // These are static fields shared by every Jzvd player, so they are set again here, in
        // initView and in onPause, in case another screen changed them.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // iv_right and tv_right are the title bar's right-hand icon and label, reused as the
        // schedule button; the label is placed below the icon.
        ivLesson = findViewById(R.id.iv_right);
        ivLesson.setText(R.string.icon_lesson);
        tvLesson = findViewById(R.id.tv_right);
        tvLesson.setText("课程表");
        RelativeLayout.LayoutParams iconParam = (RelativeLayout.LayoutParams) tvLesson.getLayoutParams();
        iconParam.addRule(RelativeLayout.BELOW, R.id.iv_right);
        // With no extras bundle or no "lessonList" entry, the calls below throw a
        // NullPointerException, so callers must always pass both.
        Bundle bundle = getIntent().getExtras();
        nowLessonId = bundle.getInt("lessonId");
        id = bundle.getInt("id");
        courseId = bundle.getInt("courseId");
        lessonName = bundle.getString("lessonName");
        audioImg = bundle.getString("audioImg");
        lessonCount = bundle.getString("lessonCount");
        isbuy = bundle.getInt("isbuy");
        lessonList = bundle.getParcelableArrayList("lessonList");
        lessonVideoList = new ArrayList<>();

        // Keeps group order and order inside each group. For example, groups [text, videoA] and
        // [videoB, audio] give lessonVideoList [videoA, videoB].
        for (int i = 0; i < lessonList.size(); i++) {
            List<LessonListBean> looLst_lesson_list = lessonList.get(i).getLesson_list();
            for (int j = 0; j < looLst_lesson_list.size(); j++) {
                if ("video".equals(looLst_lesson_list.get(j).getMedia_type())) {
                    lessonVideoList.add(looLst_lesson_list.get(j));
                }
            }
        }
        // The loop does not break, so if the id appears twice the last match wins. If the id is
        // not a video lesson, the now* fields keep their defaults: URL null, position 0, and
        // setVideo shows the load-error text.
        for (int k = 0; k < lessonVideoList.size(); k++) {
            if (nowLessonId == lessonVideoList.get(k).getId()) {
                nowTermId = lessonVideoList.get(k).getTerm_id();
                nowVideoUrl = lessonVideoList.get(k).getLessson_media_url();
                nowVideoName = lessonVideoList.get(k).getTitle();
                nowVideoPos = k;
            }
        }
        // Only configures the WebView; its content arrives later through setWeb and
        // getlistSuccess.
        initWeb();
    }

    /**
     * Called only from getlistSuccess, after nowVideoId has been matched to the playing URL, so
     * the reported ids belong to the same lesson.
     */
    private void saveLastReadingLesson() {
        mPresenter.up(nowTermId, nowLessonId, courseId, nowVideoId);
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter is built once over the full schedule; initListener attaches the item click
        // handler to this instance, and SelectLesson shows it in every schedule dialog.
        View head = getLayoutInflater().inflate(R.layout.head_view_lesson_list, null);
        buyCourseDetailsScheduleAdapter = new BuyCourseDetailsScheduleAdapter(R.layout.item_buy_course_details_schedule, lessonList, 1, head, isbuy);
        setVideo();
        initLelinkSDK();
        setWeb();
    }

    @Override
    protected LessonVideoPresenter initPresenter() {
        return LessonVideoPresenter.newInstance();
    }


    /**
     * An empty URL skips setUp and shows only the error text. Otherwise the ExoPlayer-based engine
     * is set up, a poster frame is loaded and the start button is clicked to begin playback. The
     * title is set in both cases.
     */
    private void setVideo() {
        if (StringUtil.isEmpty(nowVideoUrl)) {
            binding.video.setErrInfo("视频加载失败");
        } else {
            binding.video.setUp(nowVideoUrl, nowVideoName, 0, JZMediaExo.class);
            VideoTool.loadVideoScreenshot(mContext, nowVideoUrl, binding.video.posterImageView, 100L);
            binding.video.startButton.performClick();
        }
        binding.videoTitle.setText(nowVideoName);
    }

    /**
     * JavaScript is on, but file-URL pages get neither file nor universal access. Setting a plain
     * WebViewClient keeps link navigation inside this WebView instead of handing it to a browser.
     */
    private void initWeb() {
        binding.web.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = binding.web.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
        binding.web.setWebViewClient(new WebViewClient());
        binding.web.setHorizontalScrollBarEnabled(false);
        binding.web.setVerticalScrollBarEnabled(false);
        binding.web.setScrollContainer(false);
    }


    /**
     * Asynchronous; the result comes back through getlistSuccess, which fills the WebView and may
     * report progress.
     */
    private void setWeb() {
        mPresenter.getlist(nowLessonId);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ivLesson.setOnClickListener(v -> SelectLesson());
        tvLesson.setOnClickListener(v -> SelectLesson());

        // The fullscreen and normal layouts use different speed dialogs; only the fullscreen one
        // gets the window. A label such as "1.5X" has its "X" removed and becomes 1.5f. The
        // handler is registered again on each open, so the latest registration is the one that
        // handles the pick.
        binding.video.setSpeedClickOption(() -> {
            if (binding.video.screen == Jzvd.SCREEN_FULLSCREEN) {
                DialogUtils.getInstance().setSpeekFull(getSupportFragmentManager(), mContext, nowSpeed, mActivity.getWindow());
                DialogUtils.getInstance().setSpeekItemClickOption(speedBrand -> {
                    nowSpeed = Float.parseFloat(speedBrand.replace("X", ""));
                    binding.video.setSpeedTv(nowSpeed);
                });
            } else {
                DialogUtils.getInstance().setSpeek(getSupportFragmentManager(), mContext, nowSpeed);
                DialogUtils.getInstance().setSpeekItemClickOption(speedBrand -> {
                    nowSpeed = Float.parseFloat(speedBrand.replace("X", ""));
                    binding.video.setSpeedTv(nowSpeed);
                });
            }

        });
        // The same list object is kept because mUIListener appends to it and the dialog's adapter
        // is built over it; clearing it drops devices from an earlier search.
        binding.video.setShowTvClickOption(() -> {
            if (browseList != null) {
                browseList.clear();
            } else {
                browseList = new ArrayList<>();
            }

            // Here "width" is the phone's height in pixels and "height" is its width. On a
            // 1080x2340 screen in normal mode this passes (1080, 936) to showBrowseDialog, which
            // hands them to setSize in that order. In fullscreen it passes (540, 1170).
            int height, width;
            width = DisplayUtil.getPhoneHeightPixels(mContext);
            height = DisplayUtil.getPhoneWidthPixels(mContext);
            int h, w;
            if (binding.video.screen == Jzvd.SCREEN_FULLSCREEN) {

                h = (int) (width * 0.5);
                w = (int) (height * 0.5);
            } else {
                h = (int) (width * 0.4);
                w = height;
            }
            showBrowseDialog(w, h);
        });
        // Picks the next video with wrap-around. With 3 videos and nowVideoPos 2, nextVideoPos
        // becomes 0. The "review from the first lesson" wording is chosen by comparing the next
        // title with the first video's title, not by position.
        binding.video.setShowFinshOption(() -> {
            if (lessonVideoList.size() > 0) {
                if (nowVideoPos + 1 < lessonVideoList.size()) {
                    nextVideoPos = nowVideoPos + 1;

                } else {
                    nextVideoPos = 0;
                }
            }
            nextLessonId = lessonVideoList.get(nextVideoPos).getId();
            nextTermId = lessonVideoList.get(nextVideoPos).getTerm_id();
            nextVideoUrl = lessonVideoList.get(nextVideoPos).getLessson_media_url();
            nextVideoName = lessonVideoList.get(nextVideoPos).getTitle();
            if (nextVideoName.equals(lessonVideoList.get(0).getTitle())) {
                binding.video.setNextPlayText("从第一节开始复习");
                binding.video.setNextTitle("「第一节」 " + nextVideoName);
            } else {
                binding.video.setNextPlayText("下一节");
                binding.video.setNextTitle("「下一节」 " + nextVideoName);
            }

        });
        // Commits the values prepared by the finish callback, then reloads the player and the
        // lesson text for the new lesson.
        binding.video.setGoNextVideoClickOption(() -> {
            nowLessonId = nextLessonId;
            nowTermId = nextTermId;
            nowVideoUrl = nextVideoUrl;
            nowVideoName = nextVideoName;
            nowVideoPos = nextVideoPos;
            setVideo();
            setWeb();
        });
        // The checks run in order: not bought and not a free trial item, then locked, then video.
        // Any other media type leaves this screen for the schedule list screen.
        buyCourseDetailsScheduleAdapter.setItemClickOption((beans, content) -> {
            if (isbuy == 0 && !"免费试学".equals(content)) {
                showToast("购买后可观看完整课程~");
            } else if (beans.getIs_lock() == 1) {
                showToast("还没到开课时间哦~");
            } else if ("video".equals(beans.getMedia_type())) {
                // Matches by id in the flattened video list. If no entry matches, the now* fields
                // are unchanged and the current lesson is reloaded.
                int lessonId;
                for (int i = 0; i < lessonVideoList.size(); i++) {
                    lessonId = beans.getId();
                    if (lessonId == lessonVideoList.get(i).getId()) {
                        nowVideoPos = i;
                        nowLessonId = lessonId;
                        nowVideoName = lessonVideoList.get(i).getTitle();
                        nowTermId = lessonVideoList.get(nowVideoPos).getTerm_id();
                        nowVideoUrl = lessonVideoList.get(nowVideoPos).getLessson_media_url();
                        break;
                    }
                }
                binding.video.startButton.performClick();
                // lessonDialog is the dialog opened by SelectLesson, the only place this adapter
                // is shown, so it exists whenever an item can be clicked.
                lessonDialog.dismiss();
                setVideo();
                setWeb();
            } else {
                // finish() sets RESULT_OK through the override below. The new screen gets the same
                // course context plus the clicked item's ids and title.
                finish();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                bundle.putInt("lessonId", beans.getId());
                bundle.putInt("courseId", beans.getCourse_id());
                bundle.putString("lessonName", lessonName);
                bundle.putString("audioImg", audioImg);
                bundle.putString("lessonCount", lessonCount);
                bundle.putInt("termId", beans.getTerm_id());
                bundle.putParcelableArrayList("lessonList", lessonList);
                bundle.putString("ItemName", beans.getTitle());
                bundle.putInt("isbuy", isbuy);
                startActivity(LessonScheduleListActivity.class, bundle);
            }
        });
    }

    /**
     * Holds the most recent schedule dialog so the item click can close it.
     */
    private BaseDialog lessonDialog;

    /**
     * Nothing opens when the schedule is empty. The count shown is the number of entries in
     * lessonList, which are schedule groups, not single lessons. The dialog is full width and 70%
     * of the screen height.
     */
    private void SelectLesson() {
        if (lessonList.size() > 0) {
            lessonDialog = CommonDialog.newInstance().setLayoutId(R.layout.dialog_select_lesson)
                    .setConvertListener((holder, dialog) -> {
                        holder.getView(R.id.iv_down).setOnClickListener(v -> dialog.dismiss());
                        holder.setText(R.id.tv_lesson_nums, "共" + lessonList.size() + "节");
                        RecyclerView rv = holder.getView(R.id.rv);
                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                        rv.addItemDecoration(new StickHeaderDecoration(mContext));
                        Objects.requireNonNull(rv.getItemAnimator()).setChangeDuration(0);//可以保护item点击的时候不闪烁
                        // Gives the adapter the current lesson before it is attached, so the rows
                        // are bound with the latest lesson id.
                        buyCourseDetailsScheduleAdapter.setNowLessonID(nowLessonId);
                        rv.setAdapter(buyCourseDetailsScheduleAdapter);

                    })
                    .setOutCancel(true)
                    .setShowBottom(true)
                    .setSize(DisplayUtil.getPhoneWidthPixels(mContext), (int) (DisplayUtil.getPhoneHeightPixels(mContext) * 0.7))
                    .setAnimStyle(R.style.share_pop_anmin)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Holder of the most recent device dialog; the SDK callbacks in mUIListener update its views
     * through this field.
     */
    private ViewHolder browseDialogHolder;
    private BaseDialog browseDialog;


    /**
     * Searching starts as soon as the dialog view is built. The close icon stops the search, and
     * the "nothing found" icon starts a new one. Tapping a device only asks the SDK to connect;
     * the result arrives in mUIListener.onConnect or onDisconnect.
     */
    private void showBrowseDialog(int h, int w) {
        browseDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_show_browse)
                .setConvertListener((holder, dialog) -> {
                    browseDialogHolder = holder;
                    ((LottieAnimationView) holder.getView(R.id.loading_lot)).playAnimation();
                    holder.getView(R.id.loading_lot).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                    holder.setText(R.id.tv_msg, "正在搜索同一网络下的投屏设备");
                    //开始设备搜索
                    LelinkSourceSDK.getInstance().startBrowse();
                    holder.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LelinkSourceSDK.getInstance().stopBrowse();
                            LottieAnimationView lav = (LottieAnimationView) holder.getView(R.id.loading_lot);
                            lav.pauseAnimation();
                            dialog.dismiss();
                        }
                    });
                    holder.getView(R.id.iv_not_have).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((LottieAnimationView) holder.getView(R.id.loading_lot)).playAnimation();
                            holder.getView(R.id.loading_lot).setVisibility(View.VISIBLE);
                            holder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                            holder.setText(R.id.tv_msg, "正在搜索同一网络下的投屏设备");
                            //开始设备搜索
                            LelinkSourceSDK.getInstance().startBrowse();
                        }
                    });
                    RecyclerView rv = holder.getView(R.id.rv_browse);
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    // A new adapter is made for each dialog, but it always wraps the shared
                    // browseList that mUIListener fills.
                    selectLelinkServiceInfoAdapter = new SelectLelinkServiceInfoAdapter(R.layout.item_select_identity, browseList);
                    rv.setAdapter(selectLelinkServiceInfoAdapter);
                    selectLelinkServiceInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        binding.video.showBrowse("正在连接投屏设备...");
                        LelinkSourceSDK.getInstance().connect(browseList.get(position));
                    });
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(h, w)
                .show(getSupportFragmentManager());
    }

    /**
     * Starts at normal speed and persists across dialogs; each speed dialog is opened with the
     * current value.
     */
    private float nowSpeed = 1.0f;
    private List<LelinkServiceInfo> browseList;
    private SelectLelinkServiceInfoAdapter selectLelinkServiceInfoAdapter;
    /**
     * Receives device search, connection and bind results from DeviceManager. Each view update is
     * posted to a view so it runs on the main thread.
     */
    private final IUIUpdateListener mUIListener = new IUIUpdateListener() {
        @Override
        public void onUpdateDevices(List<LelinkServiceInfo> list) {
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                // This check runs before the new devices are merged below, so it also counts the
                // devices brought by this callback.
                if (browseList.size() > 0 || list.size() > 0) {
                    if (browseDialogHolder.getView(R.id.loading_lot).getVisibility() != View.GONE) {
                        browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                        browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                        browseDialogHolder.getView(R.id.tv_msg).setVisibility(View.GONE);
                        browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.VISIBLE);
                    }
                }
                // contains() skips devices that are already listed and equal to a new one, so
                // repeated search results do not add duplicates.
                for (int i = 0; i < list.size(); i++) {
                    if (!browseList.contains(list.get(i))) {
                        browseList.add(list.get(i));
                        selectLelinkServiceInfoAdapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void onUpdateDevicesFail(String s) {
            // The empty state is shown only if no device has been found yet; a failure after some
            // devices were found leaves the list visible. The authorization-failure text gets a
            // longer message, and any other failure shows "no device found".
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                if (browseList.size() == 0) {
                    browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                    browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.VISIBLE);
                    if ("授权失败".equals(s)) {
                        browseDialogHolder.setText(R.id.tv_msg, s + ",请联系青禾客服处理");
                    } else {
                        browseDialogHolder.setText(R.id.tv_msg, "未搜索到可投屏设备");
                    }
                    browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onConnect(LelinkServiceInfo connectInfo) {
            // Casts whatever nowVideoUrl holds at connect time, so changing lessons after
            // connecting does not change what is cast.
            LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
            lelinkPlayerInfo.setType(102);
            lelinkPlayerInfo.setLelinkServiceInfo(connectInfo);//LelinkServiceInfo类型
            lelinkPlayerInfo.setLoopMode(0);
            lelinkPlayerInfo.setUrl(nowVideoUrl);
            LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
            browseDialog.dismiss();
        }

        @Override
        public void onDisconnect(String s) {
            // Shows the SDK's disconnect message in the dialog's empty-state layout, in place of
            // the device list.
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.VISIBLE);
                browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.GONE);
                browseDialogHolder.setText(R.id.tv_msg, s);
            });
        }

        @Override
        public void onBindSuccess() {
            // Reveals the cast control on the player once binding succeeds.
            binding.video.showLeBo();
        }
    };

    /**
     * Only start, stop and completion change the player overlay; the other callbacks are left
     * empty.
     */
    private final INewPlayerListener iNewPlayerListener = new INewPlayerListener() {

        @Override
        public void onStart(CastBean castBean) {
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.showBrowse("投屏中...");
                }
            });
        }

        @Override
        public void onPause(CastBean castBean) {

        }

        @Override
        public void onPositionUpdate(CastBean castBean, long l, long l1) {

        }

        @Override
        public void onVolumeChanged(CastBean castBean, float v) {

        }

        @Override
        public void onStop(CastBean castBean) {
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.closeBrowse();
                }
            });
        }

        @Override
        public void onCompletion(CastBean castBean, int i) {
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.closeBrowse();
                }
            });
        }

        @Override
        public void onError(CastBean castBean, int i, int i1) {

        }

        @Override
        public void onInfo(CastBean castBean, int i, int i1) {

        }

        @Override
        public void onLoading(CastBean castBean) {

        }

        @Override
        public void onSeekComplete(CastBean castBean, int i) {

        }

        @Override
        public void onInfo(CastBean castBean, int i, String s) {

        }
    };

    /**
     * Bound by ButterKnife to the title bar's back icon.
     */
    @OnClick(R.id.iv_back)
    @Override
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handles the key itself, as when leaving
        // fullscreen, so the activity stays open.
        if (LessonVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaves fullscreen and releases every player, so no video keeps playing while the screen
        // is hidden.
        LessonVideo.backPress();
        LessonVideo.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onDestroy() {
        // Stops casting and searching and unbinds the SDK before the listener is removed and the
        // activity is destroyed.
        LelinkSourceSDK.getInstance().stopPlay();
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().unBindSdk();
        DeviceManager.getInstance().removeUIListener(mUIListener);
        super.onDestroy();
    }

    @Override
    public void getlistSuccess(ScheduleBean beans) {
        // A null or empty media list leaves both the WebView and the saved progress unchanged.
        List<MediaListBean> listData = beans.getMedia_list();
        if (listData != null && listData.size() > 0) {
            for (int i = 0; i < listData.size(); i++) {
                if ("content".equals(listData.get(i).getType())) {
                    WebUtils mWebUtils = new WebUtils();
                    // Html.fromHtml(...).toString() turns escaped markup into real markup, for
                    // example "&lt;p&gt;" becomes "<p>", before WebUtils rewrites it. If there are
                    // several content items, the last one loaded is what stays shown.
                    String webData = Html.fromHtml(listData.get(i).getContent()).toString();
                    String data = mWebUtils.getNewContent(webData);
                    binding.web.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                } else if ("video".equals(listData.get(i).getType())) {
                    // Only the video item whose content equals the playing URL gives nowVideoId,
                    // so progress is reported only when the player's URL appears in this list.
                    if (listData.get(i).getContent().equals(nowVideoUrl)) {
                        nowVideoId = listData.get(i).getId();
                        saveLastReadingLesson();
                    }
                }
            }
        }
    }

    /**
     * Posts an event carrying true to EventBus subscribers of
     * BuyCourseDetailsScheduleFragmentEventBus once progress has been saved.
     */
    @Override
    public void upSuccess(Object data) {
        EventBus.getDefault().post(new BuyCourseDetailsScheduleFragmentEventBus(true));
    }


    /**
     * Every close path, including the back icon and the schedule item path, reports RESULT_OK with
     * an empty Intent.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
