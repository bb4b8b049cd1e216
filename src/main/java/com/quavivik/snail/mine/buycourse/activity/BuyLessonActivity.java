/*
 * Shows the list of bought courses, loaded in two steps on each pull-to-refresh. initData starts a
 * refresh, whose listener asks the presenter for step 1. getListSuccess then replaces the list
 * with step 1 and requests step 2. Step 2 is appended, after which the adapter is notified, the
 * refresh ends and the empty state is toggled. Tapping a row opens BuyLessonDetailsActivity with
 * that row's bean parcelled under "bean".
 */
package com.quavivik.snail.mine.buycourse.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.ActivityBuyCourseBinding;
import com.quavivik.snail.mine.buycourse.adapter.BuyCourseListAdapter;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.quavivik.snail.mine.buycourse.contract.BuyLessonContract;
import com.quavivik.snail.mine.buycourse.model.BuyLessonModel;
import com.quavivik.snail.mine.buycourse.presenter.BuyLessonPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yh.mvp.base.base.BaseMvpActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

//已购课程

public class BuyLessonActivity extends BaseMvpActivity<BuyLessonPresenter, BuyLessonModel> implements BuyLessonContract.IView {
    ActivityBuyCourseBinding binding;
    private BuyCourseListAdapter buyCourseListAdapter;
    /**
     * The adapter is built on this same list instance, so clearing or adding here changes what it
     * shows once it is notified.
     */
    private List<BuyCourseListBean> buyCourseListBeans;
    @Override
    protected ViewBinding getBind() {
        binding = ActivityBuyCourseBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initTitle(R.id.title, "已购课程", R.id.title_left);

        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        buyCourseListBeans=new ArrayList<>();
        buyCourseListAdapter=new BuyCourseListAdapter(R.layout.item_buy_course_list,buyCourseListBeans);
        //解决局部刷新 图片闪烁的问题
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(buyCourseListAdapter);
    }


    @Override
    protected void initData() {
        super.initData();
        // autoRefresh fires the OnRefreshListener registered in initListener, which starts the
        // two-step load through getList.
        binding.srl.autoRefresh();
    }


    //第一步获取课程列表
    private void getList() {
        // Only step 1 is requested here; step 2 is requested from getListSuccess once step 1 has
        // arrived.
        mPresenter.getList(1);
    }

    @Override
    protected BuyLessonPresenter initPresenter() {
        return BuyLessonPresenter.newInstance();
    }


    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList();
            }
        });

        buyCourseListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the shared list directly, because the adapter holds that same list.
            BuyCourseListBean buyCourseBean=buyCourseListBeans.get(position);
            Bundle bundle=new Bundle();
            bundle.putParcelable("bean",buyCourseBean);
            startActivity(BuyLessonDetailsActivity.class,bundle);
        });
    }

    @Override
    public void getListSuccess(List<BuyCourseListBean> list, int step) {
        // Removes every null entry from the incoming list before it is merged, so no row is bound
        // to a null bean.
        list.removeAll(Collections.singleton(null));
        if (step==1){
            // Step 1 clears the old rows without notifying the adapter; the adapter is notified
            // only after step 2 has appended its rows.
            buyCourseListBeans.clear();
            buyCourseListBeans.addAll(list);
            mPresenter.getList(2);
        }else if (step==2){
            buyCourseListBeans.addAll(list);
            buyCourseListAdapter.notifyDataSetChanged();
            binding.srl.finishRefresh();
            // The empty view is shown only when both steps together produced no courses.
            if (buyCourseListBeans==null||buyCourseListBeans.size()==0){
                binding.rv.setVisibility(View.GONE);
                binding.llNot.setVisibility(View.VISIBLE);
                binding.tvNot.setText("暂未购买课程");
            }else {
                binding.rv.setVisibility(View.VISIBLE);
                binding.llNot.setVisibility(View.GONE);
            }
        }
    }

}
