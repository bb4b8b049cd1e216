/*
 * Shows search results on two swipeable pages, books first and notes second, with a tab strip
 * above them whose titles, colors and underline indicator are built here. initView builds the
 * pager and then the tab strip, and ViewPagerHelper links the two so swiping and tab clicks stay
 * in step. getData passes a keyword on to both child fragments after a short delay. The child
 * fragments are created in initViewPage and kept in fields, so initViewPage must have run before
 * getData is called, or the fields are still null.
 */
package com.quavivik.snail.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentSearchResultsBinding;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.yh.mvp.base.base.BaseFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsFragment extends BaseFragment {
    /**
     * Set in getBind; initViewPage, initMagicIndicator and the tab click listener all read the
     * pager and tab strip through it.
     */
    FragmentSearchResultsBinding binding;
    /**
     * Kept as fields so getData can reach the same instances the pager shows; null until
     * initViewPage runs.
     */
    private SearchResultsBooksFragment searchResultsBooksFragment;
    private SearchResultsNoteFragment searchResultsNoteFragment;

    public static SearchResultsFragment getInstance() {
        return new SearchResultsFragment();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentSearchResultsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Order matters: the pager gets its adapter here before initMagicIndicator binds the tab
        // strip to it.
        initViewPage();
        initMagicIndicator();
    }


    private void initViewPage() {
        List<Fragment> fragments = new ArrayList<>();
        // The null checks reuse existing child instances when initView runs again for a recreated
        // view, instead of making new, empty fragments.
        if (searchResultsBooksFragment == null) {
            searchResultsBooksFragment = SearchResultsBooksFragment.getInstance();
        }
        if (searchResultsNoteFragment == null) {
            searchResultsNoteFragment = SearchResultsNoteFragment.getInstance();
        }

        fragments.add(searchResultsBooksFragment);
        fragments.add(searchResultsNoteFragment);

        // The child fragment manager makes the pages belong to this fragment, not to the host
        // activity.
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), fragments);
        binding.vp.setAdapter(fragmentViewPagerAdapter);
    }

    private void initMagicIndicator() {
        // Titles are added in the same order as the pages in initViewPage, with index 0 for books
        // and 1 for notes, because a title's index is also the page it opens.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(ResourceUtil.getString(R.string.book));
        mTitleList.add(ResourceUtil.getString(R.string.note));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return null == mTitleList ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));
                // Clicking tab i calls setCurrentItem(i), for example tapping the second title
                // opens page 1, the notes page.
                simplePagerTitleView.setOnClickListener(v -> binding.vp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                // Line height is 5 dp and corner radius 22 dp, converted to pixels for the current
                // screen density.
                indicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 22));
                return indicator;
            }
        });
        binding.tab.setNavigator(commonNavigator);
        // After binding, pager scrolling and page changes update the tab strip's selected title
        // and indicator.
        ViewPagerHelper.bind(binding.tab, binding.vp);

    }

    /**
     * Each request is posted with a 100 ms delay on a Handler built for the calling thread's
     * Looper, so this must run on a thread that has one, normally the main thread. It also needs
     * both child fields to be set already.
     */
    public void getData(String kword) {
        new Handler().postDelayed(() -> {
            searchResultsBooksFragment.getData(kword);
        }, 100);
        new Handler().postDelayed(() -> {
            searchResultsNoteFragment.getData(kword);
        }, 100);
    }

}
