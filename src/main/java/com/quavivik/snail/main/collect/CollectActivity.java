/*
 * Shows the user's collections as a two-page pager, books first and notes second, with a tab strip
 * that follows the pager, plus a note count. initView builds the pager and then the tab strip, and
 * ViewPagerHelper.bind ties the strip to the pager once the pager already has its adapter.
 * getCollectNum asks the presenter for counts. The answer comes back through getCollectNumSuccess,
 * which sends the "book" count into the books fragment and writes the "moment" count into noteNum.
 * A page listener recolors noteNum so it matches the tab colors for whichever page is selected.
 */
package com.quavivik.snail.main.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityCollectBinding;
import com.quavivik.snail.model.CollectActivityModel;
import com.quavivik.snail.model.been.CollectActivityBean;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.yh.mvp.base.base.BaseMvpActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseMvpActivity<CollectActivityPresenter, CollectActivityModel> implements CollectActivityContract.IView {

    /**
     * Set in getBind; every other method reaches its views through it, so they depend on getBind
     * having run first.
     */
    ActivityCollectBinding binding;
    /**
     * Kept as fields so that getCollectNumSuccess can push the book count into the same fragment
     * instance the pager displays.
     */
    private CollectBooksFragment collectBooksFragment;
    private CollectNoteFragment collectNoteFragment;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityCollectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "我的收藏", R.id.title_left);
        initViewPage();
        initMagicIndicator();
    }

    /**
     * Public so other code can trigger a refresh; the result arrives later and asynchronously in
     * getCollectNumSuccess.
     */
    public void getCollectNum(){
        mPresenter.getCollectNum();
    }

    @Override
    protected void initListener() {
        super.initListener();

        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the note fragment because of the list order in initViewPage. black10
                // and Gray70 are the selected and normal colors of the tab titles, so the count is
                // colored like the note tab.
                if (position == 1){
                    binding.noteNum.setTextColor(ContextCompat.getColor(mContext,R.color.black10));
                }else {
                    binding.noteNum.setTextColor(ContextCompat.getColor(mContext,R.color.Gray70));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initViewPage(){
        List<Fragment> fragmentList = new ArrayList<>();
        // The null checks reuse existing fragment instances if this runs again. The add order
        // fixes the page indices, 0 for books and 1 for notes, and the titles and onPageSelected
        // depend on that order.
        if (collectBooksFragment == null) {
            collectBooksFragment = CollectBooksFragment.getInstance();
        }
        if (collectNoteFragment == null){
            collectNoteFragment = CollectNoteFragment.getInstance();
        }
        fragmentList.add(collectBooksFragment);
        fragmentList.add(collectNoteFragment);
        FragmentViewPagerAdapter fragmentViewPagerAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vp.setAdapter(fragmentViewPagerAdapter);
    }

    private void initMagicIndicator(){
        // Title order must match the fragment order in initViewPage, because title index i selects
        // pager page i.
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(ResourceUtil.getString(R.string.book));
        mTitleList.add(ResourceUtil.getString(R.string.note));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mTitleList.get(index));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.black10));
                // Tapping a title moves the pager to the same index; ViewPagerHelper carries pager
                // moves back to the strip.
                colorTransitionPagerTitleView.setOnClickListener(v -> binding.vp.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                // Sizes are given in dp and converted to pixels for the screen density, here a 5
                // dp line with a 22 dp corner radius.
                indicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 22));
                return indicator;
            }
        });

        binding.tab.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tab, binding.vp);
    }

    @Override
    public void getCollectNumSuccess(List<CollectActivityBean> list) {
        // Entries with any other type are ignored. If a type repeats, the later entry overwrites
        // the earlier one. The list must not be null, because size() is called on it directly.
        for (int i = 0; i < list.size(); i++) {
            if ("book".equals(list.get(i).getType())){
                // The book count goes to the fragment, which shows it itself; the note count goes
                // to this activity's own noteNum view.
                if (collectBooksFragment != null)
                    collectBooksFragment.setHeadBooksNum(list.get(i).getCount());
            }else if ("moment".equals(list.get(i).getType())){
                binding.noteNum.setText(String.valueOf(list.get(i).getCount()));
            }
        }
    }

    @Override
    protected CollectActivityPresenter initPresenter() {
        return CollectActivityPresenter.newInstance();
    }

    /**
     * Focus is requested first so the keyboard attaches to editText. toggleSoftInput flips the
     * current state, so calling this while the keyboard is already open can hide it instead of
     * showing it.
     */
    public void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
