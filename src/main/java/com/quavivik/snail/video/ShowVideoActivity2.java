/*
 * Plays one video above a scrollable plan list and can cast it to a device on the same network.
 * initData reads the tapped item from the intent and requests that video's details and the plan
 * list; VIP users first fetch reading plans to pick the plan id. The presenter's success callbacks
 * fill readplan, the three parallel next-video lists and the list adapter. getVideoDetailsSuccess
 * then calls initVideo, which applies the lock rule and starts either local playback or the cast
 * receiver. videoId, bagId and bookId are shared state, rewritten by list taps, next-video clicks
 * and list loads, and read when playback completes to report progress.
 */
package com.quavivik.snail.video;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityShowVideo2Binding;
import com.quavivik.snail.lelink.IUIUpdateListener;
import com.quavivik.snail.lelink.manager.DeviceManager;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.VideoDetailsModel;
import com.quavivik.snail.model.been.BagBean;
import com.quavivik.snail.model.been.MyVideoListBeen;
import com.quavivik.snail.model.been.ReadPlanList;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.model.been.VideoSpeekBean;
import com.quavivik.snail.model.been.uploadVideoSpeedBean;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.StickHeaderDecoration;
import com.quavivik.snail.tool.WxApp;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.smarx.notchlib.NotchScreenManager;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements IView to receive the presenter's results, and BookItemBag so the list adapter can
 * report a tapped video through bag().
 */
public class ShowVideoActivity2 extends BaseMvpActivity<VideoDetailsPresenter, VideoDetailsModel> implements VideoDetailsContract.IView, VideoDetailsBagAdapter.BookItemBag {
    private String Tag = "ShowVideoActivity2";
    /**
     * Header data for row 0 of the list; url is also what onConnect sends to a newly connected
     * cast device.
     */
    private String url,
            tvBookName,
            tvAuthorName,
            tvLookNum,
            sivAuthorHead;//视频数据
    /**
     * Read from the intent; 0 makes initVideo put the player in trial mode.
     */
    private int bagStatus;//订阅状态
    /**
     * Set to "23" in initData, and replaced only when getReadPlanListSuccess finds a plan whose
     * type matches type2.
     */
    private String planId;
    /**
     * Derived from the intent's int "type": 1 gives "children", 2 gives "parent", and any other
     * value leaves it unset.
     */
    private String type2;  //children儿童  parent家长
    /**
     * videoIdList, videoNameList and isLockBook are filled together, one entry per bag, so a given
     * index refers to the same bag in all three.
     */
    private List<String> videoIdList;//用作列表播放的下一个
    private List<String> videoNameList;//用作列表播放的下一个标题
    private List<Boolean> isLockBook;//用作列表播放的下一个是否锁住
    /**
     * Index 0 holds the header row built by setListItem0Info and each later index holds one book,
     * which is why the book scans start at 1.
     */
    private List<MyVideoListBeen> readplan;//获取到的列表数据
    private String videoId;//当前播放的视频Id
    private String bagId;//当前播放的video的BagId
    private String bookId;//当前播放的video的bookId
    private VideoDetailsListAdapter videoDetailsListAdapter;//外部列表适配器
    /**
     * Preselected in the speed dialog and updated from the label the user picks.
     */
    private float nowSpeed = 1;//当前的速度
    /**
     * This list instance is handed to SelectLelinkServiceInfoAdapter, so appending to it and
     * calling notifyDataSetChanged is how found devices appear.
     */
    private List<LelinkServiceInfo> browseList;//搜索到的投屏设备集合
    private BaseDialog browseDialog;//播放投屏弹框
    private ViewHolder browseDialogHolder;//播放投屏视图
    private SelectLelinkServiceInfoAdapter selectLelinkServiceInfoAdapter;//投屏设备的适配器
    /**
     * Created in onConnect and reused by initVideo to switch the receiver to a new URL while
     * casting.
     */
    private LelinkPlayerInfo lelinkPlayerInfo;

    ActivityShowVideo2Binding binding;

