/*
 * Hosts the home, reading and Mine fragments in a ViewPager and keeps the bottom tab texts and
 * icons in step with the selected page. It also runs the login for the login screens. Their
 * EventBus events start a WeChat, one-key or bind request, and the token from the answer is stored
 * in MMKV. getuser then stores the user and marks the app logged in before the Mine tab refreshes.
 * Other events and public methods let pages reach each other's fragments through this activity,
 * which holds the only references to them.
 */
package com.quavivik.snail.main;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.addnote.RecordLifeActivity;
import com.quavivik.snail.addnote.RecordReadActivity;
import com.quavivik.snail.databinding.ActivityMainBinding;
import com.quavivik.snail.eventbus.LoginEventBus;
import com.quavivik.snail.eventbus.RefreshHomeFragmentEventBus;
import com.quavivik.snail.eventbus.RefreshHomeIvAnimEventBus;
import com.quavivik.snail.eventbus.RefreshUserInfoEventBus;
import com.quavivik.snail.login.SelectUserActivity;
import com.quavivik.snail.login.contract.LoginContract;
import com.quavivik.snail.login.presenter.LoginPresenter;
import com.quavivik.snail.model.LoginModel;
import com.quavivik.snail.model.been.BindBeen;
import com.quavivik.snail.model.been.ClientBean;
import com.quavivik.snail.model.been.OneKeyBeen;
import com.quavivik.snail.model.been.SelectUserBean;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.model.been.WeCharLoginBeen;
import com.quavivik.snail.popup.NoteSeletTypePopup;
import com.quavivik.snail.read.fragment.HomeBookFragment;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.Base64Utils;
import com.yh.mvp.base.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：首页、阅读、我的三个标签
 */
