/*
 * Builds the home tab: a pull-to-refresh header, a collapsing app bar with a search bar, and
 * content blocks (free books or "now reading", a banner, new books, and a tabbed pager of note
 * categories). Refresh picks which blocks to show from the login flag and VIP type stored in MMKV,
 * then sends staggered presenter requests. Each request returns through a matching *Success
 * callback, which fills a list field and rebuilds that block's adapter. The app-bar offset
 * listener drives the search-bar width, toolbar visibility and a floating ivAnim button through
 * appLayoutType and two flags, isShowAnim1 and isShowAnim2. Note-page videos are released or
 * started as the pager, the toolbar and the app bar change state.
 */
package com.quavivik.snail.main;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentHomeBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.home.activity.OneKeyMoerActivity;
import com.quavivik.snail.home.activity.ScanActivity;
import com.quavivik.snail.home.activity.SearchActivity;
import com.quavivik.snail.home.adapter.NewBookAdapter;
import com.quavivik.snail.home.adapter.NowReadAdapter;
import com.quavivik.snail.home.contract.MyHomeContract;
import com.quavivik.snail.home.fragment.HomeNoteTopFragment;
import com.quavivik.snail.home.presenter.MyHomePresenter;
import com.quavivik.snail.model.MyHomeModel;
import com.quavivik.snail.model.been.AdvertisingBeen;
import com.quavivik.snail.model.been.BookListBeen;
import com.quavivik.snail.model.been.NoteBean;
import com.quavivik.snail.model.been.NowReadBeen;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.BannerImageLoader;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FindUtil;
import com.quavivik.snail.tool.FragmentStateViewPagerAdapter;
import com.quavivik.snail.tool.SToast;
import com.quavivik.snail.tool.XYUtils;
import com.quavivik.snail.tool.flexibleLayout.OnPullListener;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.SimplePagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.zxing.integration.android.IntentIntegrator;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.LogUtil;
import com.yh.mvp.base.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Presenter and model types come from BaseMvpFragment; results arrive through the
 * MyHomeContract.IView callbacks below, and mPresenter is used to start each request.
 */
public class HomeFragment extends BaseMvpFragment<MyHomePresenter, MyHomeModel> implements MyHomeContract.IView {
    private NowReadAdapter nowReadAdapter;
    private NewBookAdapter newBookAdapter;
    /**
     * Backing list for nowReadAdapter; it is created once, then cleared and refilled, so the
     * item-click listener always reads the current rows.
     */
    private List<NowReadBeen> nowReadList;
    /**
     * Note categories shown in the pager; index 0 is always the local "attention" entry added in
     * getNotelistSuccess, followed by the server categories.
     */
    private List<NoteBean> myNoteBeans;
    /**
     * bannerImageList and bannerPathList are parallel: index i of each comes from the same
     * AdvertisingBeen, which the banner click handler relies on.
     */
    private List<String> bannerImageList;
    private List<String> bannerPathList;
    private List<BookListBeen> newBookBeenList;

    /**
     * One HomeNoteTopFragment per entry in myNoteBeans, in the same order, so pager position, tab
     * index and list index all match.
     */
    private List<Fragment> mFragmentList;
    private List<String> typeTitle; //分类
    /**
     * Loaded lazily in Refresh; isLogin, getUserBeen and getVip read it without a null check, so
     * Refresh must run before them.
     */
    private MMKV mmkv;

    /**
     * Pager position whose videos were last started; onPageSelected releases that page before
     * moving on.
     */
    private int lastPos;
    /**
     * Kept so initNoteListener can remove the previous listener when the pager is rebuilt.
     */
    private ViewPager.OnPageChangeListener noteListener;


    public static HomeFragment getInstance() {
        HomeFragment w1activity = new HomeFragment();
        return w1activity;
    }


