/*
 * Home book screen that shows the user's reading stats from MMKV, their reading plan terms, and a
 * pager of book lists with an age filter. Refresh fills the stats and fires three presenter
 * requests whose success callbacks may arrive in any order. The tab response builds or reloads one
 * HomeBookItemFragment page per tab plus the title indicator. The label response stores the
 * choices the age dialog edits. The plan response splits terms into two lists. The isRefresh flag,
 * set by Refresh and cleared two seconds later, decides whether existing pages are reloaded or
 * rebuilt.
 */
package com.quavivik.snail.read.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentHomeBookBinding;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.been.UserBeen;
import com.quavivik.snail.read.activity.ShowPlansImgActivity;
import com.quavivik.snail.read.adapter.PlansReadTimeAdapter;
import com.quavivik.snail.read.adapter.UserReadPlanTermsAdapter;
import com.quavivik.snail.read.bean.BookTabBean;
import com.quavivik.snail.read.bean.LabelsSelectAgeBean;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.quavivik.snail.read.contract.HomeBookContract;
import com.quavivik.snail.read.model.HomeBookModel;
import com.quavivik.snail.read.presenter.HomeBookPresenter;
import com.quavivik.snail.tool.CommonDialog;
import com.quavivik.snail.tool.FragmentStateViewPagerAdapter;
import com.quavivik.snail.tool.WxApp;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeBookFragment extends BaseMvpFragment<HomeBookPresenter, HomeBookModel> implements HomeBookContract.IView {

    /**
     * Assigned in getBind; every view access in this class goes through it.
     */
    FragmentHomeBookBinding binding;

    private ArrayList<LabelsSelectAgeBean> ageLabel;
    private ArrayList<BookTabBean> bookTabBeans;
    /**
     * Terms whose term_status is not 0, shown in rvPlans. If no such term exists, it holds every
     * term instead.
     */
    private List<UserReadplanTermBean> readplanTerms;
    /**
     * Terms whose term_status is 0, shown in the collapsible rvPlans2 list.
     */
    private List<UserReadplanTermBean> readplanTerms2;
    private List<Fragment> mFragmentList;

    /**
     * Comma-joined where values of the selected age labels. It is handed to pages created later in
     * initViewPage and pushed to existing pages when the dialog is confirmed.
     */
    private String where = "";
    /**
     * Sum of getCount over the selected age labels, shown on the dialog's confirm button.
     */
    private int showBookNum;
    private UserReadPlanTermsAdapter userReadPlanTermsAdapter;
    private UserReadPlanTermsAdapter userReadPlanTermsAdapter2;
    /**
     * Toggled by tapping the other-plans header and decides whether rvPlans2 is shown.
     */
    private boolean isShowOtherPlansList;
    /**
     * True only during a pull-to-refresh, until Refresh's delayed task clears it. While true, the
     * pager and indicator are reused instead of rebuilt.
     */
    private boolean isRefresh = false;

    private MMKV mmkv;

    @Override
    protected ViewBinding getBind() {
        binding = FragmentHomeBookBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected HomeBookPresenter initPresenter() {
        return HomeBookPresenter.newInstance();
    }

    public static HomeBookFragment getInstance() {
        return new HomeBookFragment();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);

        binding.rvPlans.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvPlans2.setLayoutManager(new LinearLayoutManager(mContext));

        // Created here so the plan response can clear and refill these same lists instead of
        // replacing them.
        readplanTerms = new ArrayList<>();
        readplanTerms2 = new ArrayList<>();

    }

    @Override
    protected void initData() {
        super.initData();

        // First load passes false, so the tab response builds the pager and the indicator from
        // scratch.
        Refresh(false);

    }

    private void initViewPage() {
        // Reloads the existing pages in place when refreshing and there is at least one page per
        // tab. Only the first bookTabBeans.size() pages are reloaded, and the adapter is kept.
        if(isRefresh && mFragmentList != null && mFragmentList.size() >= bookTabBeans.size()){
            for (int i = 0 ; i < bookTabBeans.size() ; i++){
                ((HomeBookItemFragment)mFragmentList.get(i)).RefreshListener();
            }
        }else{
            // Otherwise rebuilds every page, each from its tab name and the current filter, and
            // installs a new adapter.
            if(mFragmentList == null){
                mFragmentList = new ArrayList<>();
            }else{
                mFragmentList.clear();
            }

            for (int i = 0 ; i < bookTabBeans.size() ; i++){
                mFragmentList.add(HomeBookItemFragment.newInstance(bookTabBeans.get(i).getName(), where));
            }

            // The limit is tabs minus one so every page stays alive from any position. For
            // example, 4 tabs give a limit of 3.
            binding.allBookVp.setOffscreenPageLimit(bookTabBeans.size() - 1);
            FragmentStateViewPagerAdapter fragmentPagerAdapter = new FragmentStateViewPagerAdapter(getChildFragmentManager(), mFragmentList);
            binding.allBookVp.setAdapter(fragmentPagerAdapter);
        }

    }

    private void initMagicIndicator() {
        // Built only on a non-refresh load. On a refresh the existing navigator still reads
        // bookTabBeans, which getBookTabSuccess refills in place.
        if(!isRefresh){
            CommonNavigator commonNavigator = new CommonNavigator(mContext);
            commonNavigator.setSkimOver(true);
            int padding = DisplayUtil.dp2px(mContext,10);
            commonNavigator.setRightPadding(padding);
            commonNavigator.setLeftPadding(padding);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // Reads the field on every call, so the count follows the current tab list and
                    // is 0 before the first tab response.
                    return bookTabBeans == null ? 0 : bookTabBeans.size();
                }
                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                    colorTransitionPagerTitleView.setText(bookTabBeans.get(index).getName());
                    colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(mContext,R.color.Gray70));
                    colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(mContext,R.color.black10));
                    colorTransitionPagerTitleView.setPadding(mContext, 10, 0, 10, 0);
                    colorTransitionPagerTitleView.setTextSize(15);
                    // Tapping a title jumps the pager to that tab. ViewPagerHelper.bind below
                    // keeps the indicator following pager scrolls.
                    colorTransitionPagerTitleView.setOnClickListener(view -> {
                        binding.allBookVp.setCurrentItem(index);
                    });
                    return colorTransitionPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                    indicator.setMode(1);
                    indicator.setLineHeight(DisplayUtil.dp2px(context,5));
                    indicator.setRoundRadius(DisplayUtil.dp2px(context,22));
                    return indicator;
                }
            });
            binding.tab.setNavigator(commonNavigator);
            ViewPagerHelper.bind(binding.tab, binding.allBookVp);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Offset changes are ignored while the fragment is not resumed.
            if(!isResumed()) return;

            // Maps the collapse distance to a 0 to 1 fade over 500 px. For example, a
            // verticalOffset of -250 gives 0.5, and -600 gives 1.2, which is clamped to 1.0 below.
            float offset = Math.abs(verticalOffset)/500f;

            // The top bar is hidden only when the app bar is fully expanded, and shown at any
            // other offset.
            if(offset == 0f){
                if(binding.rlTop.getVisibility() == View.VISIBLE) {
                    binding.rlTop.setVisibility(View.GONE);
                }
            }else{
                if(binding.rlTop.getVisibility() == View.GONE) {
                    binding.rlTop.setVisibility(View.VISIBLE);
                }
            }

            if(offset >= 1.0f){
                offset = 1.0f;
            }
            
            binding.rly.setAlpha(offset);
            binding.rlTop.setAlpha(offset);
        });

        binding.screening.setOnClickListener(v -> {
            // 筛选
            ShowSelectAgeDialog();
        });

        // Each tap flips isShowOtherPlansList. rvPlans2 is shown with the arrow at 180 degrees, or
        // hidden with the arrow back at 0.
        binding.llOtherPlansTitle.setOnClickListener(v -> {
            // 更过数据
            isShowOtherPlansList = !isShowOtherPlansList;

            binding.ivOtherPlansArrow.animate().rotation(180f);
            if(isShowOtherPlansList){
                binding.rvPlans2.setVisibility(View.VISIBLE);
                binding.ivOtherPlansArrow.animate().rotation(180f);
            } else{
                binding.rvPlans2.setVisibility(View.GONE);
                binding.ivOtherPlansArrow.animate().rotation(0f);
            }

        });

        // Pull-to-refresh reruns Refresh with isRefresh true, so existing pages are reloaded
        // rather than rebuilt.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            Refresh(true);
        });
    }

    /**
     * Collapses the app bar.
     */
    public void showAllBook(){
        binding.appBarLayout.setExpanded(false);
    }

    /**
     * Age filter sheet. It reads ageLabel and mFragmentList, so it does nothing until the label
     * response has arrived and relies on the tab response having arrived.
     */
    private void ShowSelectAgeDialog() {
        if (ageLabel == null) {
            return;
        }
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_select_age)
                .setConvertListener((holder, dialog) -> {

                    View iv_down = holder.getView(R.id.iv_down);
                    iv_down.setOnClickListener(view -> dialog.dismiss());

                    LabelsView labelsView = holder.getView(R.id.lab);
                    labelsView.setLabels(ageLabel, new LabelsView.LabelTextProvider<LabelsSelectAgeBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, LabelsSelectAgeBean data) {
                            return data.getWhere();
                        }
                    });

                    // Clears the view, then reselects from each bean's isSelect flag, so reopening
                    // the dialog shows the earlier choices. For example, selected labels with
                    // counts 12 and 30 give "查看 42 本书".
                    labelsView.clearAllSelect();
                    showBookNum = 0;
                    List<Integer> selects = new ArrayList<>();
                    for (int i = 0; i < ageLabel.size(); i++) {
                        if (ageLabel.get(i).isSelect()) {
                            selects.add(i);
                            showBookNum = showBookNum + ageLabel.get(i).getCount();
                        }
                    }
                    labelsView.setSelects(selects);
                    holder.setText(R.id.tv_ok, "查看 " + showBookNum + " 本书");

                    labelsView.setOnLabelSelectChangeListener((labelView, data, isSelect, position) -> {
                        // Writes each change back to the bean, so the selection outlives the
                        // dialog, and recomputes the count over all labels.
                        ageLabel.get(position).setSelect(isSelect);
                        showBookNum = 0;
                        for (int i = 0; i < ageLabel.size(); i++) {
                            if (ageLabel.get(i).isSelect()) {
                                showBookNum = showBookNum + ageLabel.get(i).getCount();
                            }
                        }
                        holder.setText(R.id.tv_ok, "查看 " + showBookNum + " 本书");
                    });

                    holder.getView(R.id.tv_close).setOnClickListener(view -> labelsView.clearAllSelect());

                    // Joins the selected where values with a leading comma and then drops it. For
                    // example, A and B give ",A,B" and then "A,B". No selection leaves an empty
                    // string.
                    holder.getView(R.id.tv_ok).setOnClickListener(view -> {
                        where = "";
                        for (int i = 0; i < ageLabel.size(); i++) {
                            if(ageLabel.get(i).isSelect()){
                                where = where + "," + ageLabel.get(i).getWhere();
                            }
                        }

                        if(where.length() > 0){
                            where = where.substring(1);
                        }

                        // Pushes the new filter to every page in mFragmentList.
                        for (int i = 0 ; i < mFragmentList.size() ; i++){
                            ((HomeBookItemFragment)mFragmentList.get(i)).RefreshListener(where);
                        }

                        dialog.dismiss();
                    });

                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getChildFragmentManager());
    }

    /**
     * Bottom sheet listing readplanTerms. It is opened from ivReadTime, which is shown only when
     * readplanTerms2 is non-empty.
     */
    private void ShowReadTimeDialog() {
        CommonDialog.newInstance()
                .setLayoutId(R.layout.dialog_read_time)
                .setConvertListener((holder, dialog) -> {
                    View iv_down = holder.getView(R.id.iv_down);
                    iv_down.setOnClickListener(view -> dialog.dismiss());

                    RecyclerView rv_read_time = holder.getView(R.id.rv_read_time);
                    rv_read_time.setLayoutManager(new LinearLayoutManager(mContext));
                    PlansReadTimeAdapter plansReadTimeAdapter = new PlansReadTimeAdapter(R.layout.item_plan_read_time, readplanTerms);
                    rv_read_time.setAdapter(plansReadTimeAdapter);
                })
                .setOutCancel(true)
                .setShowBottom(true)
                .setAnimStyle(R.style.share_pop_anmin)
                .show(getChildFragmentManager());
    }

    public void Refresh(boolean isRefresh) {
        // Stored so the tab response, which arrives later, knows whether to reload or rebuild the
        // pages.
        this.isRefresh = isRefresh;
        // Hidden until the plan response shows it again.
        binding.ivReadTime.setVisibility(View.GONE);

        mmkv = MyApp.getInstance().getMmkv();
        // Stats are shown only when MMKV says the user is logged in and a stored userInfo exists.
        // Otherwise all three fields show "-".
        if(mmkv.decodeBool("isLogin")) {
            UserBeen userInfo = mmkv.decodeParcelable("userInfo", UserBeen.class);
            if (userInfo != null) {
                if (binding != null && (userInfo.getRead_book_cnt() >= 0) && !StringUtil.isEmpty(String.valueOf(userInfo.getRead_book_cnt()))) {
                    binding.tvReadNum.setText(String.valueOf(userInfo.getRead_book_cnt()));
                } else {
                    binding.tvReadNum.setText("-");
                }

                if (binding != null && (userInfo.getRead_book_sum() >= 0) && !StringUtil.isEmpty(String.valueOf(userInfo.getRead_book_sum()))) {
                    binding.tvReadBookNum.setText(String.valueOf(userInfo.getRead_book_sum()));
                } else {
                    binding.tvReadBookNum.setText("-");
                }

                String timeStr;
                // Values up to 60 are shown as minutes, and larger values are split into hours and
                // remaining minutes. For example, 45 gives "45min", 135 gives "2h15min", 120 gives
                // "2h", and 0 or a negative value gives "0". Html.fromHtml renders the small unit
                // tags.
                int duration = userInfo.getReading_times();
                if (duration <= 0) {
                    timeStr = "0";
                } else if (duration <= 60) {
                    timeStr = duration + "<small>min</small>";
                } else {
                    int h = duration / 60;
                    int m = duration % 60;
                    if(m > 0){
                        timeStr = h+"<small>h</small>"+m+"<small>min</small>";
                    }else{
                        timeStr = h+"<small>h</small>";
                    }
                }
                binding.tvReadTime.setText(Html.fromHtml(timeStr));

            }else{
                binding.tvReadNum.setText("-");
                binding.tvReadBookNum.setText("-");
                binding.tvReadTime.setText("-");
            }
        }else{
            binding.tvReadNum.setText("-");
            binding.tvReadBookNum.setText("-");
            binding.tvReadTime.setText("-");
        }

        // Clears isRefresh and ends the refresh indicator after 2000 ms whether or not the
        // responses have arrived. A tab response that arrives later is therefore handled as a
        // first load.
        new Handler().postDelayed(() -> {
            HomeBookFragment.this.isRefresh = false;
            binding.srl.finishRefresh();
        }, 2000);

        // Fires three independent requests. Each one updates the screen only through its own
        // success callback.
        mPresenter.getSelectAgeLabel();
        mPresenter.getUserReadplanTermList();
        mPresenter.getBookTab();
    }

    @Override
    public void getSelectAgeLabelSuccess(List<LabelsSelectAgeBean> labelsSelectAgeBeans) {
        // Replaces the contents in place. The selection flags now come from the new beans, but
        // where keeps the last confirmed filter.
        if(ageLabel != null){
            ageLabel.clear();
        }else{
            ageLabel = new ArrayList<>();
        }

        ageLabel.addAll(labelsSelectAgeBeans);
    }

    @Override
    public void getSelectAgeLabelFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getBookTabSuccess(List<BookTabBean> bookTabBeans) {
        if(this.bookTabBeans == null){
            this.bookTabBeans = new ArrayList<>();
        }else{
            this.bookTabBeans.clear();
        }

        // Refills the same list object the navigator adapter reads, then builds or reloads the
        // pages before the indicator.
        this.bookTabBeans.addAll(bookTabBeans);

        initViewPage();
        initMagicIndicator();
    }

    @Override
    public void getBookTabFail(String msg) {
        showToast(msg);
    }

    @Override
    public void getUserReadplanTermListSuccess(List<UserReadplanTermBean> userReadplanTermBeans) {
        if (readplanTerms == null) {
            readplanTerms = new ArrayList<>();
        } else {
            readplanTerms.clear();
        }

        if (readplanTerms2 == null) {
            readplanTerms2 = new ArrayList<>();
        } else {
            readplanTerms2.clear();
        }

        // Splits the terms by status. For example, statuses [1, 0, 4] give readplanTerms [1, 4]
        // and readplanTerms2 [0].
        for (int i = 0; i < userReadplanTermBeans.size(); i++) {
            if(userReadplanTermBeans.get(i).getTerm_status() == 0){
                readplanTerms2.add(userReadplanTermBeans.get(i));
            }else{
                readplanTerms.add(userReadplanTermBeans.get(i));
            }
        }

        // When no term has a non-zero status, every term goes into readplanTerms and
        // readplanTerms2 is emptied. For example, [0, 0] puts both terms in rvPlans and hides the
        // other-plans header.
        if(readplanTerms.size() == 0){
            readplanTerms2.clear();
            readplanTerms.addAll(userReadplanTermBeans);
        }

        // A new adapter is built on every response. Its button handler looks terms up by position
        // in readplanTerms.
        userReadPlanTermsAdapter = new UserReadPlanTermsAdapter(R.layout.item_read_plan_term, readplanTerms,getChildFragmentManager());
        binding.rvPlans.setAdapter(userReadPlanTermsAdapter);
        userReadPlanTermsAdapter.setBtnClickOption(position -> {
            Integer term_status = readplanTerms.get(position).getTerm_status();
            // Status 4 shows an expired toast. Status 2 or 3 without a diy_readplan opens the plan
            // image screen with its title and image. Any other status jumps through WxApp with the
            // term's jump_url.
            if(term_status == 4){
                showToast("该计划已过期~");
            }else if(term_status == 2||term_status == 3){
                if(readplanTerms.get(position).getDiy_readplan() == null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", readplanTerms.get(position).getSub_name());
                    bundle.putString("img", readplanTerms.get(position).getShow_img());
                    startActivity(ShowPlansImgActivity.class, bundle);
                }
            }else{
                WxApp app = new WxApp();
                app.goWxApp(readplanTerms.get(position).getJump_url());
            }
        });

        // rvPlans2 gets a new adapter, with the same click rules, only when there are status-0
        // terms.
        if (readplanTerms2.size() > 0) {
            userReadPlanTermsAdapter2 = new UserReadPlanTermsAdapter(R.layout.item_read_plan_term, readplanTerms2,getChildFragmentManager());
            binding.rvPlans2.setAdapter(userReadPlanTermsAdapter2);
            userReadPlanTermsAdapter2.setBtnClickOption(position -> {
                Integer term_status = readplanTerms2.get(position).getTerm_status();
                if(term_status == 4){
                    showToast("该计划已过期~");
                }else if(term_status == 2||term_status == 3){
                    if(readplanTerms2.get(position).getDiy_readplan() == null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", readplanTerms2.get(position).getSub_name());
                        bundle.putString("img", readplanTerms2.get(position).getShow_img());
                        startActivity(ShowPlansImgActivity.class, bundle);
                    }
                }else{
                    WxApp app = new WxApp();
                    app.goWxApp(readplanTerms2.get(position).getJump_url());
                }
            });

            if(readplanTerms2.size() > 0){
                binding.ivReadTime.setVisibility(View.VISIBLE);
                binding.ivReadTime.setOnClickListener(view -> {
                    // 最近阅读时间
                    ShowReadTimeDialog();
                });
            }

        }

        // The other-plans header is shown only when both lists are non-empty, with the count of
        // status-0 terms, such as "2个".
        if(readplanTerms.size() > 0 && readplanTerms2.size() > 0){
            binding.llOtherPlansTitle.setVisibility(View.VISIBLE);
            binding.tvOtherPlansNum.setText(readplanTerms2.size() + "个");
        }else{
            binding.llOtherPlansTitle.setVisibility(View.GONE);
        }

    }

    @Override
    public void getUserReadplanTermListFail(String msg) {
        showToast(msg);
    }
}