    @Override
    protected ViewBinding getBind() {
        // Kept in the field so the other methods can reach the layout's views.
        binding = ActivityShowVideo2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //禁止截屏录屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        //允许使用刘海区显示内容
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Jzvd orientations are static and shared by all players, and onPause also writes
        // them, so they are reapplied each time the screen returns.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The loading animation runs until initAdapter hides it, which happens on list success or
        // failure.
        binding.lot.playAnimation();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));//创建布局管理
        binding.rv.addItemDecoration(new StickHeaderDecoration(this));//添加分割线
        // Zero change duration removes the flash when setSelectItem refreshes rows; requireNonNull
        // throws if the RecyclerView has no item animator.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);//消除刷新闪烁
        // The SDK is bound during view setup so its listeners exist before the user can tap the
        // cast button.
        initLelinkSDK();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The extras must hold a serialized BagBean.VideoBean under "bean"; its id and name seed
        // videoId and the header title until the details arrive.
        BagBean.VideoBean videoListRecommendRvItemDatum = (BagBean.VideoBean) bundle.getSerializable("bean");
        bagStatus = bundle.getInt("bag_status");
        int type0 = bundle.getInt("type");//1儿童  2家长
        if (type0 == 1) {
            type2 = "children";
        } else if (type0 == 2) {
            type2 = "parent";
        }
        videoId = videoListRecommendRvItemDatum.getId();
        tvBookName = videoListRecommendRvItemDatum.getName();
        planId = "23";
        // The details request and the list request are both in flight and may return in either
        // order. setListItem0Info does nothing while readplan is null, and the adapter null check
        // in getVideoDetailsSuccess covers the case where details come first.
        mPresenter.getVideoDetails(videoId);//获取视频最新信息
        UserBeen userBeen = MyApp.getInstance().getMmkv().decodeParcelable("userInfo", UserBeen.class);
        // A stored user with vip_type 1 first fetches reading plans to choose planId; everyone
        // else loads the list with the default id.
        if (userBeen != null && userBeen.getVip_type() == 1) {
            mPresenter.getReadPlanList();
        } else {
            mPresenter.getVideoDetailsList(planId, type2);//获取视频列表与视频数据
        }
    }

    private void initLelinkSDK() {
        DeviceManager.getInstance().addUIListener(mUIListener);//添加投屏监听
        // Wires DeviceManager's bind, browse and connect listeners plus this screen's player
        // listener, supplies the app id and secret from string resources, and then binds.
        LelinkSourceSDK.getInstance()
                .setBindSdkListener(DeviceManager.getInstance().getBindListener())
                .setBrowseResultListener(DeviceManager.getInstance().getBrowseListener())
                .setConnectListener(DeviceManager.getInstance().getConnectListener())
                .setNewPlayListener(iNewPlayerListener)
                .setSdkInitInfo(getApplicationContext(), getString(R.string.Lelink_id), getString(R.string.Lelink_secret))
                .bindSdk();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only registers player callbacks; each callback reads the fields at click time, not at
        // registration.
        selectSpeed();//调整速度
        goWeChar();//跳转微信小程序
        goNextVideo();//播放下一个
        showBrowse();//投屏
        ShowFinsh();

    }

    //设置外部列表数据
    private void initAdapter() {
        // Computed from readplan and videoId before the adapter is created, so the list opens near
        // the current video.
        int findLastVisibleItemPosition = getScrollPosition();//定位跳转
        videoDetailsListAdapter = new VideoDetailsListAdapter(readplan, isLockBook, this, videoId);
        binding.rv.setAdapter(videoDetailsListAdapter);//设置分类的适配器
        binding.rv.scrollToPosition(findLastVisibleItemPosition);//跳转到相应分类
        binding.lot.pauseAnimation();
        binding.lot.setVisibility(View.GONE);
    }

    //back
    @OnClick({R.id.back})
    @Override
    public void back() {
        // If the player handles the back press, the screen stays open; otherwise it finishes.
        if (MyVideo.backPress()) {
            return;
        }
        finish();
        return;
    }

    @Override
    public void onBackPressed() {
        if (MyVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback when the screen leaves the foreground.
        MyVideo.releaseAllVideos();
        //恢复初始样式
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void onDestroy() {
        // Removed before super so DeviceManager stops calling back into this screen.
        DeviceManager.getInstance().removeUIListener(mUIListener);
        super.onDestroy();
    }

    @Override
    protected VideoDetailsPresenter initPresenter() {
        return VideoDetailsPresenter.newInstance();
    }


    /**
     * 获取定位的Items位置
     */
    private int getScrollPosition() {
        // Returns the book row whose bag's first video matches videoId, moved up to keep earlier
        // rows visible: index 5 gives 3, index 2 gives 1, index 1 gives 1, and no match gives 0.
        for (int i = 1; i < readplan.size(); i++) {//计划
            for (int j = 0; j < readplan.get(i).getVideoDetailsListBooks().getBag().size(); j++) {//视频
                String lookNum = String.valueOf(readplan.get(i).getVideoDetailsListBooks().getBag().get(j).getVideo().get(0).getId());
                if (videoId.equals(lookNum)) {
                    if (i > 2) {
                        return i - 2;
                    } else if (i > 1) {
                        return i - 1;
                    }
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 设置头部数据
     */
    private void setListItem0Info() {
        // Before the list exists this does nothing; afterwards it creates or replaces row 0 with
        // the current header fields.
        if (readplan != null) {
            if (readplan.size() == 0) {
                readplan.add(new MyVideoListBeen(tvBookName, sivAuthorHead, tvAuthorName, tvLookNum));
            } else {
                readplan.set(0, new MyVideoListBeen(tvBookName, sivAuthorHead, tvAuthorName, tvLookNum));
            }
        }
    }

    @Override
    public void bag(String videoId0, String bagId0, String bookId0) {
        videoId = videoId0;
        bagId = bagId0;
        bookId = bookId0;
        mPresenter.getVideoDetails(videoId);
    }

    /**
     * 用作列表播放的下一个
     */
    private void setVideoNext() {
        // Finds the current id, and if it is not the last entry, passes the next entry's id and
        // title together with isLockBook at the current index. Every non-matching step sets "no
        // next". For ids [a,b,c]: videoId b sets false at i=0, then true with "c" at i=1. videoId
        // c ends as false.
        if (videoIdList == null || videoIdList.size() <= 0) {
            return;
        }
        for (int i = 0; i < videoIdList.size(); i++) {
            if (i != videoIdList.size() - 1 && videoId.equals(videoIdList.get(i))) {
                binding.video.isHaveNext(true, videoIdList.get(i + 1), videoNameList.get(i + 1), isLockBook.get(i));
                return;
            }
            binding.video.isHaveNext(false);
        }
        return;
    }

    @Override
    public void getReadPlanListSuccess(List<ReadPlanList> readPlanLists) {
        // The first plan whose type equals type2 supplies planId; if none matches, the default
        // stays and the list is still requested.
        if (readPlanLists != null && readPlanLists.size() > 0) {
            for (int i = 0; i < readPlanLists.size(); i++) {
                if (type2.equals(readPlanLists.get(i).getType())) {
                    planId = readPlanLists.get(i).getId() + "";
                    break;
                }
            }
        }
        mPresenter.getVideoDetailsList(planId, type2);
    }

    @Override
    public void getReadPlanListFaild(String msg) {
        // On failure the list is loaded with the default plan id.
        mPresenter.getVideoDetailsList("23", type2);
    }

    @Override
    public void getVideoDetailsListSuccess(VideoDetailsList videoDetailsList) {
        // The lists are reused and cleared, so a reload does not append duplicates behind the old
        // entries.
        if (readplan == null) {
            readplan = new ArrayList<>();
            videoIdList = new ArrayList<>();
            videoNameList = new ArrayList<>();
            isLockBook = new ArrayList<>();
        } else {
            readplan.clear();
            videoIdList.clear();
            videoNameList.clear();
            isLockBook.clear();
        }
        // The header is added before the books, so it sits at index 0.
        setListItem0Info();
        if (videoDetailsList != null && videoDetailsList.getReadplan() != null) {//有返回数据
            for (int i = 0; i < videoDetailsList.getReadplan().size(); i++) {//计划
                String planTitle = videoDetailsList.getReadplan().get(i).getName();
                for (int j = 0; j < videoDetailsList.getReadplan().get(i).getBooks().size(); j++) {
                    // One row per book, carrying the plan title and the plan and book indices.
                    MyVideoListBeen myVideoListBeen = new MyVideoListBeen(planTitle, videoDetailsList.getReadplan().get(i).getBooks().get(j), i, j);
                    readplan.add(myVideoListBeen);
                    // Each bag adds its first video's id and name, plus the lock flag of its book,
                    // so every bag in a book shares that book's flag.
                    for (int k = 0; k < videoDetailsList.getReadplan().get(i).getBooks().get(j).getBag().size(); k++) {  //视频
                        myVideoListBeen.setBag(k);
                        videoIdList.add(videoDetailsList.getReadplan().get(i).getBooks().get(j).getBag().get(k).getVideo().get(0).getId());
                        videoNameList.add(videoDetailsList.getReadplan().get(i).getBooks().get(j).getBag().get(k).getVideo().get(0).getName());
                        isLockBook.add(pdLock(myVideoListBeen.getVideoDetailsListBooks()));
                        // Records bagId and bookId for the bag whose first video is the current
                        // one; a later match overwrites an earlier one.
                        if (videoDetailsList.getReadplan().get(i).getBooks().get(j).getBag().get(k).getVideo().get(0).getId().equals(videoId)) {
                            bagId = videoDetailsList.getReadplan().get(i).getBooks().get(j).getBag().get(k).getId()+"";
                            bookId = videoDetailsList.getReadplan().get(i).getBooks().get(j).getBag().get(k).getBook_id();
                        }
                    }
                }
            }
        }
        // Runs after the lists are complete, so the next-video lookup and the adapter see the full
        // data.
        setVideoNext();//设置下一个
        initAdapter();
    }

    @Override
    public void getVideoDetailsListFaild(String msg) {
        // On failure the list is left empty, with no header row; the adapter is still built so the
        // loading animation is hidden.
        if (readplan == null) {
            readplan = new ArrayList<>();
        } else {
            readplan.clear();
        }
        initAdapter();
    }

    /**
     * 判断是否锁住
     */
    private boolean pdLock(VideoDetailsListBooks myVideoListBeen) {
        // A book is locked if is_start is not 1. Otherwise a logged-in user with vip_type 1 is
        // unlocked. Otherwise is_lock 1 with is_vip 1 defers to pdBag, and anything else is
        // unlocked. Example: is_start 1, non-VIP, is_lock 1, is_vip 1, bag is_try values [1,0]
        // gives locked.
        if (myVideoListBeen.getIs_start() != 1) {
            return true;
        }
        MMKV mmkv = MyApp.getInstance().getMmkv();
        if (mmkv.decodeBool("isLogin") && mmkv.decodeParcelable("userInfo", UserBeen.class) != null && mmkv.decodeParcelable("userInfo", UserBeen.class).getVip_type() == 1) {
            return false;
        }
        if (myVideoListBeen.getIs_lock() == 1 && myVideoListBeen.getIs_vip() == 1) {//是不是会员
            return pdBag(myVideoListBeen.getBag());
        }
        return false;
    }

    /**
     * 判断是否能试听
     */
    private boolean pdBag(List<VideoDetailsListBag> bagList) {
        // Gives true (locked) for a null or empty list, or if any bag has is_try other than 1; the
        // book stays open only when every bag can be tried.
        if (bagList == null || bagList.size() == 0) {
            return true;
        }
        for (int i = 0; i < bagList.size(); i++) {
            if (bagList.get(i).getIs_try() != 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void getVideoDetailsSuccess(VideoDetailsBeen videoDetailsBeen) {
        // A missing bean or an empty URL shows an error and leaves all current fields unchanged.
        if (videoDetailsBeen == null || StringUtil.isEmpty(videoDetailsBeen.getUrl())) {
            binding.video.setErrInfo("视频加载失败");
            return;
        }
        url = videoDetailsBeen.getUrl();
        // videoId takes the server's id as a string; the list selection and the lock lookup
        // compare against this value.
        videoId = videoDetailsBeen.getId()+"";
        sivAuthorHead = videoDetailsBeen.getCover_url();
        tvBookName = videoDetailsBeen.getTitle();
        tvAuthorName = videoDetailsBeen.getAuthor();
        tvLookNum = videoDetailsBeen.getViews() + "";
        // Refreshes the header row; this has effect only once the list has loaded.
        setListItem0Info();
        if (videoDetailsListAdapter != null) {
            // The adapter is null until the list response arrives.
            videoDetailsListAdapter.setSelectItem(videoId);
        }
        initVideo(videoDetailsBeen.getUrl(), tvBookName);
    }


    @Override
    public void getVideoDetailsFanil(String msg) {
        binding.video.setErrInfo(msg);
        return;
    }

    @Override
    public void uploadVideoSpeedSuccess(uploadVideoSpeedBean uploadVideoSpeedBean) {
        Log.e(Tag, "uploadVideo: " + uploadVideoSpeedBean.isInfo());
        // Finds the book by bookId and the bag by bagId, then raises that bag's read_nums by one
        // and refreshes the selected row.
        for (int i = 1; i < readplan.size(); i++) {//计划
            if (readplan.get(i).getVideoDetailsListBooks().getBook_id().equals(bookId)) {
                for (int j = 0; j < readplan.get(i).getVideoDetailsListBooks().getBag().size(); j++) {  //视频
                    if (String.valueOf(readplan.get(i).getVideoDetailsListBooks().getBag().get(j).getId()).equals(bagId)) {
                        readplan.get(i).getVideoDetailsListBooks().getBag().get(j).setRead_nums(readplan.get(i).getVideoDetailsListBooks().getBag().get(j).getRead_nums() + 1);
                        videoDetailsListAdapter.setSelectItem(videoId);
                    }
                }
            }
        }
    }

    @Override
    public void uploadVideoSpeedFaild(String msg) {
        Log.e(Tag, "uploadVideo: " + msg);
    }

    @Override
    public void getVideoSpeedSuccess(VideoSpeekBean videoSpeekBean) {
        // The returned speed is only logged; nowSpeed is not changed here.
        if (videoSpeekBean == null || videoSpeekBean.getSpeed() == null) {
            return;
        }
        Log.e(Tag, "getVideoSpeed: " + videoSpeekBean.getSpeed());
    }

    @Override
    public void getVideoSpeedFaild(String msg) {
        Log.e(Tag, "getVideoSpeed: " + msg);
    }

    //初始化视频数据
    private void initVideo(String url, String tvBookName) {
        boolean isLock = false;//是否锁住不能播放视频
        // Loads the URL into the player with the JZMediaExo engine before deciding whether it may
        // play.
        binding.video.setUp(url, tvBookName, 0, JZMediaExo.class);
        //获取视频截图
        VideoTool.loadVideoScreenshot(mContext, url, binding.video.posterImageView, 100L);
        // The lock flag comes from the book whose bag's first video matches videoId; break leaves
        // only the inner loop, so a later matching book overrides an earlier one.
        if (readplan != null) {
            for (int i = 1; i < readplan.size(); i++) {//计划
                List<VideoDetailsListBag> videoDetailsListBags = readplan.get(i).getVideoDetailsListBooks().getBag();
                for (int j = 0; j < videoDetailsListBags.size(); j++) {
                    if (videoDetailsListBags.get(j).getVideo().get(0).getId().equals(videoId)) {
                        isLock = pdLock(readplan.get(i).getVideoDetailsListBooks());
                        break;
                    }
                }
            }
        }
        if (!isLock) {
            // Not subscribed (0) means trial mode.
            if (bagStatus == 0) {//判断是否订阅过
                binding.video.isTry(true);//试听
            } else {
                binding.video.isTry(false);
            }
            binding.video.setUnErr();//设置没有视频错误信息
            // When the cast overlay is visible, the new URL goes to the receiver through the
            // stored lelinkPlayerInfo; otherwise a simulated start-button click plays it locally.
            if (binding.video.rlBrowse.getVisibility() == View.VISIBLE) {
                binding.video.showBrowse("正在切换视频...");
                binding.video.resetProgressAndTime();
                lelinkPlayerInfo.setUrl(url);
                LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
            } else {
                binding.video.startButton.performClick();
            }
        } else {
            // A locked video shows the unlock message; while casting, only the overlay text
            // changes and the receiver is not sent the URL.
            binding.video.setErrInfo("课程暂未解锁", "请于解锁日，来看蜗牛叔叔讲绘本哦~");
            if (binding.video.rlBrowse.getVisibility() == View.VISIBLE) {
                binding.video.showBrowse("投屏中...\n课程暂未解锁");
            }
        }
        // Recomputed after each load because videoId may have changed.
        setVideoNext();//设置是否有下一个
    }

    /**
     * 视频播放完成后续内容
     */
    private void ShowFinsh() {
        // On completion, reports the current bagId, videoId and bookId with "1"; the success
        // callback then bumps the local read count.
        binding.video.setShowFinshOption(new MyVideo.ShowFinshOption() {
            @Override
            public void finsh() {//上传观看视频完成
                mPresenter.uploadVideoSpeed(bagId, videoId, bookId, "1");
            }
        });
    }

    /**
     * 播放下一个视频
     */
    private void goNextVideo() {
        // The lambda parameter shadows the field, so this.videoId is set explicitly. Matching
        // bagId and bookId are looked up before the details are requested; break leaves only the
        // inner loop.
        binding.video.setGoNextVideoClickOption(videoId -> {
            this.videoId = videoId;
            for (int i = 1; i < readplan.size(); i++) {//计划
                for (int j = 0; j < readplan.get(i).getVideoDetailsListBooks().getBag().size(); j++) {//视频
                    if (this.videoId.equals(readplan.get(i).getVideoDetailsListBooks().getBag().get(j).getVideo().get(0).getId())) {
                        bagId = readplan.get(i).getVideoDetailsListBooks().getBag().get(j).getId() + "";
                        bookId = readplan.get(i).getVideoDetailsListBooks().getBag().get(j).getBook_id() + "";
                        break;
                    }
                }
            }
            mPresenter.getVideoDetails(this.videoId);
        });
    }

    /**
     * 跳转微信小程序
     */
    private void goWeChar() {
        // Opens the fixed mini-program page path through WxApp.
        binding.video.setGoWeCharClickOption(() -> {
            WxApp wxApp = new WxApp();
            wxApp.goWxApp("shopPackage/pages/goodsDetail?id=3");
        });

    }

    /**
     * 选择速度
     */
    private void selectSpeed() {
        // Fullscreen uses the variant that takes the window, otherwise the normal sheet. A label
        // such as "1.5X" loses its "X" and parses to 1.5f, which becomes nowSpeed and the player's
        // speed text.
        binding.video.setSpeedClickOption(() -> {
            if (binding.video.screen == binding.video.SCREEN_FULLSCREEN) {
                DialogUtils.getInstance().setSpeekFull(getSupportFragmentManager(), mContext, nowSpeed, mActivity.getWindow());
                DialogUtils.getInstance().setSpeekItemClickOption(data -> {
                    nowSpeed = Float.parseFloat(data.replace("X", ""));
                    binding.video.setSpeedTv(nowSpeed);
                });
            } else {
                DialogUtils.getInstance().setSpeek(getSupportFragmentManager(), mContext, nowSpeed);
                DialogUtils.getInstance().setSpeekItemClickOption(data -> {
                    nowSpeed = Float.parseFloat(data.replace("X", ""));
                    binding.video.setSpeedTv(nowSpeed);
                });
            }
        });
    }

    /**
     * 投屏选择
     */
    private void showBrowse() {
        binding.video.setShowTvClickOption(() -> {
            if (browseList != null) {
                browseList.clear();
            } else {
                browseList = new ArrayList<>();
            }
            int height;
            int width;
            // Fullscreen uses half the width and half the height; otherwise full width and 40% of
            // the height. For example, 1080x2340 gives a 1080x936 dialog.
            height = DisplayUtil.getPhoneHeightPixels(mContext);
            width = DisplayUtil.getPhoneWidthPixels(mContext);

            if (binding.video.screen == binding.video.SCREEN_FULLSCREEN) {
                height = (int) (height * 0.5);
                width = (int) (width * 0.5);
            } else {
                height = (int) (height * 0.4);
            }
            // Any running search is stopped first; the dialog's convert listener starts a new one.
            LelinkSourceSDK.getInstance().stopBrowse();
            showBrowseDialog(width, height);
        });
    }

    /**
     * 展示搜索视图
     */
    private void showBrowseDialog(int width, int heigth) {
        // The convert listener stores the holder in browseDialogHolder, which mUIListener updates,
        // so device results go to the most recently built dialog.
        browseDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_show_browse)
                .setConvertListener((holder, dialog) -> {
                    browseDialogHolder = holder;
                    LottieAnimationView lot = (LottieAnimationView) holder.getView(R.id.loading_lot);
                    lot.playAnimation();
                    holder.getView(R.id.loading_lot).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                    holder.setText(R.id.tv_msg, "正在搜索同一网络下的投屏设备");
                    LelinkSourceSDK.getInstance().startBrowse();
                    // The close arrow stops searching, pauses the animation and dismisses the
                    // dialog.
                    holder.getView(R.id.iv_down).setOnClickListener(v -> {
                        LelinkSourceSDK.getInstance().stopBrowse();
                        lot.pauseAnimation();
                        dialog.dismiss();
                    });
                    // The empty-state icon restarts the search and restores the loading state.
                    holder.getView(R.id.iv_not_have).setOnClickListener(v -> {
                        lot.playAnimation();
                        holder.getView(R.id.loading_lot).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                        holder.setText(R.id.tv_msg, "正在搜索同一网络下的投屏设备");
                        LelinkSourceSDK.getInstance().startBrowse();
                    });
                    RecyclerView rv_browse = holder.getView(R.id.rv_browse);
                    rv_browse.setLayoutManager(new LinearLayoutManager(mContext));//创建布局管理
                    // Shares browseList, so mUIListener's additions appear here.
                    selectLelinkServiceInfoAdapter = new SelectLelinkServiceInfoAdapter(R.layout.item_select_identity, browseList);
                    rv_browse.setAdapter(selectLelinkServiceInfoAdapter);

                    selectLelinkServiceInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        binding.video.showBrowse("正在连接投屏设备...");
                        // Connecting only starts here; onConnect starts the media and closes the
                        // dialog.
                        LelinkSourceSDK.getInstance().connect(browseList.get(position));
                    });
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(width, heigth)
                .show(getSupportFragmentManager());
    }

    /**
     * Device callbacks change views only inside post on a dialog view, so the UI work runs on the
     * main thread.
     */
    private final IUIUpdateListener mUIListener = new IUIUpdateListener() {
        @Override
        public void onUpdateDevices(List<LelinkServiceInfo> serviceInfos) {
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                // The loading state switches to the list once any device is known; the visibility
                // check makes this happen only once per search.
                if ((browseList.size() > 0 || serviceInfos.size() > 0) && browseDialogHolder.getView(R.id.loading_lot).getVisibility() != View.GONE) {
                    browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                    browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                    browseDialogHolder.getView(R.id.tv_msg).setVisibility(View.GONE);
                    browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.VISIBLE);
                }
                for (int i = 0; i < serviceInfos.size(); i++) {
                    // contains skips devices already listed, using LelinkServiceInfo's equals.
                    if (!browseList.contains(serviceInfos.get(i))) {
                        browseList.add(serviceInfos.get(i));
                        Log.e(Tag, "DemoDeviceManager list.get(i): " + serviceInfos.get(i).toString());
                        selectLelinkServiceInfoAdapter.notifyDataSetChanged();
                    }
                }
                Log.e(Tag, "DemoDeviceManager\u641C\u7D22\u5B8C\u6210 size: " + browseList.size());
            });
        }

        @Override
        public void onUpdateDevicesFail(String errMsg) {
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                // Only an empty result shows the failure state; devices found earlier stay on
                // screen.
                if (browseList.size() == 0) {
                    browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                    browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.VISIBLE);
                    // An authorization failure gets a message pointing to customer service; any
                    // other error shows "no device found".
                    if ("授权失败".equals(errMsg)) {
                        browseDialogHolder.setText(R.id.tv_msg, errMsg + ",请联系蜗牛客服处理");
                    } else {
                        browseDialogHolder.setText(R.id.tv_msg, "未搜索到可投屏设备");
                    }
                    browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void onConnect(LelinkServiceInfo data) {
            // Built fresh on each connect with the current url and kept for initVideo's later URL
            // switches.
            lelinkPlayerInfo = new LelinkPlayerInfo();
            lelinkPlayerInfo.setType(102);//视频类型
            lelinkPlayerInfo.setLelinkServiceInfo(data);
            lelinkPlayerInfo.setLoopMode(0);
            lelinkPlayerInfo.setUrl(url);
            LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);
            // Closes the device dialog once playback has been sent.
            browseDialog.dismiss();
        }

        @Override
        public void onDisconnect(String msg) {
            // Shows the disconnect message in the dialog's empty state.
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.VISIBLE);
                browseDialogHolder.setText(R.id.tv_msg, msg);
            });
        }

        @Override
        public void onBindSuccess() {
            // After the SDK binds, the player shows its cast entry.
            binding.video.showLeBo();
        }
    };

    /**
     * Most callbacks only log. onStart shows the cast overlay, while onCompletion and onStop close
     * it; each is posted to the video view to run on the main thread.
     */
    private final INewPlayerListener iNewPlayerListener = new INewPlayerListener() {
        /**
         * 开始加载回调
         */
        @Override
        public void onLoading(CastBean i) {
            Log.e(Tag, "iNewPlayerListener: 开始加载");

        }

        /**
         * 播放开始
         */
        @Override
        public void onStart(CastBean i) {
            Log.e(Tag, "iNewPlayerListener: 播放开始" + binding.video.getSeek());
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.showBrowse("投屏中...");
                }
            });
        }

        /**
         * 播放暂停
         */
        @Override
        public void onPause(CastBean i) {
            Log.e(Tag, "iNewPlayerListener: 暂停");
        }

        /**
         * 播放完成
         */
        @Override
        public void onCompletion(CastBean i, int code) {
            Log.e(Tag, "iNewPlayerListener: 播放完成");
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.closeBrowse();
                }
            });
        }

        /**
         * 播放结束
         */
        @Override
        public void onStop(CastBean i) {
            // The overlay is closed even when no CastBean is passed.
            if (i != null) {
                Log.e(Tag, "iNewPlayerListener: 播放结束");
            }
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.closeBrowse();
                }
            });
        }

        /**
         * 进度调节回调
         */
        @Override
        public void onSeekComplete(CastBean i, int position) {
            Log.e(Tag, "iNewPlayerListener: 进度调节：单位为百分比（该接口暂无回调）");
        }

        // Both onInfo overloads only log.
        @Override
        public void onInfo(CastBean i, int what, int code) {
            Log.e(Tag, "iNewPlayerListener: onInfo");
        }


        @Override
        public void onInfo(CastBean i, int what, String error) {
            Log.e(Tag, "iNewPlayerListener: onInfo");
        }

        /**
         * 错误回调
         */
        @Override
        public void onError(CastBean i, int what, int code) {
            // Errors are only logged; the overlay stays as it was.
            Log.e(Tag, "iNewPlayerListener: 错误回调 + i " + what + " i1 " + code);
        }

        /**
         * 音量变化回调
         */
        @Override
        public void onVolumeChanged(CastBean i, float var) {
            Log.e(Tag, "iNewPlayerListener: 音量变化回调（该接口暂无回调）");
        }


        @Override
        public void onPositionUpdate(CastBean i, long duration, long position) {
            // Progress is only logged and is not fed into the local player's seek bar.
            Log.e(Tag, "iNewPlayerListener: 播放进度信息回调  总长度：单位秒: " + duration);
            Log.e(Tag, "iNewPlayerListener: 播放进度信息回调  当前进度：单位秒: " + position);

        }

    };


}