    /**
     * Set in getBind; every view access in this class goes through this field.
     */
    FragmentHomeBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = FragmentHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Stops video playback on every note page. The cast assumes mFragmentList holds only
     * HomeNoteTopFragment, which holds as long as initViewPage is its only filler; it does nothing
     * before the first note list arrives.
     */
    public void ReleaseAllVideos() {
        if (mFragmentList != null) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                ((HomeNoteTopFragment) mFragmentList.get(i)).ReleaseAllVideos();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Drops the saved child-fragment and pending-request entries before super.onCreate reads
        // the bundle, so the note pages are rebuilt from fresh data rather than restored from
        // saved state.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:request_fragment_who");
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:support:request_indicies");
            savedInstanceState.remove("android:support:next_request_index");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Extra width in pixels that llySearch2 gains as the header collapses: dp_335 minus dp_260.
     */
    private int widthRate;
    private int marginLeftRate;
    private boolean isShowAnim1;
    private boolean isShowAnim2;
    /**
     * The offset listener writes 0, 1 and 2; the ivAnim click handler writes 3. showIvAnim2 only
     * runs in state 0 or 3.
     */
    private int appLayoutType; //0 完全收起，1 完全展开，2 滑动中，3 点击展开
    /**
     * ivAnim's slide distance in pixels (140dp). Its slide positions are fractions of this: -10%
     * when peeking, -100% when fully out.
     */
    private double ivAnimWidth;
    private double ivAnimEnd;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Both rates are pixel differences between two dimension resources, computed once here,
        // before any offset callback uses them.
        widthRate = getResources().getDimensionPixelOffset(R.dimen.dp_335) - getResources().getDimensionPixelSize(R.dimen.dp_260);
        marginLeftRate = getResources().getDimensionPixelOffset(R.dimen.dp_135) - getResources().getDimensionPixelSize(R.dimen.dp_106);
        initSearchViewMargin();

        GlideUtil.loadImage2(mContext, R.mipmap.home_top, R.mipmap.home_top, binding.img1);
        // Hidden until the flexible layout dims them in as the user pulls down.
        binding.img1.setImageAlpha(0);
        binding.loadingLot.setImageAlpha(0);
        // A pull is allowed only while no refresh is running and the app bar is fully expanded
        // (offset 0), so pulling never competes with the app bar's own collapse scroll.
        binding.fl.setReadyListener(() -> {
            if (isRefresh) {
                return false;
            }
            return myAppBarOffset == 0;
        });
        binding.fl.setHeader(binding.rlHead);
        binding.fl.setDimView(binding.img1, binding.loadingLot);//下拉时跟着联动的View
        // Caps the pull distance at dp_60 in pixels.
        binding.fl.setMaxPullHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp_60));
        // Posted so the behavior is read after the first layout. canDrag returning true lets the
        // app bar be dragged by a touch on the bar itself, even with no scrolling child under it.
        binding.appBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
            final AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
            binding.appBarLayout.setLayoutParams(params);
        });

        ivAnimWidth = DisplayUtil.dp2px(mContext, 140);
        RelativeLayout.LayoutParams ivAnimParams = (RelativeLayout.LayoutParams) binding.ivAnim.getLayoutParams();
        ivAnimEnd = ivAnimParams.rightMargin;

    }

    /**
     * Places the top search bar below the status bar, with dp_8 of extra space.
     */
    private void initSearchViewMargin() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llySearch.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + getResources().getDimensionPixelSize(R.dimen.dp_8);
        binding.llySearch.setLayoutParams(layoutParams);
    }

    /**
     * Last offset reported by the app bar: 0 when fully expanded, negative as it collapses. The
     * pull ready check reads it.
     */
    private int myAppBarOffset = 0;
    /**
     * -1 means not yet recorded; the first offset callback stores the search bar's original
     * on-screen y here, and the width formula divides by it.
     */
    private int changeHeight = -1;
    /**
     * Latest pull distance from onPull; onRelease compares it with 500 to decide whether to
     * refresh.
     */
    private int myOffset = 0;
    /**
     * True from a qualifying release until the delayed reset 1000 ms later, so no new pull can
     * start in that window.
     */
    private boolean isRefresh = false;

    /**
     * Scrolls every note page to its top, then resets the app bar offset and expands it with
     * animation. Both app-bar steps are skipped when it is already at offset 0.
     */
    public void goTop() {
        if (mFragmentList != null) {
            for (int i = 0; i < mFragmentList.size(); i++) {
                HomeNoteTopFragment fragment = (HomeNoteTopFragment) mFragmentList.get(i);
                if (fragment != null) {
                    fragment.goTop();
                }
            }
        }

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.appBarLayout.setExpanded(true, true);
            }
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each entry point has a pair of views, one in the expanded header and one in the
        // collapsed toolbar, and both call the same method.
        binding.rlSearch.setOnClickListener(v -> goSearch());
        binding.llySearch2.setOnClickListener(v -> goSearch());
        binding.ivScan.setOnClickListener(v -> goScan());
        binding.ivScanTop.setOnClickListener(v -> goScan());
        binding.tvMoer.setOnClickListener(v -> oneKeyMoer());
        binding.llGoWriteNote.setOnClickListener(v -> writeNoteClick());

        // The first tap on a peeking button sets state 3 and slides it out after 100 ms. Once it
        // is fully out (isShowAnim2), a tap opens the note writer only for a logged-in user whose
        // vip_type is 1 or 2; anyone else gets the dialog instead.
        binding.ivAnim.setOnClickListener(view -> {
            if (isShowAnim2) {
                UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
                if (mmkv.decodeBool("isLogin") && userBeen != null && (userBeen.getVip_type() == 1 || userBeen.getVip_type() == 2)) {
                    ((MainActivity) Objects.requireNonNull(getActivity())).showWriteNote();
                } else {
                    DialogUtils.getInstance().goWeCharApp(getChildFragmentManager(), "/shopPackage/pages/goodsDetail?id=25", getResources().getString(R.string.warmprompt), getResources().getString(R.string.construction), getResources().getString(R.string.construction_go));
                }

            } else {
                // Must be set before showIvAnim2, whose delayed body only animates in state 0 or
                // 3.
                appLayoutType = 3;
                showIvAnim2(100);
            }
        });

        // Ignored while the fragment is not resumed, so offsets from layout passes while hidden do
        // not change the toolbar, tab icon or videos.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            if (!isResumed()) {
                return;
            }
            myAppBarOffset = offset;
            int[] location = new XYUtils().getLocation(binding.rlSearch);
            // Threshold y: status bar height minus dp_12. Once the search bar's y is at or above
            // it, the collapsed toolbar takes over.
            int i = BarUtils.getStatusBarHeight() - getResources().getDimensionPixelOffset(R.dimen.dp_12);
            if (changeHeight == -1) {//保存原始高度
                changeHeight = location[1];
            }
            // Toolbar visibility changes only on a crossing, so setHomeTabIcon and
            // ReleaseAllVideos each run once per crossing rather than on every offset.
            if (location[1] > i) {
                if (binding.toolbar.getVisibility() == View.VISIBLE) {
                    binding.toolbar.setVisibility(View.GONE);
                    ((MainActivity) Objects.requireNonNull(getActivity())).setHomeTabIcon(0);
                    ReleaseAllVideos();
                }
                float dip = location[1];
                // Worked example with changeHeight 300 and threshold i 30. At y 300: wei 0, weidu
                // 1 - 300/300 = 0, so the width is dp_260. At y 150: wei 0.5, weidu 1 - (150 -
                // 15)/300 = 0.55. At y 30: wei 0.9, weidu 0.99, so the width is almost dp_260 +
                // widthRate.
                float wei = 1 - (float) dip / changeHeight;
                float weidu = 1 - (dip - wei * i) / changeHeight;
                // Clamped to 0..1 so the width stays between dp_260 and dp_335 even when y moves
                // past its original value, for example during a pull.
                if (weidu > 1) {
                    weidu = 1;
                } else if (weidu < 0) {
                    weidu = 0;
                }
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llySearch2.getLayoutParams();
                int leftMargin = (int) (widthRate * weidu) + getResources().getDimensionPixelSize(R.dimen.dp_260);
                params.width = leftMargin;
                binding.llySearch2.setLayoutParams(params);
            } else {
                if (binding.toolbar.getVisibility() == View.GONE) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    ((MainActivity) Objects.requireNonNull(getActivity())).setHomeTabIcon(1);
                }
            }

            // Classifies the app bar as fully collapsed (0), fully expanded (1, both slides
            // closed) or in between (2). In the middle state the button peeks, and a full
            // slide-out is retracted while the toolbar is visible.
            if (Math.abs(offset) == appBarLayout.getTotalScrollRange()) {
                appLayoutType = 0;
            } else if (offset == 0) {
                appLayoutType = 1;
                closeIvAnim2();
                closeIvAnim1();
            } else {
                appLayoutType = 2;
                if (binding.toolbar.getVisibility() == View.VISIBLE) {
                    closeIvAnim2();
                }
                showIvAnim1();
            }

        });
        // A release with more than 500 px of pull starts a refresh and plays the loading
        // animation; the header is reset and isRefresh cleared 1000 ms later. A shorter release
        // resets at once.
        binding.fl.setOnPullListener(new OnPullListener() {

            @Override
            public void onPull(int offet) {
                myOffset = offet;
            }

            @Override
            public void onRelease() {
                if (myOffset > 500) {
                    isRefresh = true;
                    binding.loadingLot.playAnimation();
                    Refresh();
                    new Handler().postDelayed(() -> {
                        binding.fl.resetDim();
                        isRefresh = false;
                        // Set back to 0 so the pull ready check allows the next pull; the app bar
                        // is expanded during a pull, since the ready check requires offset 0.
                        myAppBarOffset = 0;
                    }, 1000);
                } else {
                    isRefresh = false;
                    binding.fl.resetDim();
                }
            }
        });

    }

    /**
     * The record icon depends on login and any positive vip_type; runs on every Refresh so it
     * follows login changes.
     */
    private void getIvAnimInfo() {
        if (isLogin() && getVip() > 0) {
            binding.ivAnim.setImageResource(R.mipmap.read_record);
        } else {
            binding.ivAnim.setImageResource(R.mipmap.read_record_not);
        }
    }

    /**
     * Guarded by isShowAnim1 so repeated offset callbacks in state 2 start the peek slide only
     * once (0 to -10% of ivAnimWidth over 500 ms).
     */
    private void showIvAnim1() {
        if (isShowAnim1) {
            return;
        }
        isShowAnim1 = true;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator y1 = ObjectAnimator.ofFloat(binding.ivAnim, "translationX", 0, (float) -(ivAnimWidth * 0.1)).setDuration(500);
        animatorSet.playTogether(y1);
        animatorSet.start();
    }

    public void closeIvAnim1() {
        if (!isShowAnim1) {
            return;
        }
        isShowAnim1 = false;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator y1 = ObjectAnimator.ofFloat(binding.ivAnim, "translationX", (float) (ivAnimWidth * 0.1), 0).setDuration(500);
        animatorSet.playTogether(y1);
        animatorSet.start();
    }

    /**
     * The guard and the state check run after the m ms delay, so a state change in that window can
     * still cancel the slide. When it runs, it moves from the peek position (-10%) to fully out
     * (-100%).
     */
    public void showIvAnim2(int m) {
        new Handler().postDelayed(() -> {
            if (isShowAnim2) {
                return;
            }
            if (appLayoutType == 0 || appLayoutType == 3) {
                isShowAnim2 = true;
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator y1 = ObjectAnimator.ofFloat(binding.ivAnim, "translationX", -(float) (ivAnimWidth * 0.1), -(float) ivAnimWidth).setDuration(500);
                animatorSet.playTogether(y1);
                animatorSet.start();
            }
        }, m);

    }

    /**
     * Returns the button from fully out to the peek position; skipped when it is not out.
     */
    public void closeIvAnim2() {
        if (!isShowAnim2) {
            return;
        }
        isShowAnim2 = false;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator y1 = ObjectAnimator.ofFloat(binding.ivAnim, "translationX", -(float) ivAnimWidth, -(float) (ivAnimWidth * 0.1)).setDuration(500);
        animatorSet.playTogether(y1);
        animatorSet.start();
    }

    private void getFreeData() {
        mPresenter.getfreebooklist(2, 1, 1, 1, 2);
    }

    private void getNowReadData() {
        // The third argument is the current millisecond time cast to int, which keeps only the low
        // 32 bits; it changes between calls.
        mPresenter.getNowRead(1, 10, (int)System.currentTimeMillis());
    }

    private void getBanner() {
        mPresenter.banner();
    }

    private void getNewBookData() {
        mPresenter.getbooklist(2, 1, 2, 1, 1);
    }

    private void getNote() {
        mPresenter.getNotelist();
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load goes through the same path as pull-to-refresh.
        Refresh();
    }

    @Override
    protected MyHomePresenter initPresenter() {
        return MyHomePresenter.newInstance();
    }

    /**
     * Chooses blocks from stored login and VIP state. A VIP user sees "now reading" and no banner;
     * anyone else sees free books and the banner. Requests are spread over 100, 300 and 500 ms,
     * and each reply is handled in its own *Success callback.
     */
    public void Refresh() {
        if (mmkv == null) {
            mmkv = MyApp.getInstance().getMmkv();
        }
        getIvAnimInfo();
        // getVip() > 0 and getVip() >= 1 are the same test for an int; a missing user record gives
        // -1 and counts as non-VIP.
        if (isLogin() && getVip() > 0) {
            if (binding.rlFree.getVisibility() == View.VISIBLE) {
                binding.rlFree.setVisibility(View.GONE);
            }
            if (binding.llNowRead.getVisibility() == View.GONE) {
                binding.llNowRead.setVisibility(View.VISIBLE);
            }
            getNowReadData();
        } else {
            if (binding.llNowRead.getVisibility() == View.VISIBLE) {
                binding.llNowRead.setVisibility(View.GONE);
            }
            if (binding.rlFree.getVisibility() == View.GONE) {
                binding.rlFree.setVisibility(View.VISIBLE);
            }
            getFreeData();
        }

        if (isLogin() && getVip() >= 1) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            new Handler().postDelayed(this::getBanner, 100);
        }
        new Handler().postDelayed(this::getNewBookData, 300);
        new Handler().postDelayed(this::getNote, 500);
    }

    private boolean isLogin() {
        boolean isLogin = mmkv.decodeBool("isLogin");
        return isLogin;
    }

    private UserBeen getUserBeen() {
        UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
        return userBeen;
    }

    /**
     * Returns -1 when no user record is stored, so callers can treat "no user" as below any VIP
     * level.
     */
    private int getVip() {
        UserBeen userBeen = getUserBeen();
        if (userBeen == null) {
            return -1;
        }
        return userBeen.getVip_type();
    }

    /**
     * Also wired by explicit listeners in initListener. The camera check runs on every tap, and
     * the scan starts only when permission is already granted.
     */
    @OnClick({2131362307, 2131362308})
    public void goScan() {
        if (checkPublishPermission()) {
            GoScan();
        }
    }

    /**
     * Result code 0 is passed with the request; this class does not handle the result itself.
     */
    @OnClick({R.id.rly_search, R.id.rly_search_2})
    public void goSearch() {
        startActivityForResult(SearchActivity.class, 0);
    }

    /**
     * Launches the barcode scanner with the app's own ScanActivity as the capture screen; the scan
     * result goes to the host activity, since the integrator is built from it.
     */
    private void GoScan() {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setBeepEnabled(true);
        integrator.setCaptureActivity(ScanActivity.class);
        integrator.initiateScan();
    }

    /**
     * Returns true only when camera permission is held. Otherwise it shows a usage note, requests
     * the permission with code 100 and returns false; onRequestPermissionsResult continues the
     * scan.
     */
    private boolean checkPublishPermission() {
        List<String> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.CAMERA);
        }
        if (list.size() != 0) {
            SToast.showI(getActivity(), "相机权限使用说明： \n用于拍照，录制视频，扫一扫等功能");
            requestPermissions(list.toArray(new String[0]), 100);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.d("requestCode: " + requestCode);
        // Only the first result is checked, which matches the single permission requested above.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            GoScan();
        }
    }

    @Override
    public void getfreebooklistSuccess(List<BookListBeen> bookListBeenList) {
        if (bookListBeenList == null) {
            return;
        }
        int size = bookListBeenList.size();
        if (size > 0 && bookListBeenList.get(0) != null) {
            binding.rlFree.setVisibility(View.VISIBLE);
            setFreeView(0, bookListBeenList.get(0));
            if (size > 1 && bookListBeenList.get(1) != null) {
                setFreeView(1, bookListBeenList.get(1));
            }
        } else {
            binding.rlFree.setVisibility(View.GONE);
        }

    }

    /**
     * type selects the slot, 0 or 1; any other value does nothing. Each slot gets a click to
     * details with isFree set, a title, tags, a read count and a cover.
     */
    private void setFreeView(int type, BookListBeen bookListBeen) {
        switch (type) {
            case 0:
                binding.rlyFreeTab1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("book_id", bookListBeen.getBook_id());
                        bundle.putBoolean("isFree", true);
                        startActivity(DetailsActivity.class, bundle);
                    }
                });
                binding.tvFreeBookName0.setText(bookListBeen.getTitle());
                List<String> label = bookListBeen.getTag_value();
                binding.labFreeBook0.setLabels(label);
                int playNums = bookListBeen.getPlay_nums();
                // Counts under 1000 are shown as is. 1000..9999 get a k suffix after
                // FindUtil.evenRound with factor 0.001, and 10000 or more get a w suffix with
                // factor 0.0001.
                if (playNums < 1000) {
                    binding.playNums0.setText(String.format("阅读量：%s", playNums));
                } else if (playNums < 10000) {
                    BigDecimal bigDecimal = FindUtil.evenRound(playNums, 0.001, 2);
                    binding.playNums0.setText(String.format("阅读量: %sk", bigDecimal));
                } else {
                    BigDecimal bigDecimal = FindUtil.evenRound(playNums, 0.0001, 2);
                    binding.playNums0.setText(String.format("阅读量: %sw", bigDecimal));
                }
                GlideUtil.loadImage(mContext, bookListBeen.getImages(), R.drawable.shape_d6_fill_3, binding.ivFreeBook0);
                break;
            case 1:
                binding.rlyFreeTab2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("book_id", bookListBeen.getBook_id());
                        bundle.putBoolean("isFree", true);
                        startActivity(DetailsActivity.class, bundle);
                    }
                });
                binding.tvFreeBookName1.setText(bookListBeen.getTitle());
                List<String> label1 = bookListBeen.getTag_value();
                binding.labFreeBook1.setLabels(label1);
                int playNums1 = bookListBeen.getPlay_nums();
                if (playNums1 < 1000) {
                    binding.playNums1.setText(String.format("阅读量：%s", playNums1));
                } else if (playNums1 < 10000) {
                    BigDecimal bigDecimal = FindUtil.evenRound(playNums1, 0.001, 2);
                    binding.playNums1.setText(String.format("阅读量: %sk", bigDecimal));
                } else {
                    BigDecimal bigDecimal = FindUtil.evenRound(playNums1, 0.0001, 2);
                    binding.playNums1.setText(String.format("阅读量: %sw", bigDecimal));
                }
                GlideUtil.loadImage(mContext, bookListBeen.getImages(), R.drawable.shape_d6_fill_3, binding.ivFreeBook1);
                break;
        }

    }

    @Override
    public void getNowReadSuccess(List<NowReadBeen> nowReadBeenList) {
        if (nowReadBeenList != null && nowReadBeenList.size() > 0) {
            binding.tvState.setText(nowReadBeenList.get(0).getText());
            if (nowReadList != null) {
                nowReadList.clear();
            } else {
                nowReadList = new ArrayList<>();
            }
            nowReadBeenList.removeAll(Collections.singleton(null));
            nowReadList.addAll(nowReadBeenList);
            // A new layout manager and adapter are built on every reply instead of updating the
            // old adapter.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvNowRead.setNestedScrollingEnabled(false);
            binding.rvNowRead.setLayoutManager(manager);
            nowReadAdapter = new NowReadAdapter(R.layout.item_now_read, nowReadList);
            binding.rvNowRead.setAdapter(nowReadAdapter);
            setNowReadView();
            setNowReadListener();
        }
    }

    /**
     * Reads the user record without a null check; the request that leads here is sent only when
     * Refresh found a stored user with vip above 0.
     */
    private void setNowReadView() {
        UserBeen userBeen = getUserBeen();
        if (StringUtil.isEmpty(userBeen.getAvatarurl())) {
            GlideUtil.loadImage(mContext, R.mipmap.headicon, binding.sivNoteHead);
        } else {
            GlideUtil.loadImage(mContext, userBeen.getAvatarurl(), R.mipmap.headicon, binding.sivNoteHead);
        }
        if (StringUtil.isEmpty(userBeen.getGroup())) {
            binding.tvNoteTitle.setText("宝贝与我的共读时光");
        } else {
            binding.tvNoteTitle.setText(userBeen.getGroup() + "的共读时光");
        }
    }

    /**
     * Positions index nowReadList, the list the adapter was built on. Details opens with request
     * code 0 and gets both the record id and the book id.
     */
    private void setNowReadListener() {
        nowReadAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("id", nowReadList.get(position).getId());
            bundle.putString("book_id", nowReadList.get(position).getBook_id());
            startActivityForResult(DetailsActivity.class, bundle, 0);
        });
    }

    /**
     * Privacy consent is checked first, then login; only a consenting, logged-in user reaches the
     * one-key screen.
     */
    @OnClick({R.id.bt_one_key, R.id.tv_bt_one_key})
    public void oneKeyMoer() {
        if (!MyApp.getInstance().getMmkv().decodeBool("isConsentAgree")) {
            DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
        } else if (MyApp.getInstance().getMmkv().decodeBool("isLogin")) {
            startActivity(OneKeyMoerActivity.class);
        } else {
            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
        }

    }

    @OnClick({R.id.tv_note})
    public void writeNoteClick() {
        ((MainActivity) Objects.requireNonNull(getActivity())).showWriteNote();
    }

    @Override
    public void bannerSuccess(List<AdvertisingBeen> advertisingBeenList) {
        if (advertisingBeenList != null && advertisingBeenList.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            if (bannerImageList == null) {
                bannerImageList = new ArrayList<>();
            } else {
                bannerImageList.clear();
            }
            if (bannerPathList == null) {
                bannerPathList = new ArrayList<>();
            } else {
                bannerPathList.clear();
            }
            for (int i = 0; i < advertisingBeenList.size(); i++) {
                bannerImageList.add(advertisingBeenList.get(i).getImage());
                bannerPathList.add(advertisingBeenList.get(i).getRedirect_to());
            }

            initBannerView();
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化首页轮播图
     */
    private void initBannerView() {
        binding.banner.setBannerStyle(6);//设置显示样式
        binding.banner.setIndicatorGravity(6);
        binding.banner.setImageLoader(new BannerImageLoader()); //设置banner加载器 图片加载框架
        binding.banner.setDelayTime(3000);//设置间隔
        // The click position indexes bannerPathList, which was filled in the same order as the
        // images.
        binding.banner.setOnBannerListener(i -> {
            DialogUtils.getInstance().goWeCharApp(getChildFragmentManager(), bannerPathList.get(i), getResources().getString(R.string.warmprompt), getResources().getString(R.string.construction), getResources().getString(R.string.construction_go));
        });//设置点击事件
        binding.banner.setImages(bannerImageList);//设置图片资源
        binding.banner.start();
    }

    @Override
    public void getbooklistSuccess(List<BookListBeen> bookListBeenList) {
        if (bookListBeenList != null && bookListBeenList.size() > 0) {
            binding.rlNewBook.setVisibility(View.VISIBLE);
            if (newBookBeenList == null) {
                newBookBeenList = new ArrayList<>();
            } else {
                newBookBeenList.clear();
            }
            newBookBeenList.addAll(bookListBeenList);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.rvNewBook.setNestedScrollingEnabled(false);
            binding.rvNewBook.setLayoutManager(manager);
            newBookAdapter = new NewBookAdapter(R.layout.item_new_book, newBookBeenList);
            newBookAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("book_id", newBookBeenList.get(position).getBook_id());
                startActivity(DetailsActivity.class, bundle);
            });
            binding.tvShowAllBook.setOnClickListener(view -> {
                ((MainActivity) Objects.requireNonNull(getActivity())).ShowAllBook();
            });
            binding.rvNewBook.setAdapter(newBookAdapter);
            String s = mContext.getResources().getString(R.string.book_up_new_num).replace("X", String.valueOf(newBookBeenList.get(0).getIs_new_cnt()));
            binding.tvShowAllBook.setText(s);
        } else {
            binding.rlNewBook.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNotelistSuccess(List<NoteBean> noteBeen) {
        if (myNoteBeans == null) {
            myNoteBeans = new ArrayList<>();
        } else {
            myNoteBeans.clear();
        }
        myNoteBeans.add(new NoteBean("attention", "关注", 1, 0, 999));
        if (noteBeen != null && noteBeen.size() > 0) {
            binding.tvNoteListTitle.setVisibility(View.VISIBLE);
            binding.llNoteTab.setVisibility(View.VISIBLE);
            myNoteBeans.addAll(noteBeen);
            initViewPage();
        } else {
            binding.tvNoteListTitle.setVisibility(View.GONE);
            binding.llNoteTab.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNotelistFanils(String homeNote) {
        LogUtil.d("homeNote: " + homeNote);
    }

    /**
     * Builds one page per category in myNoteBeans order, then binds tabs and the page listener;
     * mFragmentList must be filled before initMagicIndicator and initNoteListener read it.
     */
    private void initViewPage() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        } else {
            mFragmentList.clear();
        }
        for (int i = 0; i < myNoteBeans.size(); i++) {
            mFragmentList.add(HomeNoteTopFragment.newInstance(myNoteBeans.get(i).getId()));
            LogUtil.d("categoryId: " + myNoteBeans.get(i).getId());
        }
        FragmentStateViewPagerAdapter fragmentPagerAdapter = new FragmentStateViewPagerAdapter(getChildFragmentManager(), mFragmentList);
        binding.vp.setAdapter(fragmentPagerAdapter);

        initMagicIndicator();
        initNoteListener();
    }

    /**
     * Tab titles are copied in myNoteBeans order, so tab index equals page index.
     */
    private void initMagicIndicator() {
        if (typeTitle == null) {
            typeTitle = new ArrayList<>();
        } else {
            typeTitle.clear();
        }
        for (int i = 0; i < myNoteBeans.size(); i++) {
            typeTitle.add(myNoteBeans.get(i).getName());
        }

        CommonNavigator commonNavigator = new CommonNavigator(mContext);

        // Tabs get 10dp of padding on the left and right edges; each title click selects its page
        // through the pager.
        commonNavigator.setSkimOver(true);
        int dp = DisplayUtil.dp2px(mContext,10);
        commonNavigator.setRightPadding(dp);
        commonNavigator.setLeftPadding(dp);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeTitle == null ? 0 : typeTitle.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(typeTitle.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));
                simplePagerTitleView.setPadding(mContext, 10, 0, 10, 0);
                simplePagerTitleView.setTextSize(15);

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.vp.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 22));
                return indicator;

            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.magicIndicator, binding.vp);
        // With more than one page the pager opens on index 1, the first server category, rather
        // than the local attention page at index 0.
        if (mFragmentList != null && mFragmentList.size() > 1) {
            binding.vp.setCurrentItem(1);
        }

    }

    /**
     * Removing the old listener keeps rebuilds from stacking listeners. lastPos is reset to 0
     * because the new pager starts from fresh pages.
     */
    private void initNoteListener() {
        if (noteListener != null) {
            binding.vp.removeOnPageChangeListener(noteListener);
        }
        lastPos = 0;
        noteListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((HomeNoteTopFragment) mFragmentList.get(lastPos)).ReleaseAllVideos();
                lastPos = position;
                new Handler().postDelayed(() -> {
                    ((HomeNoteTopFragment) mFragmentList.get(position)).PlayVideo();
                }, 500);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        binding.vp.addOnPageChangeListener(noteListener);
    }
}
