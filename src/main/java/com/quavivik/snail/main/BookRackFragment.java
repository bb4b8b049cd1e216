/*
 * Shows the book shelf as three tabs, all, English and Chinese, each a BookRackVpFragment in a
 * ViewPager tied to a MagicIndicator title strip. initView builds the pages first, then the title
 * strip bound to the same pager. The tab titles carry book counts that child pages push in through
 * setTypeTitle. RefreshData zeroes those counts when the saved login flag is false, then asks
 * every page to reload. Titles and pages share index order 0, 1, 2, and setTypeTitle relies on it.
 */
package com.quavivik.snail.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentBookRackBinding;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.MagicIndicator;
import com.quavivik.snail.tool.indicator.SimplePagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseFragment;
import com.yh.mvp.base.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class BookRackFragment extends BaseFragment {
    FragmentBookRackBinding binding;

    public static BookRackFragment getInstance() {
        return new BookRackFragment();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentBookRackBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        super.initView(mView, savedInstanceState);
        initViewPage();
        initMagicIndicator();

    }

    /**
     * 将选择页面装入适配器
     */
    private void initViewPage() {
        // Clearing instead of replacing lets a repeated initView reuse the list without keeping
        // old pages.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        } else {
            mFragmentList.clear();
        }
        // Each type string goes into the page's arguments and on to its list request; the order
        // must match the titles in initMagicIndicator.
        mFragmentList.add(BookRackVpFragment.newInstance("all"));
        mFragmentList.add(BookRackVpFragment.newInstance("en"));
        mFragmentList.add(BookRackVpFragment.newInstance("zh"));
        homeViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mFragmentList);
        binding.vp.setNestedScrollingEnabled(false);
        // With three pages, keeping two off-screen pages on each side means none of them is
        // destroyed when swiping, so each keeps its loaded list.
        binding.vp.setOffscreenPageLimit(2);
        binding.vp.setAdapter(homeViewPagerAdapter);
    }

    /**
     * 顶部指示器
     */
    private void initMagicIndicator() {
        if (typeTitle == null) {
            typeTitle = new ArrayList<>();
        } else {
            typeTitle.clear();
        }
        // Counts start at zero and are replaced by setTypeTitle once a page loads.
        typeTitle.add("全部(0)");
        typeTitle.add("英文绘本(0)");
        typeTitle.add("中文绘本(0)");
        MagicIndicator magicIndicator = binding.magicIndicator;
        commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setSkimOver(true);
        // Ten dp converted to pixels, used for both the strip's left and right padding.
        int padding = DisplayUtil.dp2px(mContext, 10);
        commonNavigator.setRightPadding(padding);
        commonNavigator.setLeftPadding(padding);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against the count being asked for before the titles exist.
                if (typeTitle == null) {
                    return 0;
                } else {
                    return typeTitle.size();
                }
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(typeTitle.get(index));
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));
                simplePagerTitleView.setPadding(mContext, 10, 0, 10, 0);
                simplePagerTitleView.setTextSize(15);
                // index is final, so each title selects its own page when tapped.
                simplePagerTitleView.setOnClickListener(view -> binding.vp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 22));
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, binding.vp);
    }

    /**
     * Does nothing before initMagicIndicator has created the titles.
     */
    public void setTypeTitle(int en, int zh) {
        if (typeTitle != null) {
            // The all tab shows the sum of both counts: en 4 and zh 3 give "全部(7)". Only the
            // titles change, and notifyDataSetChanged redraws the strip.
            typeTitle.set(0, "全部(" + String.valueOf(en + zh) + ")");
            typeTitle.set(1, "英文绘本(" + en + ")");
            typeTitle.set(2, "中文绘本(" + zh + ")");
            commonNavigator.notifyDataSetChanged();
        }
    }

    /**
     * Expects initView to have run, since typeTitle, commonNavigator and mFragmentList are created
     * there. A logged-out user sees zero counts, and every page then reloads or clears itself
     * according to the same flag.
     */
    public void RefreshData(){
        MMKV mmkv = MyApp.getInstance().getMmkv();
        boolean isLogin = mmkv.decodeBool("isLogin");
        if (!isLogin) {
            typeTitle.set(0, "全部(0)");
            typeTitle.set(1, "英文绘本(0)");
            typeTitle.set(2, "中文绘本(0)");
            commonNavigator.notifyDataSetChanged();
        }
        // Every entry was added as a BookRackVpFragment in initViewPage, so the cast holds.
        for(int i = 0; i < mFragmentList.size(); i++){
            ((BookRackVpFragment)mFragmentList.get(i)).RefreshData();
        }



    }

    private CommonNavigator commonNavigator;
    private FragmentViewPagerAdapter homeViewPagerAdapter;
    private List<Fragment> mFragmentList;
    /**
     * Indexed 0 all, 1 English, 2 Chinese, in step with mFragmentList.
     */
    private List<String> typeTitle;
}
