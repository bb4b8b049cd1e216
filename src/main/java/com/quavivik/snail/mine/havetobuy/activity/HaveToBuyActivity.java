/*
 * Hosts the purchased-items screen: a ViewPager with the books fragment at position 0 and the
 * boxes fragment at position 1, plus a tab strip titled from the book and box strings. Tapping a
 * tab calls setCurrentItem with that tab's index, so the title list and fragment list must stay in
 * the same order. A page change listener recolors the two count labels so the selected page's
 * count is dark and the other grey. getNums asks the presenter for counts, which come back through
 * getNumSuccess.
 */
package com.quavivik.snail.mine.havetobuy.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityHaveToBuyBinding;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyNumBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyContract;
import com.quavivik.snail.mine.havetobuy.fragment.HaveToBuyBooksFragment;
import com.quavivik.snail.mine.havetobuy.fragment.HaveToBuyBoxsFragment;
import com.quavivik.snail.mine.havetobuy.model.HaveToBuyModel;
import com.quavivik.snail.mine.havetobuy.presenter.HaveToBuyPresenter;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.SimplePagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：已购图书
 */

public class HaveToBuyActivity extends BaseMvpActivity<HaveToBuyPresenter, HaveToBuyModel> implements HaveToBuyContract.IView {

    /**
     * Assigned in getBind and used by every method here for the pager, tab strip and count labels.
     */
    ActivityHaveToBuyBinding binding;
    /**
     * Both fragments are created only when the field is null, so a repeat call to initViewPage
     * reuses the existing instances.
     */
    private HaveToBuyBooksFragment haveToBuyBooksFragment;
    private HaveToBuyBoxsFragment haveToBuyBoxsFragment;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityHaveToBuyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "已购图书", R.id.title_left);
        initViewPage();
        initMagicIndicator();
    }

    private void initViewPage() {
        List<Fragment> fragmentList = new ArrayList<>();
        if (haveToBuyBooksFragment == null) {
            haveToBuyBooksFragment = HaveToBuyBooksFragment.getInstance();
        }
        if (haveToBuyBoxsFragment == null) {
            haveToBuyBoxsFragment = HaveToBuyBoxsFragment.getInstance();
        }
        fragmentList.add(haveToBuyBooksFragment);
        fragmentList.add(haveToBuyBoxsFragment);
        // Position in fragmentList is the page index, so books is page 0 and boxes page 1,
        // matching the title order and the position check in onPageSelected.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vp
                .setAdapter(fragmentViewPagerAdapter);
    }

    private void initMagicIndicator() {
        List<String> mTitleList = new ArrayList<>();

        mTitleList.add(ResourceUtil.getString(R.string.book));
        mTitleList.add(ResourceUtil.getString(R.string.box));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);

        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns the title count, two here, one tab per page.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title uses Gray70 when unselected and black10 when selected, the same pair
                // onPageSelected applies to the count labels.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(15f);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured by this listener, so each title
                        // selects its own page.
                        binding.vp.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                // Line height of 5dp and corner radius of 22dp are converted to pixels for the
                // current screen density.
                indicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 22));
                return indicator;
            }
        };

        commonNavigator.setAdapter(commonNavigatorAdapter);
        binding.tab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tab, binding.vp);
    }

    public void getNums() {
        // No result is returned here; the counts arrive later in getNumSuccess.
        mPresenter.getNum();
    }

    @Override
    protected HaveToBuyPresenter initPresenter() {
        return HaveToBuyPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only onPageSelected acts; scroll progress and scroll state are ignored.
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the books page; any other position, only 1 here, is the boxes
                // page.
                if (position == 0) {
                    binding.tvBooksNum.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                    binding.tvBoxsNum.setTextColor(ContextCompat.getColor(mContext, R.color.Gray70));
                } else {
                    binding.tvBooksNum.setTextColor(ContextCompat.getColor(mContext, R.color.Gray70));
                    binding.tvBoxsNum.setTextColor(ContextCompat.getColor(mContext, R.color.black10));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void getNumSuccess(HaveToBuyNumBean haveToBuyNumBean) {
        // Counts above zero are shown as numbers, and zero or negative counts show "0". For
        // example, book = 3 and box = -1 display "3" and "0".
        if (haveToBuyNumBean.getBook() > 0) {
            binding.tvBooksNum.setText(String.valueOf(haveToBuyNumBean.getBook()));
        } else {
            binding.tvBooksNum.setText("0");
        }
        if (haveToBuyNumBean.getBox() > 0) {
            binding.tvBoxsNum.setText(String.valueOf(haveToBuyNumBean.getBox()));
        } else {
            binding.tvBoxsNum.setText("0");
        }
    }
}
