/*
 * Shows one course passed in under "bean": a cover image, a two-page pager (details, then
 * schedule) with a tab indicator, and a toolbar that fades in as the app bar collapses. When
 * is_buy is 0, a bottom bar for buying the course is shown. The activity registers with EventBus
 * in initView and unregisters in onDestroy; while registered, refresh events make the schedule
 * fragment move to its last learned lesson. Its public setters forward course progress to the
 * schedule fragment and fill the buy bar. Sharing renders a detached preview layout to a JPEG byte
 * array on a worker thread and passes it to a share dialog.
 */
package com.quavivik.snail.mine.buycourse.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityBuyCourseDetailsBinding;
import com.quavivik.snail.eventbus.BuyCourseDetailsScheduleFragmentEventBus;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.fragment.BuyCourseDetailsFragment;
import com.quavivik.snail.mine.buycourse.fragment.BuyCourseDetailsScheduleFragment;
import com.quavivik.snail.tool.BitmapUtils;
import com.quavivik.snail.tool.DialogUtils;
import com.quavivik.snail.tool.FragmentViewPagerAdapter;
import com.quavivik.snail.tool.XYUtils;
import com.quavivik.snail.tool.indicator.ColorTransitionPagerTitleView;
import com.quavivik.snail.tool.indicator.CommonNavigator;
import com.quavivik.snail.tool.indicator.CommonNavigatorAdapter;
import com.quavivik.snail.tool.indicator.HXLinePagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerIndicator;
import com.quavivik.snail.tool.indicator.IPagerTitleView;
import com.quavivik.snail.tool.indicator.ViewPagerHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.yh.mvp.base.base.BaseActivity;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.ResourceUtil;
import com.yh.mvp.base.util.StringUtil;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//已购课程详情页
public class BuyLessonDetailsActivity extends BaseActivity{
    ActivityBuyCourseDetailsBinding binding;
    private BuyCourseDetailsFragment buyCourseDetailsFragment;
    private BuyCourseDetailsScheduleFragment buyCourseDetailsScheduleFragment;
    private BuyCourseListBean buyCourseBean;
    /**
     * is_buy comes from the bean. 0 shows the buy bar; 1 hides it and opens the schedule page. Any
     * other value hides the bar and stays on the details page.
     */
    private Integer is_buy;

    @Override
    protected ViewBinding getBind() {
        binding = ActivityBuyCourseDetailsBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        EventBus.getDefault().register(this);
        // Expects the extras to hold a parcelable under "bean", as BuyLessonActivity puts it when
        // a row is tapped.
        buyCourseBean=getIntent().getExtras().getParcelable("bean");
        is_buy=buyCourseBean.getIs_buy();
        if (is_buy==0){
            binding.rlBottom.setVisibility(View.VISIBLE);
            binding.vBottomLine.setVisibility(View.VISIBLE);
        }else {
            binding.rlBottom.setVisibility(View.GONE);
            binding.vBottomLine.setVisibility(View.GONE);
        }
        GlideUtil.loadImage(mContext,buyCourseBean.getCover_url(),R.drawable.shape_white_0,binding.sivTop);
        // The pager must have its adapter before the indicator is bound to it and before
        // setCurrentItem(1), which selects the schedule fragment.
        initViewPage();
        initMagicIndicator();
        if (is_buy==1){
            binding.vp.setCurrentItem(1);
        }
    }

