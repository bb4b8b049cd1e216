/*
 * Shows two FansAndFocusFragment pages, made with arguments 0 and 1, in a view pager with a
 * two-title tab strip above it. initView reads binding.vp, so it relies on getBind having filled
 * the binding first. It builds both fragments and the adapter, then initMagicIndicator links the
 * tab strip to the pager through ViewPagerHelper. Only after that does it select the page named by
 * the intent's "type" extra. The title bar's left button calls back, which finishes the activity.
 */
package com.quavivik.snail.mine;

import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import butterknife.OnClick;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityFocusAndFansBinding;
import com.quavivik.snail.mine.fansandfocus.FansAndFocusFragment;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.ScaleTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.SimplePagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * FocusAndFansActivity
 * <p>
 * 关注粉丝页面
 */
public class FocusAndFansActivity extends BaseActivity {

    /**
     * Set by getBind; every view access in this class goes through this field.
     */
    ActivityFocusAndFansBinding binding;

    @Override
    protected ViewBinding getBind() {
        // Stores the inflated binding and returns it in one expression, so the base class receives
        // it and initView can still reach its views later.
        return binding = ActivityFocusAndFansBinding.inflate(getLayoutInflater());
    }

    private FragmentViewPagerAdapter fragmentViewPagerAdapter;
    private FansAndFocusFragment fansAndFocusFragment0;
    private FansAndFocusFragment fansAndFocusFragment1;
    private int showType;// 记录跳转是要展示关注还是粉丝列表

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Keeps one page alive on each side of the current one; with only two pages, both
        // fragments stay attached once created.
        binding.vp.setOffscreenPageLimit(1);

        // Expected to be 0 or 1, the index of the page to open first: 0 is the page titled 关注 and
        // 1 the page titled 粉丝.
        showType = getIntent().getExtras().getInt("type");

        List<Fragment> fragments = new ArrayList<>();
        // On a first run both fields are null, so both fragments are created here; the checks only
        // reuse them if initView runs again on this instance.
        if (fansAndFocusFragment0 == null) {
            fansAndFocusFragment0 = FansAndFocusFragment.newInstance(0);
        }
        if (fansAndFocusFragment1 == null) {
            fansAndFocusFragment1 = FansAndFocusFragment.newInstance(1);
        }
        // List order sets page order: index 0 holds the fragment made with 0 and index 1 the one
        // made with 1. This matches the title order in initMagicIndicator.
        fragments.add(fansAndFocusFragment0);
        fragments.add(fansAndFocusFragment1);
        fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.vp.setAdapter(fragmentViewPagerAdapter);
        initMagicIndicator();
        // Running this after ViewPagerHelper.bind lets the tab strip see the page change and
        // highlight the matching title; for example, type 1 opens on 粉丝.
        binding.vp.setCurrentItem(showType);
    }

    /**
     * 导航栏
     */
    private void initMagicIndicator() {
        // Titles are indexed to match the pager pages, and getCount returns this list's size (2),
        // so the tab count and the page count must stay equal.
        final List<String> mTitleList = new ArrayList<>();
        mTitleList.add("关注");
        mTitleList.add("粉丝");

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is built for each index, and clicking it moves the pager to
                // that same index.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));

                simplePagerTitleView.setOnClickListener(v -> binding.vp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator linePagerIndicator = new HXLinePagerIndicator(context);
                linePagerIndicator.setMode(1);
                // The line height of 5dp and the corner radius of 3dp are converted to pixels for
                // the screen's density.
                linePagerIndicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                linePagerIndicator.setRoundRadius(DisplayUtil.dp2px(context, 3));

                return linePagerIndicator;
            }
        });

        // Attaches the navigator to the tab view; bind then ties it to the pager, so swipes move
        // the indicator and title clicks move the pager.
        binding.tab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tab, binding.vp);

    }

    /**
     * 返回
     */
    @Override
    @OnClick(R.id.title_left)
    public void back() {
        // Closes this screen and returns to whatever started it.
        finish();
    }
}
