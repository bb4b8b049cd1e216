/*
 * Shows a book's course material as up to two swipeable tabs, one for each non-empty list in the
 * response, and queues their playable audio with the shared audio service. newInstance stores the
 * book id, cover path, title and free flag in the arguments, and onAttach copies them into fields.
 * initData then asks the presenter for the book's data by id. The contract callback silkSuccess
 * rebuilds the page list, the audio list and both tab strips. refresh only reaches the child pages
 * once silkSuccess has created them.
 */
package com.quavivik.snail.details.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.audio.AudioService;
import com.quavivik.snail.databinding.FragmentBookDetailsTabBinding;
import com.quavivik.snail.details.contract.BookDetailsTabContract;
import com.quavivik.snail.details.model.BookDetailsTabModel;
import com.quavivik.snail.details.presenter.BookDetailsTabPresenter;
import com.quavivik.snail.model.AudioListBean;
import com.quavivik.snail.model.been.BagBean;
import com.quavivik.snail.model.been.ChildrenParentBeen;
import com.quavivik.snail.model.been.SilkBeen;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.LinePagerIndicatorEx;
import com.quavivik.snail.tool.indicator.TriangularPagerIndicator;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class BookDetailsTabFragment extends BaseMvpFragment<BookDetailsTabPresenter, BookDetailsTabModel> implements
        BookDetailsTabContract.IView {

    /**
     * Both are created only inside silkSuccess, so they stay null until data arrives, which is why
     * refresh checks them.
     */
    private BookDetailsTabChildrenAndParentFragment childrenFragment;
    private BookDetailsTabChildrenAndParentFragment parentFragment;
    /**
     * Assigned by getBind, so every view access through it is only valid after getBind has run.
     */
    FragmentBookDetailsTabBinding binding;
    private String book_id;
    private String bookImgPath;
    private String bookTitle;
    private boolean isFree;

    /**
     * Playable entries gathered from both lists; it is reused and cleared on each response, so
     * repeated responses do not pile up duplicates.
     */
    private List<AudioListBean> audioList;
    /**
     * Pages handed to the pager adapter, in the same order as the tab titles; it is cleared and
     * refilled on each non-empty response.
     */
    private List<Fragment> mFragmentList;

    /**
     * The keys written here must match the ones read in onAttach, or the fields stay at their
     * defaults.
     */
    public static BookDetailsTabFragment newInstance(String book_id, String bookImgPath, String bookTitle, boolean isFree) {
        BookDetailsTabFragment fragment = new BookDetailsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bookId", book_id);
        bundle.putString("bookImgPath", bookImgPath);
        bundle.putString("bookTitle", bookTitle);
        bundle.putBoolean("isFree", isFree);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment built without arguments keeps null strings and false, so initData would then
        // request data with a null id.
        Bundle arguments = getArguments();
        if (arguments != null) {
            book_id = arguments.getString("bookId");
            bookImgPath = arguments.getString("bookImgPath");
            bookTitle = arguments.getString("bookTitle");
            isFree = arguments.getBoolean("isFree");
        }
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentBookDetailsTabBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initData() {
        super.initData();
        // The reply comes back through silkSuccess, and book_id must already have been filled in
        // by onAttach.
        mPresenter.silk(book_id);
    }

    /**
     * Forwards to whichever child pages exist; before the first response both are null and the
     * call does nothing.
     */
    public void refresh(){
        if(childrenFragment!=null){
            childrenFragment.refresh();
        }
        if(parentFragment!=null){
            parentFragment.refresh();
        }
    }

    @Override
    public void silkSuccess(SilkBeen silkBeen) {
        List<String> tabList = new ArrayList<>();
        List<ChildrenParentBeen> childrenList = silkBeen.getChildren();
        int childrenLength = childrenList.size();
        List<ChildrenParentBeen> parentList = silkBeen.getParent();
        int parentLength = parentList.size();
        // When both lists are empty, the tab area is hidden and any pages and adapter from an
        // earlier response are left as they were.
        if (childrenLength == 0 && parentLength == 0) {
            binding.ll.setVisibility(View.GONE);
        } else {
            binding.ll.setVisibility(View.VISIBLE);
            if (mFragmentList == null) {
                mFragmentList = new ArrayList<>();
            } else {
                mFragmentList.clear();
            }
            if(audioList==null){
                audioList = new ArrayList<>();
            }else{
                audioList.clear();
            }
            // The children tab is added before the parent tab, so with both present index 0 is
            // children and index 1 is parent; with only the parent list, it lands at index 0. The
            // casts need the response lists to be real ArrayList instances.
            if (childrenLength > 0) {
                setAudioList(childrenList);
                tabList.add(ResourceUtil.getString(R.string.childrenCourse));
                // The last argument is 1 here and 2 for the parent list; the same page class
                // serves both tabs.
                childrenFragment = BookDetailsTabChildrenAndParentFragment.newInstance((ArrayList<ChildrenParentBeen>) childrenList, book_id, bookTitle, isFree, 1);
                mFragmentList.add(childrenFragment);
            }
            if (parentLength > 0) {
                setAudioList(parentList);
                tabList.add(ResourceUtil.getString(R.string.parentCourse));
                parentFragment = BookDetailsTabChildrenAndParentFragment.newInstance((ArrayList<ChildrenParentBeen>) parentList, book_id, bookTitle, isFree, 2);
                mFragmentList.add(parentFragment);
            }
            // Preparing the URLs runs off the UI thread, and the list may be empty if no bag
            // passed the filters in setAudioList.
            new Thread(() -> AudioService.getInstance().getMyBinder().prepareUrls(audioList)).start();
            if (mFragmentList.size() > 0) {
                FragmentViewPagerAdapter mFragmentCardAdapter = new FragmentViewPagerAdapter(getChildFragmentManager(), mFragmentList);
                // With two tabs the limit is 1, so the page that is not shown stays alive instead
                // of being rebuilt on each swipe.
                binding.vp.setOffscreenPageLimit(mFragmentList.size() - 1);
                binding.vp.setAdapter(mFragmentCardAdapter);
                binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }
                    @Override
                    public void onPageSelected(int position) {
                        binding.vp.requestLayout();
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                // Titles line up with pages one to one, because each title was added together with
                // its fragment above.
                initMagicIndicator(tabList);
            }
        }

    }

    /**
     * Walks every item of the given list and every bag inside it, appending one AudioListBean for
     * each audio bag that has a usable URL and duration. Entries are appended, so calling it for
     * children and then for parents puts the children's audio first. For example, the bags [audio
     * status 0 with try URL "a", audio status -1, a non-audio bag, audio status 1 with empty URL]
     * yield one entry, which plays "a".
     */
    private void setAudioList(List<ChildrenParentBeen> childrenList) {
        if (childrenList.size() > 0) {
            for (int i = 0; i < childrenList.size(); i++) {
                List<BagBean> bagList = childrenList.get(i).getBag();
                if (bagList.size() > 0) {
                    for (int j = 0; j < bagList.size(); j++) {
                        // The type is null-checked first, so equals is never called on a null
                        // type.
                        if (bagList.get(j).getType()!=null && bagList.get(j).getType().equals("audio")) {
                            //课程状态 -1 跳过；0 使用试听地址，其余使用完整地址
                            String url = "";
                            int bagStatus = bagList.get(j).getBag_status();
                            // This continue moves the inner loop on to the next bag only; the rest
                            // of the current item's bags are still examined.
                            if (bagStatus == -1) continue;
                            if (bagStatus == 0) {
                                url = bagList.get(j).getTry_audio_url();
                            } else {
                                url = bagList.get(j).getAudio_url();
                            }
                            // Bags whose chosen URL or duration is the empty string are left out,
                            // so the list holds no entry without a source or a length.
                            if(!"".equals(url) && !"".equals(bagList.get(j).getDuration())) {
                                AudioListBean audio = new AudioListBean();
                                // The bag id becomes the audio id as text, and the book fields
                                // come from the arguments, so every entry points back to this
                                // book.
                                audio.setId(String.valueOf(bagList.get(j).getId()));
                                audio.setAudioType("book");
                                audio.setAudioName(bagList.get(j).getSilk_bag_title());
                                audio.setAudioUrl(url);
                                audio.setAudioTime(bagList.get(j).getDuration());
                                audio.setBookId(book_id);
                                audio.setBookName(bookTitle);
                                audio.setBookImg(bookImgPath);
                                audioList.add(audio);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * Builds two tab strips over the same pager. tab shows the titles with a colour change and a
     * triangle marker, while tab1 shows blank title views with only a rounded line marker. Both
     * strips take their count from tabList.
     */
    private void initMagicIndicator(List<String> tabList) {

        CommonNavigator navigator = new CommonNavigator(mContext);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // tabList is the list captured from silkSuccess; a null list gives zero tabs.
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabList.get(index));
                colorTransitionPagerTitleView.setTextSize(15f);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.AppColor));
                // Tapping a title jumps to the page at the same index, which matches because
                // titles and pages were added in the same order.
                colorTransitionPagerTitleView.setOnClickListener(view -> binding.vp.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(ContextCompat.getColor(mContext, R.color.GrayF1));
                // The line and triangle sizes all use half of each dp conversion, for example a
                // triangle width of half of 21dp.
                indicator.setLineHeight(DisplayUtil.dp2px(mContext, 1) / 2);
                indicator.setmTriangleColor(ContextCompat.getColor(mContext, R.color.AppColor));
                indicator.setTriangleHeight(DisplayUtil.dp2px(mContext, 15) / 2);
                indicator.setTriangleWidth(DisplayUtil.dp2px(mContext, 21) / 2);
                return indicator;
            }
        });
        binding.tab.setNavigator(navigator);
        CommonNavigator navigator1 = new CommonNavigator(mContext);
        navigator1.setAdjustMode(true);
        navigator1.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabList == null ? 0 : tabList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // Titles in this strip are left empty, so only its line indicator is visible.
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicatorEx indicator = new LinePagerIndicatorEx(context);
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 3));
                indicator.setMode(2);
                indicator.setLineHeight(DisplayUtil.dp2pxfl(context, 3) / 2);
                indicator.setLineWidth(DisplayUtil.dp2px(context, 70));
                indicator.setColors(ContextCompat.getColor(context, R.color.AppColor));
                return indicator;
            }
        });
        binding.tab1.setNavigator(navigator1);
        // Binding both strips to one pager keeps their selection and indicators in step while the
        // user swipes.
        ViewPagerHelper.bind(binding.tab, binding.vp);
        ViewPagerHelper.bind(binding.tab1, binding.vp);
    }

    @Override
    protected BookDetailsTabPresenter initPresenter() {
        // Supplies the presenter whose silk request drives this screen.
        return BookDetailsTabPresenter.newInstance();
    }


}