    //指示器
    private void initMagicIndicator() {
        // Title order must match the fragment order in initViewPage: index 0 is details, index 1
        // is schedule.
        final List<String> mTitleList = new ArrayList<>();
        mTitleList.add(ResourceUtil.getString(R.string.details));
        mTitleList.add(ResourceUtil.getString(R.string.schedule));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        //根据标题长度自动填充
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mContext, R.color.Gray70));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mContext, R.color.black10));
                // Tapping a title switches the pager to that title's index.
                simplePagerTitleView.setOnClickListener(view -> binding.vp.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setLineHeight(DisplayUtil.dp2px(context, 5));
                indicator.setRoundRadius(DisplayUtil.dp2px(context, 22));
                return indicator;
            }
        });
        binding.tab.setNavigator(commonNavigator);
        // Keeps the indicator and the pager in step in both directions, whether the user swipes or
        // taps.
        ViewPagerHelper.bind(binding.tab, binding.vp);
    }
    //给fragment数据加载viewpage
    private void initViewPage() {
        List<Fragment> fragmentList = new ArrayList<>();
        // The null checks reuse fragments that already exist, so calling this again does not
        // create duplicates.
        if (buyCourseDetailsFragment==null){
            buyCourseDetailsFragment=BuyCourseDetailsFragment.newInstance(buyCourseBean);
        }
        if (buyCourseDetailsScheduleFragment==null){
            buyCourseDetailsScheduleFragment=BuyCourseDetailsScheduleFragment.newInstance(buyCourseBean,is_buy);
        }
        fragmentList.add(buyCourseDetailsFragment);
        fragmentList.add(buyCourseDetailsScheduleFragment);
        FragmentViewPagerAdapter fragmentAdapter = new FragmentViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        binding.vp.setAdapter(fragmentAdapter);
    }


    @Override
    protected void initData() {
        super.initData();
        binding.tvTitle2.setText(buyCourseBean.getName());
    }

    //试听课程tab
    public void setTabTryView(){
        binding.tvTrialStudyTab.setVisibility(View.VISIBLE);
    }

    //设置课程进度
    public void setInfo(String url,Integer course_id,String title){
        // Relies on initViewPage having created the schedule fragment during initView.
        buyCourseDetailsScheduleFragment.setInfo(url,course_id,title);
    }

    //设置课程购买信息
    public void setBuyInfo(int buy_num,String price){
        // For buy_num 12 the text reads "12组家庭已加入"; a buy_num of 0 or less hides the count.
        if (buy_num>0){
            binding.tvBuyNum.setVisibility(View.VISIBLE);
            binding.tvBuyNum.setText(buy_num+"组家庭已加入");
        }else {
            binding.tvBuyNum.setVisibility(View.GONE);
        }
        // The price string is inserted as given, so "99" shows "加入课程 ￥99".
        binding.tvPrice.setText("加入课程"+" ￥"+price);
    }
    @Override
    protected void initListener() {
        super.initListener();
        //分享
        binding.ivShare.setOnClickListener(view -> {
            WxShareLesson();
        });
        //分享
        binding.ivShare2.setOnClickListener(view -> {
            WxShareLesson();
        });
        //返回
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
        binding.ivBack2.setOnClickListener(view -> {
            finish();
        });

        //购买
        binding.tvPrice.setOnClickListener(view -> {
            // Falls back to "pages/vip" when the details fragment has no buy URL, then opens the
            // jump dialog with the prompt strings.
            String url=StringUtil.isEmpty(buyCourseDetailsFragment.getBuyUrl())? "pages/vip":buyCourseDetailsFragment.getBuyUrl();
            DialogUtils.getInstance().goWeCharApp(getSupportFragmentManager(),url,getResources().getString(R.string.warmprompt),getResources().getString(R.string.construction),getResources().getString(R.string.construction_go));
        });

        //滑动事件 设置渐变色
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The fade ratio is the absolute app-bar offset divided by the vertical screen
            // position of view v, clamped to 0..1. For example, an offset of -150 with v at y 300
            // gives 0.5.
            int[] location = new XYUtils().getLocation(binding.v);
            float pes = (float) Math.abs(verticalOffset) / (float) location[1];
            if (pes > 1) {
                pes = 1F;
            } else if (pes < 0) {
                pes = 0f;
            }
            // When fully collapsed, alpha and the square white background are set only if the
            // alpha is not already 1, so repeated offsets do no extra work.
            if (pes == 1F) {
                if (binding.toolbar2.getAlpha() != 1) {
                    binding.toolbar2.setAlpha(1F);
                    binding.llVp.setBackgroundResource(R.drawable.shape_white_0);
                }
            } else if (pes == 0) {
                if (binding.toolbar.getVisibility() == View.GONE) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    binding.toolbar2.setVisibility(View.GONE);
                    binding.llVp.setBackgroundResource(R.drawable.shape_white_top_43);
                }
            } else {
                // Between the two ends, the second toolbar's alpha follows the ratio. With a ratio
                // of 0.5 it is half opaque, and the toolbars are swapped the first time this range
                // is entered.
                binding.llVp.setBackgroundResource(R.drawable.shape_white_top_43);
                binding.toolbar2.setAlpha(pes);
                if (binding.toolbar2.getVisibility() == View.GONE) {
                    binding.toolbar.setVisibility(View.GONE);
                    binding.toolbar2.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //分享
    private byte[] shareDatas;
    private String shareTitle;
    private Bitmap bitmap;
    private void WxShareLesson(){
        // Without a cover URL there is nothing to draw into the preview, so sharing does nothing.
        if (StringUtil.isEmpty(buyCourseBean.getCover_url())){
            return;
        }
        //微信分享 弹窗 设计图
        new Thread(new Runnable() {
            @Override
            public void run() {
                View view = LayoutInflater.from(mContext).inflate(R.layout.share_lesson_layout, null, false);
                RelativeLayout contentRl = view.findViewById(R.id.content);
                ImageView iv = view.findViewById(R.id.iv);
                iv.setImageBitmap(BitmapUtils.getBitmap(buyCourseBean.getCover_url()));
                // The inflated view is never attached to a window, so it has no size until it is
                // measured and laid out by hand here at 270×180 dp.
                layoutView(view, DisplayUtil.dp2px(mContext,270), DisplayUtil.dp2px(mContext,180));
                BitmapUtils bitMapUtils = new BitmapUtils();
                bitmap = bitMapUtils.loadBitmapFromView(contentRl);
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // JPEG quality 40 keeps the byte array handed to the share dialog small.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
                shareDatas = bos.toByteArray();
                shareTitle=buyCourseBean.getName();
                // The course id is passed as a string, together with the image bytes and the
                // course name.
                DialogUtils.getInstance().WeCharLessonShare(getSupportFragmentManager(),mContext,String.valueOf(buyCourseBean.getCourse_id()),shareDatas,shareTitle);
            }
        }).start();
    }

    /**
     * Width is forced to exactly width, while height may shrink to the content up to height. The
     * final layout uses the measured size, so the bitmap matches what the content actually needs.
     */
    private void layoutView(View v, int width, int height) {
        int measuredWidth;
        int measuredHeight;
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        // Ensure the layout is large enough
        v.layout(0, 0, width, height);
        // Measure the views so they layout the bitmap correctly
        v.measure(widthSpec, heightSpec);
        // Re-layout the views after being measured
        measuredWidth = v.getMeasuredWidth();
        measuredHeight = v.getMeasuredHeight();
        v.layout(0, 0, measuredWidth, measuredHeight);
    }
    /**
     * Delivered on the main thread. It acts only when the event asks for a refresh and the
     * schedule fragment exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHomeFragmentEvent(BuyCourseDetailsScheduleFragmentEventBus busFragmentEvent) {
        boolean isRefresh = busFragmentEvent.isRefresh();
        if (isRefresh) {
            if (this.buyCourseDetailsScheduleFragment != null) {
                this.buyCourseDetailsScheduleFragment.setLastLearningLesson();
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