public class MainActivity extends BaseMvpActivity<LoginPresenter, LoginModel>
        implements DialogUtils.PrivacyClickOption, LoginContract.IView {

    private ActivityMainBinding binding;
    private HomeFragment homeFragment;
    private HomeBookFragment homeBookFragment;
    private MineFragment mineFragment;
    /**
     * 1 while the home page is scrolled past its header: the home tab then shows "back to top".
     */
    private int homeTabIconType = 0;

    @Override
    protected LoginPresenter initPresenter() {
        return LoginPresenter.newInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus refuses a second registration of the same subscriber, so this registers only
        // when it is not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops later posts from reaching the fragments of a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected ViewBinding getBind() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        homeFragment = new HomeFragment();
        homeBookFragment = new HomeBookFragment();
        mineFragment = new MineFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(homeFragment);
        fragments.add(homeBookFragment);
        fragments.add(mineFragment);
        // With three pages and a limit of three, every page stays within the limit of the current
        // one, so none is torn down when the user switches tabs.
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.vp.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        // ViewPager does not call onPageSelected for the first page, so tab 0 is styled here.
        setTab(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabHome.setOnClickListener(view -> {
            // Tapping home while already on it and scrolled down (type 1) scrolls the home page
            // back to the top as well as selecting it.
            if (binding.vp.getCurrentItem() == 0 && homeTabIconType == 1) {
                homeFragment.goTop();
            }
            // false skips the page animation; the page listener still restyles the tabs when the
            // page changes.
            binding.vp.setCurrentItem(0, false);
        });
        binding.tabBook.setOnClickListener(view -> binding.vp.setCurrentItem(1, false));
        binding.tabMine.setOnClickListener(view -> binding.vp.setCurrentItem(2, false));
    }

    private void setTab(int position) {
        int normal = ContextCompat.getColor(this, R.color.tab_normal);
        int selected = ContextCompat.getColor(this, R.color.tab_selected);
        binding.tvHome.setTextColor(position == 0 ? selected : normal);
        binding.tvBook.setTextColor(position == 1 ? selected : normal);
        binding.tvMine.setTextColor(position == 2 ? selected : normal);
        // The home icon depends on both the page and the scroll state, so it comes from
        // setHomeTabIcon using the stored type.
        setHomeTabIcon(homeTabIconType);
        binding.ivBook.setImageResource(position == 1 ? R.mipmap.tab_book_select : R.mipmap.tab_book);
        binding.ivMine.setImageResource(position == 2 ? R.mipmap.tab_mine_select : R.mipmap.tab_mine);
    }

    /**
     * 0: the home page shows its header; 1: it is scrolled down and the home tab goes back to the top.
     */
    public void setHomeTabIcon(int type) {
        // Stored first so setTab can reapply it whenever the page changes.
        homeTabIconType = type;
        // Away from home the plain icon shows whatever the type is; the stored type still decides
        // the icon once home is selected again.
        if (binding.vp.getCurrentItem() != 0) {
            binding.ivHome.setImageResource(R.mipmap.tab_home);
        } else {
            binding.ivHome.setImageResource(type == 1 ? R.mipmap.home_top : R.mipmap.tab_home_select);
        }
    }

    public void showWriteNote() {
        NoteSeletTypePopup popup = new NoteSeletTypePopup(this);
        popup.setOnPopDialogLinsener(new NoteSeletTypePopup.OnPopBtnListener() {
            @Override
            public void llRead() {
                Bundle bundle = new Bundle();
                // Both note editors are opened for a new note, not for an edit.
                bundle.putBoolean("isEdit", false);
                startActivity(RecordReadActivity.class, bundle);
            }

            @Override
            public void llLife() {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isEdit", false);
                startActivity(RecordLifeActivity.class, bundle);
            }
        });
        popup.showPopupWindow();
    }

    public void ShowAllBook() {
        binding.vp.setCurrentItem(1, false);
        homeBookFragment.showAllBook();
    }

    public void RefreshHomeFragment() {
        homeFragment.Refresh();
    }

    /**
     * The note lists post 0 while they scroll and 1 when they stop: the record button tucks in, then
     * comes back out a second later if the home page is still collapsed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeIvAnim(RefreshHomeIvAnimEventBus event) {
        // Any type other than 1 is treated like 0.
        if (event.getType() == 1) {
            homeFragment.showIvAnim2(1000);
        } else {
            homeFragment.closeIvAnim2();
        }
    }

    /**
     * The book page posts this when it opens: the home page loads again (what the user is reading).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeFragment(RefreshHomeFragmentEventBus event) {
        if (event.isRefresh()) {
            homeFragment.Refresh();
        }
    }

    /**
     * Writing a note posts this before it asks for a book coin: the Mine tab reloads the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUserInfo(RefreshUserInfoEventBus event) {
        // Reloads the user on every such event; the event's contents are not read.
        mineFragment.getUserInfo();
    }

    public void RefreshHomeBookFragment() {
        homeBookFragment.Refresh(false);
    }

    /**
     * The login screens post here: 0 WeChat code, 1 one-key token, 2 SMS login done (the account
     * list when there are several), 3 account chosen, 4 bind a phone ("smsCode", phone, code or
     * "oneKeyLogin", token), 5 the Mine tab has reloaded the user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEventBus event) {
        // message is indexed without a length check, so each type needs the entries its case
        // reads: 0 needs index 0, 1 needs index 1, and 4 needs at least two.
        String[] message = event.getMessage();
        switch (event.getType()) {
            case 0:
                showLoadingDialog("登录中...");
                mPresenter.wxlogin(message[0], "snaily_app", "android");
                break;
            case 1:
                showLoadingDialog("登录中...");
                mPresenter.oneKeylogin(message[1], "snaily_app", "android");
                break;
            case 2:
                chooseUser(event.getUser_list());
                break;
            case 3:
                loadUser();
                break;
            case 4:
                showLoadingDialog("绑定中...");
                // The message length alone picks the bind overload.
                if (message.length == 3) {
                    mPresenter.bind(message[0], message[1], message[2]);
                } else {
                    mPresenter.bind(message[0], message[1]);
                }
                break;
            case 5:
                // The Mine tab has stored the reloaded user; its setUserInfo refreshes the tabs.
                break;
        }
    }

    /**
     * Keeps the login's token the way the SMS login does; false when the answer holds none.
     */
    private boolean saveToken(String accessToken, ClientBean client) {
        // Both the token and the client are required; without either nothing is written, so an
        // earlier login's values stay in MMKV.
        if (StringUtil.isEmpty(accessToken) || client == null) {
            return false;
        }
        MMKV mmkv = MyApp.getInstance().getMmkv();
        String uid = client.getUid();
        mmkv.encode("access_token", accessToken);
        mmkv.encode("uid", uid);
        mmkv.encode("appid", client.getAppid());
        // token_base64 is built from appid, token and uid, so it is written after those three.
        mmkv.encode("token_base64", new Base64Utils().getBase64Rule(client.getAppid(), accessToken, uid));
        return true;
    }

    private void chooseUser(List<SelectUserBean> userList) {
        // Only more than one account opens the picker; a null, empty or single-entry list goes
        // straight to loading the user.
        if (userList != null && userList.size() > 1) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("user_list", new ArrayList<>(userList));
            startActivity(SelectUserActivity.class, bundle);
        } else {
            loadUser();
        }
    }

    private void loadUser() {
        showLoadingDialog("登录中...");
        // Relies on the uid already in MMKV, which saveToken stores, so a login must have saved
        // its token first.
        mPresenter.getuser(MyApp.getInstance().getMmkv().decodeString("uid"), "android");
    }

    @Override
    public void wxloginSuccess(WeCharLoginBeen been) {
        dismissLoadingDialog();
        // WeChat login skips the account picker and loads the user directly.
        if (saveToken(been.getAccess_token(), been.getClient())) {
            loadUser();
        } else {
            showToast("登录失败，请稍后重试~");
        }
    }

    @Override
    public void wxloginFanil(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @Override
    public void oneKeyloginSuccess(OneKeyBeen been) {
        dismissLoadingDialog();
        if (saveToken(been.getAccess_token(), been.getClient())) {
            // getClient() is non-null here, because saveToken returns true only with a client; the
            // one-key answer's account list then decides whether the picker opens.
            chooseUser(been.getClient().getUser_list());
        } else {
            showToast("登录失败，请稍后重试~");
        }
    }

    @Override
    public void oneKeyloginFanil(String msg) {
        dismissLoadingDialog();
        showToast(msg);
    }

    @Override
    public void getuserSuccess(UserBeen userBeen) {
        dismissLoadingDialog();
        MMKV mmkv = MyApp.getInstance().getMmkv();
        UserBeen.UpdateTokenBean updateToken = userBeen.getUpdate_token();
        // Choosing another account of the phone gives that account its own token.
        if (updateToken != null && !StringUtil.isEmpty(updateToken.getAccess_token())) {
            // The uid and appid are kept; only the token and its encoded form change.
            String uid = mmkv.decodeString("uid");
            mmkv.encode("access_token", updateToken.getAccess_token());
            mmkv.encode("token_base64", new Base64Utils().getBase64Rule(mmkv.decodeString("appid"), updateToken.getAccess_token(), uid));
        }
        if (!StringUtil.isEmpty(userBeen.getMobilephone())) {
            mmkv.encode("phone", userBeen.getMobilephone());
        }
        // isLogin is set only after the user itself is stored, so anything reading isLogin as true
        // finds userInfo present.
        mmkv.encode("userInfo", userBeen);
        mmkv.encode("isLogin", true);
        showToast("登录成功");
        // setUserInfo also refreshes the home and reading tabs.
        mineFragment.setUserInfo();
    }

    @Override
    public void getuserFanil(String msg) {
        // A failed user load only hides the loading dialog: no message is shown, and isLogin keeps
        // its earlier value.
        dismissLoadingDialog();
    }

    @Override
    public void bindSuccess(BindBeen been) {
        dismissLoadingDialog();
        // The bound number is saved as phone, then the Mine tab reloads the user.
        MyApp.getInstance().getMmkv().encode("phone", been.getMobilephone());
        showToast("绑定成功");
        mineFragment.getUserInfo();
    }

    @Override
    public void bindFaild(String str) {
        dismissLoadingDialog();
        showToast(str);
    }

    @Override
    public void privacyNo() {
    }

    @Override
    public void privacyYes() {
        // Records the consent in MMKV under isConsentAgree; declining records nothing.
        MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
    }
}
