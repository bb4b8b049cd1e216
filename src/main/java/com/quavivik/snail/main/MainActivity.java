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
import com.quavivik.snail.popup.NoteSeletTypePopup;
import com.quavivik.snail.read.fragment.HomeBookFragment;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.yh.mvp.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：首页、阅读、我的三个标签
 */
public class MainActivity extends BaseActivity implements DialogUtils.PrivacyClickOption {

    private ActivityMainBinding binding;
    private HomeFragment homeFragment;
    private HomeBookFragment homeBookFragment;
    private MineFragment mineFragment;
    /**
     * 1 while the home page is scrolled past its header: the home tab then shows "back to top".
     */
    private int homeTabIconType = 0;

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
        binding.vp.setOffscreenPageLimit(fragments.size());
        binding.vp.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments));
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        setTab(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tabHome.setOnClickListener(view -> {
            if (binding.vp.getCurrentItem() == 0 && homeTabIconType == 1) {
                homeFragment.goTop();
            }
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
        setHomeTabIcon(homeTabIconType);
        binding.ivBook.setImageResource(position == 1 ? R.mipmap.tab_book_select : R.mipmap.tab_book);
        binding.ivMine.setImageResource(position == 2 ? R.mipmap.tab_mine_select : R.mipmap.tab_mine);
    }

    /**
     * 0: the home page shows its header; 1: it is scrolled down and the home tab goes back to the top.
     */
    public void setHomeTabIcon(int type) {
        homeTabIconType = type;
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

    public void RefreshHomeBookFragment() {
        homeBookFragment.Refresh(false);
    }

    @Override
    public void privacyNo() {
    }

    @Override
    public void privacyYes() {
        MyApp.getInstance().getMmkv().encode("isConsentAgree", true);
    }
}
