/*
 * Binds each reading-plan term row in a list, choosing one of three layouts from the term's status
 * and whether it carries a custom plan. convert picks the layout and hands off to setItem0,
 * setItem1 or setItem2. setItem2 builds a year tab strip (UserReadPlanTermsYearAdapter in a
 * horizontal RecyclerView) and a ViewPager of ReadPlanTermFragment pages, and vpListener keeps the
 * two in step in both directions. The pager selection is tracked in the single nowPosition field,
 * which all rows share, and the FragmentManager given at construction hosts every row's pager
 * fragments. Button taps are reported by row position through the BtnClickOption the caller sets.
 */
package com.quavivik.snail.read.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quavivik.snail.R;
import com.quavivik.snail.read.bean.UserReadplanTermBean;
import com.quavivik.snail.read.bean.YearBeanX;
import com.quavivik.snail.read.fragment.ReadPlanTermFragment;
import com.quavivik.snail.tool.FragmentStateViewPagerAdapter;
import com.quavivik.snail.tool.RecyclerViewCornerRadius;
import com.quavivik.snail.tool.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class UserReadPlanTermsAdapter extends BaseQuickAdapter<UserReadplanTermBean, BaseViewHolder> {
    /**
     * Last page selected in any row's pager. onPageSelected compares it with the new page to tell
     * the swipe direction, so going from 2 to 1 counts as a move left.
     */
    private int nowPosition;
    /**
     * Shared by every pager built in initViewPage to host its fragments.
     */
    private FragmentManager fragmentManager;
    /**
     * Callback for the plan buttons bound in setItem0 and setItem1, given the tapped row's adapter
     * position.
     */
    public interface BtnClickOption {
        void click(int pos);
    }
    /**
     * Receives the taps registered in setItem0 and setItem1.
     */
    private BtnClickOption btnClickOption;
    public UserReadPlanTermsAdapter(int layoutResId, List<UserReadplanTermBean> data, FragmentManager fragmentManager) {
        super(layoutResId, data);
        this.fragmentManager = fragmentManager;

    }

    /**
     * Statuses 2, 3 and 4 show the title strip. With no custom plan, setItem1 fills the card
     * layout; otherwise setItem2 fills the year pager layout. Any other status uses the card
     * layout without the strip, through setItem0. Each branch sets all three visibilities because
     * the holder may be recycled from a row of another kind.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserReadplanTermBean bean) {
        RelativeLayout item0 = helper.getView(R.id.rl_item0);
        View item1 = helper.getView(R.id.rl_item1);
        LinearLayoutCompat ll_title = helper.getView(R.id.ll_title);
        Integer term_status = bean.getTerm_status();
        if (term_status == 2 || term_status == 3 || term_status == 4){
            if (bean.getDiy_readplan() == null){
                ll_title.setVisibility(View.VISIBLE);
                item0.setVisibility(View.VISIBLE);
                item1.setVisibility(View.GONE);
                setItem1(helper,bean);
            }else{
                item0.setVisibility(View.GONE);
                item1.setVisibility(View.VISIBLE);
                ll_title.setVisibility(View.VISIBLE);
                setItem2(helper,bean);
            }

        }else{
            item0.setVisibility(View.VISIBLE);
            item1.setVisibility(View.GONE);
            ll_title.setVisibility(View.GONE);
            setItem0(helper,bean);

        }

    }

    /**
     * Fills the pager layout. It colours the title strip with the term colour, then builds the tab
     * strip and pager only when the custom plan has a year list. Statuses 3 and 4 add the
     * soon-to-expire or expired badge. The badge is hidden first, so a recycled row does not show
     * one left over from an earlier bind.
     */
    private void setItem2(BaseViewHolder helper, UserReadplanTermBean bean) {
        View v_title = helper.getView(R.id.v_title);
        TextView tvTitle = helper.getView(R.id.tv_title);
        View vYear = helper.getView(R.id.vYear);
        View line = helper.getView(R.id.line);

        TextView tvYear = helper.getView(R.id.tv_tab_year);
        TextView tv_limit = helper.getView(R.id.tv_limit);


        List<YearBeanX> year;
        ViewPager vp;

        // Color.parseColor throws IllegalArgumentException when the colour string is not in a
        // format it recognises.
        v_title.setBackgroundColor(Color.parseColor(bean.getColour()));
        tvTitle.setText(bean.getSub_name());

        if (bean.getDiy_readplan().getYear() != null){
            year = bean.getDiy_readplan().getYear();
            // The header starts on the first year's label, and onPageSelected replaces it as pages
            // change.
            tvYear.setText(year.get(0).getTabYear());
            // The tab adapter's starting selection is this row's adapter position, as returned by
            // getItemPosition.
            UserReadPlanTermsYearAdapter adpater = initAdapter(year,getItemPosition(bean));
            RecyclerView rvYear = initRecyclerView(helper,adpater);

//            viewpager 数据
            vp = initViewPage(helper,bean,year);
            vpListener(adpater,rvYear,vp ,year,tvYear,vYear,line);


        }
        Integer term_status = bean.getTerm_status();
        tv_limit.setVisibility(View.GONE);
        if (term_status == 3){
            tv_limit.setVisibility(View.VISIBLE);
            tv_limit.setText("即将过期");
            tv_limit.setBackgroundResource(R.drawable.limit_change_appbg);
        }else if (term_status == 4){
            tv_limit.setVisibility(View.VISIBLE);
            tv_limit.setText("已过期");
            tv_limit.setBackgroundResource(R.drawable.limit_change_d6bg);
        }
    }

    /**
     * Builds one ReadPlanTermFragment per year, each given the term image and that year's data, so
     * page i matches tab i.
     */
    private ViewPager initViewPage(BaseViewHolder helper, UserReadplanTermBean bean, List<YearBeanX> year) {
        ViewPager vp = helper.getView(R.id.vp);
//        每个 ViewPager 需要不同的 ID
        int newNum = new Random().nextInt();
        // The id is the bean id plus the row position plus a fresh random int, so it differs on
        // each bind. The int sum wraps on overflow.
        vp.setId(bean.getId() + getItemPosition(bean)+newNum);
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < year.size(); i++) {
            YearBeanX yearBean = year.get(i);
            Fragment fragment = ReadPlanTermFragment.newInstance(bean.getImage(),yearBean);
            fragments.add(fragment);
        }
        // Each bind replaces the pager adapter with a newly built fragment list.
        vp.setAdapter(new FragmentStateViewPagerAdapter(fragmentManager, fragments));
        return vp;
    }

    /**
     * Lays the tab strip out horizontally and adds a RecyclerViewCornerRadius decoration with a
     * 30dp radius on one corner.
     */
    private RecyclerView initRecyclerView(BaseViewHolder helper, UserReadPlanTermsYearAdapter adpater) {
//        标签日期recycleView
        RecyclerView rvYear = helper.getView(R.id.rv_year);
        LinearLayoutManager ms = new LinearLayoutManager(getContext());
        ms.setOrientation(RecyclerView.HORIZONTAL);
        rvYear.setLayoutManager(ms);
        rvYear.setAdapter(adpater);
        RecyclerViewCornerRadius mCornerRadius = new RecyclerViewCornerRadius(rvYear);
        mCornerRadius.setCornerRadius(0, DisplayUtil.dp2px(getContext(),30),0,0 );
        rvYear.addItemDecoration(mCornerRadius);
        return rvYear;
    }

    private UserReadPlanTermsYearAdapter initAdapter(List<YearBeanX> year,int pos) {
        UserReadPlanTermsYearAdapter adpater = new UserReadPlanTermsYearAdapter(R.layout.item_user_read_plan_terms_year, year,pos);
        return adpater;
    }

    /**
     * Links the pager and the tab strip both ways. Page changes restyle the tabs and the header,
     * tab taps turn the pager, and on bind the pager jumps to the year whose period contains the
     * current time.
     */
    private void vpListener(UserReadPlanTermsYearAdapter adpater , RecyclerView rvYear, ViewPager vp, List<YearBeanX> year, TextView tvYear, View vYear, View line) {
        // A recycled ViewPager keeps its listeners, so clearing them stops listeners from earlier
        // binds, each holding its own year list, from firing as well.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Scrolls the strip one tab past the new page in the swipe direction, so the next
                // tab comes into view. Going from 2 to 1 scrolls to tab 0, and going from 1 to 2
                // scrolls to tab 3.
                if (nowPosition > position){
//                  从右往左滑动
                    rvYear.scrollToPosition(position-1);
                }else{
//                  从左往右滑动
                    rvYear.scrollToPosition(position+1);
                }
                // setSelectTab only stores the index; the full refresh redraws every tab's
                // background around the new selection.
                adpater.setSelectTab(position);
                adpater.notifyDataSetChanged();

                String s0 = year.get(0).getTabYear();
                tvYear.setText(s0);

                nowPosition = position;
                String  s1 =  year.get(position).getTabYear();
                tvYear.setText(s1);
                // The strip gets the white corner shape only when the last year is selected, and
                // the grey one otherwise. On the first year the header block takes the grey
                // rounded shape and the divider is hidden.
                if (nowPosition == year.size() - 1){
                    rvYear.setBackgroundResource(R.drawable.shape_white_right_top_25);
                }else{
                    rvYear.setBackgroundResource(R.drawable.shape_greyf5_right_top_25);
                }

                if (nowPosition == 0){
                    vYear.setBackgroundResource(R.drawable.shape_greyf5_right_bottom_15);
                    line.setVisibility(View.GONE);
                }else{
                    vYear.setBackgroundResource(R.color.GrayF5);
                    line.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each readpan_time is split on '-' into start and end strings, both parsed as yyyy.MM.dd,
        // and entries without exactly two parts are skipped. The first year whose range strictly
        // contains now becomes the current page, and the loop stops there. If no year matches,
        // setCurrentItem is not called. The listener is added before this loop, so a jump made
        // here also goes through onPageSelected.
        for (int i = 0; i < year.size(); i++) {
            String readpan_time = year.get(i).getReadpan_time();
            String[] split = readpan_time.split("-");
            if (split.length == 2){
                long stringToDate = TimeUtils.getStringToDate(split[0], "yyyy.MM.dd");
                long stringToDate1 = TimeUtils.getStringToDate(split[1], "yyyy.MM.dd");
                long currentTimeMillis = System.currentTimeMillis();
//                        在这时间段内
                if (currentTimeMillis > stringToDate && currentTimeMillis < stringToDate1){
//                            第i个
                    vp.setCurrentItem(i);
                    // The strip scrolls to the tab before the match, so one earlier tab stays in
                    // view. For the first year it scrolls to tab 0.
                    if (i > 0){
                        rvYear.scrollToPosition(i-1);
                    }else{
                        rvYear.scrollToPosition(i);
                    }

                    break;
                }

            }
        }

        // A tap on tab n only moves the pager; the tab highlight then updates through
        // onPageSelected.
        adpater.setOnItemClickListener((adapter, view, position) -> {
            vp.setCurrentItem(position);
        });

    }

    /**
     * Card layout for a status 2 to 4 term without a custom plan. It binds the image, the member
     * count and the names, and applies the term colour to the button, the count and the title
     * strip. The description is hidden, the button gets the plan-schedule label, and statuses 3
     * and 4 add the same expiry badge as setItem2.
     */
    private void setItem1(BaseViewHolder helper, UserReadplanTermBean bean) {
        GlideUtil.loadImage(getContext(),bean.getImage(),R.drawable.shape_white_25, helper.getView(R.id.siv_bg));
        TextView tv_understand_read_plan = helper.getView(R.id.tv_understand_read_plan);
        TextView tvPlanNum = helper.getView(R.id.tv_read_plan_num);
        TextView tv_read_plan_title = helper.getView(R.id.tv_read_plan_title);
        TextView tv_read_plan_sub_title = helper.getView(R.id.tv_read_plan_sub_title);
        TextView tv_read_plan_content = helper.getView(R.id.tv_read_plan_content);
        //改颜色区域
        View tvTitleLay = helper.getView(R.id.v_title);
        View tvTitle = helper.getView(R.id.tv_title);
        TextView tv_limit = helper.getView(R.id.tv_limit);
        tv_understand_read_plan.setTextColor(Color.parseColor(bean.getColour()));
        tvPlanNum.setTextColor(Color.parseColor(bean.getColour()));
        tvTitleLay.setBackgroundColor(Color.parseColor(bean.getColour()));
        // getUser_cnt is placed in front of the joined-families label, so a count of 12 shows as
        // "12家庭已加入".
        tvPlanNum.setText(bean.getUser_cnt() + "家庭已加入");
        ((TextView)tvTitle).setText(bean.getSub_name());
        tv_read_plan_title.setText(bean.getName());
        tv_read_plan_sub_title.setText(bean.getSub_title());
        tv_read_plan_content.setVisibility(View.GONE);
        tv_understand_read_plan.setText("计划安排 >");
        Integer term_status = bean.getTerm_status();
        tv_limit.setVisibility(View.GONE);
        if (term_status == 3){
            tv_limit.setVisibility(View.VISIBLE);
            tv_limit.setText("即将过期");
            tv_limit.setBackgroundResource(R.drawable.limit_change_appbg);
        }else if (term_status == 4){
            tv_limit.setVisibility(View.VISIBLE);
            tv_limit.setText("已过期");
            tv_limit.setBackgroundResource(R.drawable.limit_change_d6bg);
        }
        // The position is looked up at tap time with getItemPosition, so it reflects the bean's
        // current index rather than the one at bind time.
        tv_understand_read_plan.setOnClickListener(v->{
            Integer pos = getItemPosition(bean);
            btnClickOption.click(pos);
        });
    }

    /**
     * Card layout for any status other than 2 to 4. It binds the same image, colour and text as
     * setItem1, but shows the description and the learn-more label, and does not touch the expiry
     * badge.
     */
    private void setItem0(BaseViewHolder helper, UserReadplanTermBean bean) {
        GlideUtil.loadImage(getContext(),bean.getImage(),R.drawable.shape_white_25, helper.getView(R.id.siv_bg));
        TextView tv_understand_read_plan = helper.getView(R.id.tv_understand_read_plan);
        TextView tvPlanNum = helper.getView(R.id.tv_read_plan_num);
        TextView tv_read_plan_title = helper.getView(R.id.tv_read_plan_title);
        TextView tv_read_plan_sub_title = helper.getView(R.id.tv_read_plan_sub_title);
        TextView tv_read_plan_content = helper.getView(R.id.tv_read_plan_content);
        //改颜色区域
        View tvTitleLay = helper.getView(R.id.v_title);
        View tvTitle = helper.getView(R.id.tv_title);
        tv_understand_read_plan.setTextColor(Color.parseColor(bean.getColour()));
        tvPlanNum.setTextColor(Color.parseColor(bean.getColour()));
        tvTitleLay.setBackgroundColor(Color.parseColor(bean.getColour()));
        tvPlanNum.setText(bean.getUser_cnt() + "家庭已加入");
        ((TextView)tvTitle).setText(bean.getSub_name());
        tv_read_plan_title.setText(bean.getName());
        tv_read_plan_sub_title.setText(bean.getSub_title());
        tv_read_plan_content.setVisibility(View.VISIBLE);
        tv_read_plan_content.setText(bean.getDes());
        tv_understand_read_plan.setText("去了解 >");
        tv_understand_read_plan.setOnClickListener(v->{
            Integer pos = getItemPosition(bean);
            btnClickOption.click(pos);

        });
    }

    /**
     * Must be called before any plan button can be tapped, because the click handlers call the
     * callback without a null check.
     */
    public void setBtnClickOption(BtnClickOption btnClickOption) {
        this.btnClickOption = btnClickOption;
    }
}
