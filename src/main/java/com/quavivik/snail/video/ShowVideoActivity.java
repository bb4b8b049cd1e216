/*
 * Plays one video passed in the intent extras and lets the user cast it to a nearby screen through
 * the Lelink source SDK. initView reads the extras and sets up the Jzvd-based player. initData
 * binds the SDK with DeviceManager's listeners and this activity's mUIListener and
 * iNewPlayerListener. The cast button opens a bottom dialog that starts browsing; devices reported
 * to mUIListener are merged into browseList, and tapping one connects, after which onConnect
 * starts remote playback of url. The dialog's views are reached through the shared
 * browseDialogHolder, and onDestroy stops playback and browsing, unbinds the SDK and removes the
 * UI listener.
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
import com.quavivik.snail.databinding.ActivityShowVideoBinding;
import com.quavivik.snail.lelink.IUIUpdateListener;
import com.quavivik.snail.lelink.manager.DeviceManager;
import com.quavivik.snail.model.been.VideoDetailsBeen;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.WxApp;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.smarx.notchlib.NotchScreenManager;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.dialog.BaseDialog;
import com.yh.mvp.base.widget.dialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShowVideoActivity extends BaseActivity {
    /**
     * Log tag used by every SDK callback trace below.
     */
    private String Tag = "ShowVideoActivity";
    ActivityShowVideoBinding binding;
    private VideoDetailsBeen videoDetailsBeen;
    /**
     * Read from the "bag_status" extra; 0 puts the player in try mode via isTry(true), and any
     * other value calls isTry(false).
     */
    private int bagStatus;
    private BaseDialog browseDialog;
    /**
     * Devices found in the current browse session; cleared, or created on first use, each time the
     * cast dialog opens, and shared by reference with the dialog's adapter.
     */
    private List<LelinkServiceInfo> browseList;
    private SelectLelinkServiceInfoAdapter selectLelinkServiceInfoAdapter;

    /**
     * Current playback speed multiplier, starting at 1; updated from the speed dialog's
     * "X"-suffixed label, so "1.5X" becomes 1.5f.
     */
    private float nowSpeed = 1f;

    @Override
    protected ViewBinding getBind() {
        // Kept in a field so every later method can reach the views through binding.
        binding = ActivityShowVideoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is added before super.onCreate, so the window is treated as secure from the
        // start: it is kept out of screenshots and off non-secure displays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        NotchScreenManager.getInstance().setDisplayInNotch(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers mUIListener with the DeviceManager singleton, then hands the SDK DeviceManager's
     * bind, browse and connect listeners plus iNewPlayerListener, and binds it with the app id and
     * secret from string resources.
     */
    private void initLelinkSDK() {
        //DeviceManager:罗列并连接可投屏设备
        DeviceManager deviceManager = DeviceManager.getInstance();
        deviceManager.addUIListener(mUIListener);
        LelinkSourceSDK.getInstance()
                .setBindSdkListener(deviceManager.getBindListener())//绑定监听者
                .setBrowseResultListener(deviceManager.getBrowseListener())//搜索服务监听者
                .setConnectListener(deviceManager.getConnectListener())//连接服务监听者
                .setNewPlayListener(iNewPlayerListener)//投放监听者
                .setSdkInitInfo(getApplicationContext(), getString(R.string.Lelink_id),
                        getString(R.string.Lelink_secret)).bindSdk();
    }

    /**
     * Turns DeviceManager events into cast-dialog state; dialog changes are posted to the loading
     * view so they run on the UI thread.
     */
    private final IUIUpdateListener mUIListener = new IUIUpdateListener() {
        @Override
        public void onUpdateDevices(List<LelinkServiceInfo> list) {
            //获取屏显设备信息
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                // On the first non-empty result the loading and empty views are swapped for the
                // list; once loading is GONE, later updates skip this switch.
                if (list.size() > 0) {
                    if (browseDialogHolder.getView(R.id.loading_lot).getVisibility() != View.GONE) {
                        browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                        browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                        browseDialogHolder.getView(R.id.tv_msg).setVisibility(View.GONE);
                        browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.VISIBLE);
                    }

                }
                // Merges devices using contains, so repeats are dropped: with browseList [A] and
                // an incoming [A, B], only B is added and the adapter is notified once.
                for (int i = 0; i < list.size(); i++) {
                    if (!browseList.contains(list.get(i))) {
                        browseList.add(list.get(i));
                        Log.e(Tag, "DemoDeviceManager list.get(i): " + list.get(i).toString());
                        selectLelinkServiceInfoAdapter.notifyDataSetChanged();
                    }
                }
                Log.e(Tag, "DemoDeviceManager搜索完成 size: " + browseList.size());
            });
        }

        @Override
        public void onUpdateDevicesFail(String msg) {
            //没有获取到屏显设备
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                // The empty state appears only when nothing has been found yet; a failure after
                // devices were listed leaves the list showing.
                if (browseList.size() == 0) {
                    browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                    browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.VISIBLE);
                    // The authorization-failure message gets a contact hint appended; any other
                    // failure shows a generic "no casting device found" text.
                    if ("授权失败".equals(msg)) {
                        browseDialogHolder.setText(R.id.tv_msg, msg + ",请联系蜗牛客服处理");
                    } else {
                        browseDialogHolder.setText(R.id.tv_msg, "未搜索到可投屏设备");
                    }
                    browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.GONE);
                }

            });
        }

        @Override
        public void onConnect(LelinkServiceInfo info) {
            //连接成功
            LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
            lelinkPlayerInfo.setType(102);//可支持的类型
            lelinkPlayerInfo.setLelinkServiceInfo(info);//创建连接的服务信息
            lelinkPlayerInfo.setLoopMode(0);//设置循环模式
            lelinkPlayerInfo.setUrl(url);//初始播放url
            LelinkSourceSDK.getInstance().startPlayMedia(lelinkPlayerInfo);//启动乐播投屏播放能力
            browseDialog.dismiss();
            LelinkSourceSDK.getInstance().stopBrowse();

        }

        @Override
        public void onDisconnect(String msg) {
            //链接断开
            browseDialogHolder.getView(R.id.loading_lot).post(() -> {
                browseDialogHolder.getView(R.id.loading_lot).setVisibility(View.GONE);
                browseDialogHolder.getView(R.id.iv_not_have).setVisibility(View.VISIBLE);
                browseDialogHolder.getView(R.id.rv_browse).setVisibility(View.GONE);
                browseDialogHolder.setText(R.id.tv_msg, msg);
            });
        }

        @Override
        public void onBindSuccess() {
            //绑定成功
            binding.video.showLeBo();
        }
    };
    /**
     * Receives remote-playback events; most are only logged, while start, completion and stop
     * change the player overlay on the UI thread via post.
     */
    private final INewPlayerListener iNewPlayerListener = new INewPlayerListener() {
        @Override
        public void onLoading(CastBean castBean) {
            Log.e(Tag, "iNewPlayerListener: 开始加载");
        }

        @Override
        public void onStart(CastBean castBean) {
            Log.e(Tag, "iNewPlayerListener: 播放开始" + binding.video.getSeek());
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.showBrowse("投屏中...");
                }
            });

        }

        @Override
        public void onPause(CastBean castBean) {
            Log.e(Tag, "iNewPlayerListener: 暂停");
        }

        @Override
        public void onCompletion(CastBean castBean, int i) {
            Log.e(Tag, "iNewPlayerListener: 播放完成");
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    // Completion and stop both clear the casting overlay via closeBrowse.
                    binding.video.closeBrowse();
                }
            });
        }

        @Override
        public void onStop(CastBean castBean) {
            Log.e(Tag, "iNewPlayerListener: 播放结束");
            binding.video.post(new Runnable() {
                @Override
                public void run() {
                    binding.video.closeBrowse();
                }
            });
        }

        @Override
        public void onSeekComplete(CastBean castBean, int i) {
            Log.e(Tag, "iNewPlayerListener: 进度调节：单位为百分比（该接口暂无回调）");

        }

        @Override
        public void onInfo(CastBean castBean, int i, int i1) {
            Log.e(Tag, "iNewPlayerListener: onInfo");
        }

        @Override
        public void onInfo(CastBean castBean, int i, String s) {
            Log.e(Tag, "iNewPlayerListener: onInfo");
        }

        @Override
        public void onError(CastBean castBean, int i, int i1) {
            Log.e(Tag, "iNewPlayerListener: 错误回调 + i " + i + " i1 " + i1);
        }

        @Override
        public void onVolumeChanged(CastBean castBean, float v) {
            Log.e(Tag, "iNewPlayerListener: 音量变化回调（该接口暂无回调）");
        }

        @Override
        public void onPositionUpdate(CastBean castBean, long l, long l1) {
            //参数单位秒
            Log.e(Tag, "iNewPlayerListener: 播放进度信息回调  总长度：单位秒: " + l);
            Log.e(Tag, "iNewPlayerListener: 播放进度信息回调  当前进度：单位秒: " + l1);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Jzvd's orientation fields are static and shared by every Jzvd player, so they are set
        // again here, in initView and in onPause: sensor landscape for full screen, portrait
        // otherwise.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // The extras must hold a serializable "videoDetailsBeen"; a missing "bag_status" reads as
        // 0 through Bundle.getInt, which turns try mode on.
        Bundle bundle = getIntent().getExtras();
        videoDetailsBeen = (VideoDetailsBeen) bundle.getSerializable("videoDetailsBeen");
        bagStatus = bundle.getInt("bag_status");
        initVideo();

    }

    private String url;

    private void initVideo() {
        // url is kept for onConnect, which casts this same address.
        url = videoDetailsBeen.getUrl();
        binding.tvBookName.setText(videoDetailsBeen.getTitle());
        GlideUtil.loadImage(mContext, videoDetailsBeen.getCover_url(), R.mipmap.headicon, binding.sivUserHead);
        binding.tvUserName.setText(videoDetailsBeen.getAuthor());
        binding.tvNum.setText(String.valueOf(videoDetailsBeen.getViews()));
        binding.video.setUp(videoDetailsBeen.getUrl(), videoDetailsBeen.getTitle(), Jzvd.SCREEN_NORMAL, JZMediaExo.class);
        if (bagStatus == 0) {
            binding.video.isTry(true);
        } else {
            binding.video.isTry(false);
        }
        VideoTool.loadVideoScreenshot(mContext, videoDetailsBeen.getUrl(), binding.video.posterImageView,
                100L);
        // Clicking the start button programmatically begins playback as soon as the screen opens.
        binding.video.startButton.performClick();
    }

    @Override
    protected void initData() {
        super.initData();
        initLelinkSDK();

    }

    @Override
    protected void initListener() {
        super.initListener();
        ShowFinsh();
        // When the player's screen field is 1 the setSpeekFull dialog variant is used with this
        // window; otherwise the plain one. Both strip "X" and parse the rest, so a label with no
        // number left would throw NumberFormatException.
        binding.video.setSpeedClickOption(() -> {
            if (binding.video.screen == 1) {
                DialogUtils dialogUtils = DialogUtils.getInstance();
                dialogUtils.setSpeekFull(getSupportFragmentManager(), mContext, nowSpeed, mActivity.getWindow());
                dialogUtils.setSpeekItemClickOption(speek -> {
                    nowSpeed = Float.parseFloat(speek.replace("X", ""));
                    binding.video.setSpeedTv(nowSpeed);

                });
            } else {
                DialogUtils dialogUtils = DialogUtils.getInstance();
                dialogUtils.setSpeek(getSupportFragmentManager(), mContext, nowSpeed);
                dialogUtils.setSpeekItemClickOption(speek -> {
                    nowSpeed = Float.parseFloat(speek.replace("X", ""));
                    binding.video.setSpeedTv(nowSpeed);
                });
            }
        });
        // Passes a fixed page path to WxApp.goWxApp.
        binding.video.setGoWeCharClickOption(() -> new WxApp().goWxApp("shopPackage/pages/goodsDetail?id=3"));
        binding.video.setShowTvClickOption(new MyVideo.ShowTvClickOption() {
            @Override
            public void show() {
                //显示屏显
                if (browseList != null) {
                    browseList.clear();
                } else {
                    browseList = new ArrayList<>();
                }
                // In screen state 1 the dialog is half the width and half the height; otherwise it
                // is full width and 40% of the height. For a 1080x2340 screen that is 540x1170 or
                // 1080x936, with decimals truncated by the int cast.
                int surplusHeight = DisplayUtil.getPhoneHeightPixels(mContext);
                int surplusWidth = DisplayUtil.getPhoneWidthPixels(mContext);
                int height, width;
                if (binding.video.screen == 1) {
                    height = (int) (surplusHeight * 0.5);
                    width = (int) (surplusWidth * 0.5);
                } else {
                    width = surplusWidth;
                    height = (int) (surplusHeight * 0.4);
                }

                showBrowseDialog(width, height);
            }
        });
    }

    /**
     * Set by the dialog's convert listener; mUIListener reaches the dialog's views only through
     * this holder.
     */
    private ViewHolder browseDialogHolder;

    //用于展示屏显弹窗
    private void showBrowseDialog(int width, int height) {
        // A new dialog is built on every call. Its convert step stores the holder, shows the
        // loading animation and starts browsing; the close icon stops browsing and dismisses, the
        // empty-state icon restarts the search, and a list tap connects to browseList at that
        // position.
        browseDialog = CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_show_browse)
                .setConvertListener((holder, dialog) -> {
                    browseDialogHolder = holder;
                    ((LottieAnimationView) holder.getView(R.id.loading_lot)).playAnimation();
                    holder.getView(R.id.loading_lot).setVisibility(View.VISIBLE);
                    holder.getView(R.id.iv_not_have).setVisibility(View.GONE);
                    holder.setText(R.id.tv_msg, "正在搜索同一网络下的投屏设备");
                    LelinkSourceSDK.getInstance().startBrowse();
                    holder.getView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LelinkSourceSDK.getInstance().stopBrowse();
                            ((LottieAnimationView) holder.getView(R.id.loading_lot)).pauseAnimation();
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
                            LelinkSourceSDK.getInstance().startBrowse();
                        }
                    });

                    RecyclerView recyclerView = holder.getView(R.id.rv_browse);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // The adapter wraps the same browseList instance, so items added in
                    // onUpdateDevices appear after notifyDataSetChanged.
                    recyclerView.setAdapter(selectLelinkServiceInfoAdapter = new SelectLelinkServiceInfoAdapter(R.layout.item_select_identity, browseList));
                    selectLelinkServiceInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
                        binding.video.showBrowse("正在连接投屏设备...");
                        LelinkSourceSDK.getInstance().connect(browseList.get(position));
                    });
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .setSize(width, height)
                .show(getSupportFragmentManager());
    }

    private void ShowFinsh() {
        // Registers an empty action, so the finish option does nothing here.
        binding.video.setShowFinshOption(() -> {
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Players are released through MyVideo on every pause; onResume only resets the
        // orientation fields, so playback does not restart by itself.
        MyVideo.releaseAllVideos();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    @OnClick(R.id.title_left)
    public void back() {
        // When MyVideo.backPress() returns true the press is consumed and the activity stays open.
        if (MyVideo.backPress()) {
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        if (MyVideo.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Teardown stops remote playback, then browsing, unbinds the SDK and removes mUIListener
        // before super.onDestroy.
        LelinkSourceSDK.getInstance().stopPlay();//停止投放
        LelinkSourceSDK.getInstance().stopBrowse();
        LelinkSourceSDK.getInstance().unBindSdk();
        DeviceManager.getInstance().removeUIListener(mUIListener);
        super.onDestroy();
    }
}
