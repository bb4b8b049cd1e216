/*
 * Drives the "mine" tab: a profile header, two icon grids of shortcuts and a two-page pager, all
 * fed from user data kept in MMKV. initView reads the MMKV handle and builds the grids, pager and
 * tab strip, and initData and the listeners later rely on those fields. A login check sends the
 * uid, and a token when a phone number is stored, to the presenter. getuserSuccess writes the
 * returned user back to MMKV, posts a LoginEventBus event and redraws the header through
 * setUserInfo. Most taps first require the "isConsentAgree" flag and then "isLogin" before they
 * open a screen. The update check compares version names numerically to decide on an upgrade
 * dialog and on layout flags.
 */
package com.quavivik.snail.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentMineBinding;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.login.KeyOneDialog;
import com.quavivik.snail.main.collect.CollectActivity;
import com.quavivik.snail.mine.FocusAndFansActivity;
import com.quavivik.snail.mine.MineToolbar0Adapter;
import com.quavivik.snail.mine.MineToolbar1Adapter;
import com.quavivik.snail.mine.SetActivity;
import com.quavivik.snail.mine.UserInfoActivity;
import com.quavivik.snail.mine.buycourse.activity.BuyLessonActivity;
import com.quavivik.snail.mine.havetobuy.activity.HaveToBuyActivity;
import com.quavivik.snail.model.MineModel;
import com.quavivik.snail.model.been.ImgAndTextBean;
import com.quavivik.snail.model.been.UpAppBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.TimeUtils;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.SimplePagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.AppUtil;
import com.yh.mvp.base.util.Base64Utils;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.ResourceUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends BaseMvpFragment<MinePresenter, MineModel> implements MineContract.IView {
    /**
     * View binding created in getBind; every view access in this class goes through it, so it must
     * be inflated before initView runs.
     */
    FragmentMineBinding binding;
    private MineToolbar0Adapter mineToolbar0Adapter;
    private List<ImgAndTextBean> toolbar0Beans;
    private List<ImgAndTextBean> toolbar1Beans;
    private List<ImgAndTextBean> toolbar1Beanss;
    private MineToolbar1Adapter mineToolbar1Adapter;
    /**
     * Holds the most recent bind-phone dialog; each tap on the bind-phone text replaces it.
     */
    private KeyOneDialog keyOneDialog;
    /**
     * Both pager children are kept in fields so setUserInfo and ReleaseAllVideos can call them
     * directly; initViewPage creates each one only if its field is still null.
     */
    private FootprintFragment footprintFragment;
    private BookRackFragment bookRackFragment;
    /**
     * Set in initView; the listeners, getUserInfo and the presenter callbacks all read it, so none
     * of them may run before initView.
     */
    private MMKV mmkv;

    public static MineFragment getInstance() {
        MineFragment mineFragment = new MineFragment();
        return mineFragment;
    }

    @Nullable
    @Override
    protected ViewBinding getBind() {
        // Inflated from the fragment's own layout inflater without a parent; the base class is
        // expected to use the returned root as the fragment view.
        binding = FragmentMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only a recreated fragment has a saved bundle; removing these support-library keys before
        // super.onCreate means no saved child fragment state is found under them, so the pager
        // children are built fresh by initViewPage instead of being restored.
        if (null != savedInstanceState) {
            //移除已保存的 fragment 状态
            savedInstanceState.remove("android:support:request_fragment_who");
            savedInstanceState.remove("android:support:fragments");
            savedInstanceState.remove("android:support:request_indicies");
            savedInstanceState.remove("android:support:next_request_index");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        setEmptyBarHeight();
        // Must come before the grids and listeners are set up, since their click handlers read
        // login and consent flags through this handle.
        mmkv = MyApp.getInstance().getMmkv();
        // With only two pages, a limit of 2 keeps both the footprint and bookshelf pages alive
        // while the user switches between them.
        binding.vp.setOffscreenPageLimit(2);
        initToolbar0();
        initToolbar1();
        initViewPage();
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        // Title order must match the fragment order in initViewPage: index 0 is the footprint page
        // and index 1 the bookshelf, because a title tap selects the pager item with the same
        // index.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(ResourceUtil.getString(R.string.footprint));
        mTitleList.add(ResourceUtil.getString(R.string.bookshelf));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // Adjust mode spreads the two titles across the tab strip's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));
                // index is captured per title, so tapping the second title always selects pager
                // item 1.
                simplePagerTitleView.setOnClickListener(view -> binding.vp.setCurrentItem(index));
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
        binding.tab.setNavigator(commonNavigator);
        // Links pager scrolling to the tab strip so the indicator and title colours follow swipes
        // as well as taps.
        ViewPagerHelper.bind(binding.tab, binding.vp);
    }

    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        if (footprintFragment == null) {
            footprintFragment = FootprintFragment.getInstance();
        }
        if (bookRackFragment == null) {
            bookRackFragment = BookRackFragment.getInstance();
        }
        // Index 0 is the footprint fragment; the page-change listener in initListener depends on
        // that when it releases videos.
        fragments.add(footprintFragment);
        fragments.add(bookRackFragment);
        FragmentViewPagerAdapter viewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.vp.setAdapter(viewPagerAdapter);
    }

    private void initToolbar1() {
        // The lists are created once and then cleared, so calling this again rebuilds seven fresh
        // entries instead of appending duplicates.
        if (toolbar1Beans == null) {
            toolbar1Beans = new ArrayList<>();
            toolbar1Beanss = new ArrayList<>();
        } else {
            toolbar1Beans.clear();
            toolbar1Beanss.clear();
        }
        // The expand arrow starts hidden; ShowToolBarClick still flips the adapter between its
        // hidden and open states whenever it receives a click.
        binding.ivShowToolbar.setVisibility(View.GONE);
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_book, "已购图书"));
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_course, "已购课程"));
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_order_goods, "我的订单"));
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_collect, "我的收藏"));
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_child_voice, "童声频道"));
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_report, "开口报告"));
        toolbar1Beans.add(new ImgAndTextBean(R.mipmap.my_attention, "我的关注"));
        // Five columns for seven items gives a full first row and a second row of two when the
        // adapter shows everything.
        binding.rvToolbar1.setLayoutManager(new GridLayoutManager(mContext, 5));
        mineToolbar1Adapter = new MineToolbar1Adapter(R.layout.item_mine_toolbar1, toolbar1Beans);
        binding.rvToolbar1.setNestedScrollingEnabled(false);
        binding.rvToolbar1.setAdapter(mineToolbar1Adapter);
        // The adapter starts in its collapsed state; ShowToolBarClick reads this state through
        // ismIsHide.
        mineToolbar1Adapter.setHideList();
    }


    private void initToolbar0() {
        // Same clear-or-create pattern as initToolbar1, keeping exactly four entries whose
        // positions the item click listener in initListener switches on.
        if (toolbar0Beans == null) toolbar0Beans = new ArrayList<>();
        else toolbar0Beans.clear();
        toolbar0Beans.add(new ImgAndTextBean(R.mipmap.book_coin, "书币"));
        toolbar0Beans.add(new ImgAndTextBean(R.mipmap.praise, "获赞"));
        toolbar0Beans.add(new ImgAndTextBean(R.mipmap.comment, "评论"));
        toolbar0Beans.add(new ImgAndTextBean(R.mipmap.fans, "粉丝"));
        binding.rvToolbar0.setLayoutManager(new GridLayoutManager(mContext, 4));
        mineToolbar0Adapter = new MineToolbar0Adapter(R.layout.item_mine_toolbar0, toolbar0Beans);
        binding.rvToolbar0.setNestedScrollingEnabled(false);
        binding.rvToolbar0.setAdapter(mineToolbar0Adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // getUserInfo returns at once when logged out, so the header keeps its layout defaults
        // until setUserInfo runs.
        getUserInfo();
        // The result comes back through upAppSuccess or upAppFaild.
        mPresenter.upApp();
    }

    public void ReleaseAllVideos() {
        // Delegates to the footprint page; it is called when the pager leaves page 0.
        footprintFragment.ReleaseAllVideos();
    }

    @Override
    protected MinePresenter initPresenter() {
        return MinePresenter.newInstance();
    }

    @OnClick(R.id.iv_show_toolbar)
    public void ShowToolBarClick() {
        if (mineToolbar1Adapter != null) {
            // Toggles between the collapsed and open grid and turns the arrow to 180 or back to 0
            // degrees to match.
            if (mineToolbar1Adapter.ismIsHide()) {
                mineToolbar1Adapter.setOpenList();
                binding.ivShowToolbar.animate().rotation(180);
            } else {
                mineToolbar1Adapter.setHideList();
                binding.ivShowToolbar.animate().rotation(0);
            }
        }
    }

    /**
     * Redraws the header from MMKV and first asks both pager pages and the host MainActivity to
     * reload. Because of the casts, it expects to be hosted by MainActivity.
     */
    public void setUserInfo() {
        footprintFragment.RefreshData();
        bookRackFragment.RefreshData();
        ((MainActivity) Objects.requireNonNull(getActivity())).RefreshHomeFragment();
        ((MainActivity) Objects.requireNonNull(getActivity())).RefreshHomeBookFragment();
        boolean isLogin = MyApp.getInstance().getMmkv().decodeBool("isLogin");
        // Logged out: shows the default avatar and the login prompt in both the full and compact
        // headers and hides the phone and vip views.
        if (!isLogin) {
            binding.ivHead.setImageResource(R.mipmap.headicon);
            binding.ivHeadTop.setImageResource(R.mipmap.headicon);
            binding.tvName.setText("请登录");
            binding.tvNameTop.setText("请登录");
            binding.tvBindPhone.setVisibility(View.GONE);
            binding.rlVip.setVisibility(View.GONE);
            binding.ivVip.setVisibility(View.GONE);
            binding.ivVipTop.setVisibility(View.GONE);
        } else {
            // Hidden first so it only reappears in the non-vip branch below when no phone number
            // is stored.
            binding.tvBindPhone.setVisibility(View.GONE);
            UserBeen userBeen = mmkv.decodeParcelable("userInfo", UserBeen.class);
            // Logged in but no cached user yet: the header keeps whatever it last showed until
            // getuserSuccess stores one.
            if (userBeen == null) return;
            if (StringUtil.isEmpty(userBeen.getAvatarurl())) {
                GlideUtil.loadImage(mContext, R.mipmap.headicon, binding.ivHead);
                GlideUtil.loadImage(mContext, R.mipmap.headicon, binding.ivHeadTop);
            } else {
                // The headicon resource serves as the placeholder while the remote avatar loads.
                GlideUtil.loadImage(mContext, userBeen.getAvatarurl(), R.mipmap.headicon, binding.ivHead);
                GlideUtil.loadImage(mContext, userBeen.getAvatarurl(), R.mipmap.headicon, binding.ivHeadTop);
            }
            // A non-empty group is shown in place of the nickname, in both headers.
            if (StringUtil.isEmpty(userBeen.getGroup())) {
                binding.tvName.setText(userBeen.getNickname());
                binding.tvNameTop.setText(userBeen.getNickname());
            } else {
                binding.tvName.setText(userBeen.getGroup());
                binding.tvNameTop.setText(userBeen.getGroup());
            }


            int vipType = userBeen.getVip_type();
            // Zero means no membership; any other value shows the vip row and badges.
            if (vipType == 0) {
                binding.rlVip.setVisibility(View.GONE);
                binding.ivVip.setVisibility(View.GONE);
                binding.ivVipTop.setVisibility(View.GONE);
                if (StringUtil.isEmpty(userBeen.getMobilephone())) {
                    binding.tvBindPhone.setVisibility(View.VISIBLE);
                    binding.tvBindPhone.setText(getResources().getString(R.string.bind_phone));
                }
            } else {
                binding.rlVip.setVisibility(View.VISIBLE);
                binding.ivVip.setVisibility(View.VISIBLE);
                binding.ivVipTop.setVisibility(View.VISIBLE);
                // Only types 1 and 2 set a name and icon; any other non-zero type shows the vip
                // views with whatever name and icon they held before.
                if (vipType == 1) {//原版亲子精读计划
                    binding.tvVipName.setText("原版亲子精读计划");
                    binding.ivVip.setImageResource(R.mipmap.read_icon);
                    binding.ivVipTop.setImageResource(R.mipmap.read_icon);
                } else if (vipType == 2) {//高效磨耳会员
                    binding.tvVipName.setText("高效磨耳会员");
                    binding.ivVip.setImageResource(R.mipmap.moer_icon);
                    binding.ivVipTop.setImageResource(R.mipmap.moer_icon);
                }
                String strTime = userBeen.getClub_endtime();
                if (!StringUtil.isEmpty(strTime)) {
                    // The end time is taken as seconds and turned into milliseconds by appending
                    // three zeros, so "1234" becomes 1234000; a value with non-digit characters
                    // makes Long.parseLong throw NumberFormatException.
                    String GetTime = TimeUtils.GetTime(Long.parseLong(strTime + "000"));
                    binding.tvVipTime.setText(GetTime + "到期");
                }
            }
        }
    }

    @OnClick(R.id.tv_bind_phone)
    public void BindClick() {
        // A new dialog is built on each tap, using the phone-auth helper held by MyApp; the token
        // request is made right after the dialog is configured.
        keyOneDialog = new KeyOneDialog(mContext, getActivity(), MyApp.getInstance().getPhoneNumberAuthHelper());
        keyOneDialog.configLoginTokenPort();
        keyOneDialog.getLoginToken(5000);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull to refresh: logged-out users get an immediate redraw and the spinner stops here.
        // Logged-in users wait for getuserSuccess or getuserFanil to stop it, and if getUserInfo
        // finds nothing to send, the spinner keeps running.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            boolean isLogin = mmkv.decodeBool("isLogin");
            if (!isLogin) {
                //未登录
                setUserInfo();
                binding.srl.finishRefresh();
            } else {
                //已登录
                getUserInfo();
            }
        });
        // Positions follow the order of toolbar0Beans: 0 to 2 open the showWeCharDialog prompt,
        // and 3 opens the follow list in fans mode. This listener and the next need the adapters
        // from initView to exist already.
        mineToolbar0Adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                case 1:
                case 2:
                    // Consent is checked before login, so a user who has not agreed sees only the
                    // privacy dialog, even when a login flag is stored.
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {
                            showWeCharDialog();
                        }
                    }
                    break;
                case 3:
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {//type 0 关注  1 粉丝
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startActivity(FocusAndFansActivity.class, bundle);
                        }
                    }
                    break;
            }
        });

        // Positions follow toolbar1Beans: 0 purchased books, 1 purchased courses, 2, 4 and 5 the
        // showWeCharDialog prompt, 3 collections, and 6 the follow list in follow mode. Every
        // branch uses the same consent and login gate.
        mineToolbar1Adapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {
                            startActivity(HaveToBuyActivity.class);
                        }
                    }
                    break;
                case 1:
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {
                            startActivity(BuyLessonActivity.class);
                        }
                    }
                    break;
                case 2:
                case 4:
                case 5:
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {
                            showWeCharDialog();
                        }
                    }
                    break;
                case 3:
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {
                            startActivity(CollectActivity.class);
                        }
                    }
                    break;
                case 6:
                    if (!mmkv.decodeBool("isConsentAgree")) {
                        DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
                    } else {
                        boolean isLogin = mmkv.decodeBool("isLogin");
                        if (!isLogin) {
                            DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
                        } else {//type 0 关注  1 粉丝
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            startActivity(FocusAndFansActivity.class, bundle);
                        }
                    }
                    break;
            }
        });


        // Fades the compact title bar in as the app bar collapses and ignores offsets while the
        // fragment is not resumed.
        binding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (!isResumed()) {
                return;
            }
            // The alpha grows linearly over the first 500 pixels of collapse, so an offset of -250
            // gives 0.5 and -800 gives 1.6, which is clamped to 1 below.
            float f = (Math.abs(verticalOffset)) / (500f);
            boolean isLogin = mmkv.decodeBool("isLogin");
            if (isLogin) {
                // The compact header is hidden while the bar is fully expanded. Any other offset
                // shows it, with the vip badge only where the full header has one. Logged-out
                // users never get it toggled here.
                if (f == 0) {
                    binding.ivHeadTop.setVisibility(View.GONE);
                    binding.ivVipTop.setVisibility(View.GONE);
                    binding.tvNameTop.setVisibility(View.GONE);
                } else {
                    binding.ivHeadTop.setVisibility(View.VISIBLE);
                    // Copies the full header's badge visibility so the compact badge never appears
                    // for a non-vip user.
                    binding.ivVipTop.setVisibility(binding.ivVip.getVisibility());
                    binding.tvNameTop.setVisibility(View.VISIBLE);
                }
            }
            if (f >= 1) {
                f = 1;
            }
            binding.rlTitle.setAlpha(f);
        });

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                //切换其他页面的时候释放视频
                if (i != 0) {
                    ReleaseAllVideos();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Posted so it runs after the layout pass, when CoordinatorLayout has attached a behavior
        // to the app bar's params; before that, getBehavior may return null.
        binding.appBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                    binding.appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            // A drag callback that always returns true lets the app bar be dragged by touch
            // directly.
            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
            // Setting the same params object again makes the view take up the behavior change.
            binding.appBarLayout.setLayoutParams(params);
        });
    }

    @SuppressLint("ResourceType")
    private void showWeCharDialog() {
        // Every caller first passes the consent and login gate; this passes a fixed page path and
        // three string resources to DialogUtils.
        DialogUtils.getInstance().goWeCharApp(getChildFragmentManager(),
                "pages/msgCenter",
                getResources().getString(R.string.warmprompt),
                getResources().getString(R.string.construction),
                getResources().getString(R.string.construction_go));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any request and result code redraws the header, so returning from UserInfoActivity or
        // SetActivity both pick up changes stored in MMKV.
        super.onActivityResult(requestCode, resultCode, data);
        setUserInfo();
    }

    /**
     * Sends nothing when logged out. With a stored phone, a token built from appid, phone and uid
     * goes in the three-argument request; without one, only the uid is sent.
     */
    public void getUserInfo() {
        boolean isLogin = mmkv.decodeBool("isLogin");
        if (!isLogin) {//未登录
            return;
        }
        String uid = mmkv.decodeString("uid");
        String appid = mmkv.decodeString("appid");
        String phone = mmkv.decodeString("phone");
        if (!StringUtil.isEmpty(phone)) {
            //base64
            Base64Utils baseUtils = new Base64Utils();
            String token = baseUtils.getBase64Rule(appid, phone, uid + "");
            mPresenter.getuser(uid, token, "android");
        } else {
            mPresenter.getuser(uid, "android");
        }
    }

    /**
     * Takes the phone from the caller and passes it unencoded where the other overload passes a
     * token; it is also skipped when logged out.
     */
    public void getUserInfo(String phone) {
        boolean isLogin = mmkv.decodeBool("isLogin");
        if (!isLogin) {//未登录
            return;
        }
        String uid = mmkv.decodeString("uid");
        mPresenter.getuser(uid, phone, "android");
    }

    /**
     * Shares the consent and login gate with the grid items; a logged-in user opens the profile
     * screen with request code 1, whose result onActivityResult handles.
     */
    @OnClick({2131362280, 2131363042, 2131362281, 2131363043})
    public void LoginClick() {
        if (!mmkv.decodeBool("isConsentAgree")) {
            DialogUtils.getInstance().ShowPrivacyDialog(getChildFragmentManager(), mContext, (MainActivity) getActivity());
        } else {
            boolean isLogin = mmkv.decodeBool("isLogin");
            if (!isLogin) {
                DialogUtils.getInstance().showLogin(getChildFragmentManager(), mContext);
            } else {
                startActivityForResult(UserInfoActivity.class, 1);
            }
        }

    }

    @OnClick({R.id.iv_set})
    public void iv_set() {
        // Opens settings without any consent or login check; the result also triggers setUserInfo.
        startActivityForResult(SetActivity.class, 1);
    }

    @Override
    public void getuserSuccess(UserBeen userBeen) {
        // The user and phone are stored before setUserInfo runs, because setUserInfo reads
        // "userInfo" back from MMKV; the stored phone then decides which request getUserInfo sends
        // next time.
        mmkv.encode("userInfo", userBeen);
        mmkv.encode("phone", userBeen.getMobilephone());
        UserBeen.UpdateTokenBean update_token = userBeen.getUpdate_token();
        // When the server sends a new access token, it is combined with the stored appid and uid
        // the same way getUserInfo combines the phone, and saved as "token_base64".
        if (update_token != null) {
            String access_tokens = update_token.getAccess_token();
            if (!StringUtil.isEmpty(access_tokens)) {
                String token_appid = mmkv.decodeString("appid");
                String token_uid = mmkv.decodeString("uid");
                String token_base64 = new Base64Utils().getBase64Rule(token_appid, access_tokens, token_uid);
                mmkv.encode("token_base64", token_base64);
            }
        }

        // Lets other screens subscribed to LoginEventBus react to the new user data before this
        // header is redrawn.
        EventBus.getDefault().post(new LoginEventBus(5, ""));
        setUserInfo();
        binding.srl.finishRefresh();
    }

    @Override
    public void getuserFanil(String errmsg) {
        // The error message is ignored; only the refresh spinner is stopped, and the header keeps
        // its previous state.
        binding.srl.finishRefresh();
    }

    @Override
    public void upAppSuccess(UpAppBean upAppBean) {
        //版本不一致，显示升级
        if (upAppBean == null) {
            //nothing
        } else {
            // A null result, as the empty branch shows, neither shows a dialog nor changes any
            // flags.
            boolean isShowUp = getIsShowUpDialog(upAppBean);
            if (isShowUp) {//版本不一致，显示升级
                DialogUtils.getInstance().showUpDialog(mContext, upAppBean);
            }
        }
    }

    /**
     * Returns whether to show the upgrade dialog and, as side effects, writes the layout
     * visibility flag and may show the bottom layout. A non-android record or status "0" returns
     * before either side effect.
     */
    private boolean getIsShowUpDialog(UpAppBean upAppBean) {
        if (!"android".equals(upAppBean.getApp())) {
            return false;
        }
        if ("0".equals(upAppBean.getStatus())) {
            return false;
        }
        // Version names are compared as numbers of three dot-separated parts, each below 1000, so
        // "2.1.0" becomes 2001000 and "1.10.0" comes after "1.9.1". A part with any non-digit
        // character makes Integer.parseInt throw NumberFormatException.
        int local_version = versionNumber(AppUtil.getAppVersionName(mContext));
        int net_version = versionNumber(upAppBean.getVersion_no());
        // The flag is written as false only when status is "1" and the server version is older
        // than the installed one; every other case that gets this far writes true.
        if (TextUtils.equals(upAppBean.getStatus(), "1") && net_version < local_version) {
            mmkv.encode("huawei_layout_visible", false);
        } else {
            mmkv.encode("huawei_layout_visible", true);
        }
        // Any parsed server version above zero shows the bottom layout; nothing here hides it
        // again.
        if (net_version > 0) {
            binding.llBottom.setVisibility(View.VISIBLE);
        }
        // Equal versions count as up to date. For example, local 2.1.0 against server 2.0.5 gives
        // 2001000 >= 2000005 and returns false.
        if (local_version >= net_version) {//当前版本大于等于最新版本
            return false;
        } else {
            //0 不强制升级  1 强制升级
            return !"0".equals(upAppBean.getMust_update());
        }
    }

    private static int versionNumber(String versionName) {
        String[] parts = versionName.split("\\.");
        int number = 0;
        for (int i = 0; i < 3; i++) {
            number = number * 1000 + (i < parts.length ? Integer.parseInt(parts[i]) : 0);
        }
        return number;
    }

    @Override
    public void upAppFaild(String errmsg) {

    }
}
