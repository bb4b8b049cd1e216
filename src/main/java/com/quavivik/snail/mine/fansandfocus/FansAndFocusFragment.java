/*
 * Shows a paged list of fans or followed users, depending on the type argument, with
 * pull-to-refresh and load-more. A refresh resets to page 1, while load-more advances the page;
 * the isloading flag tells getListSuccess whether to replace or append the rows. Rows are kept in
 * fansBeans alongside the adapter. focusSuccess uses that list to find the row whose follow state
 * changed and rebind it. The list comes from FansAndFocusPresenter.
 */
package com.quavivik.snail.mine.fansandfocus;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentFansBinding;
import com.quavivik.snail.model.FansAndFocusModel;
import com.quavivik.snail.model.been.FansAndFocusBean;
import com.quavivik.snail.model.been.FollowBean;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FansAndFocusFragment extends BaseMvpFragment<FansAndFocusPresenter, FansAndFocusModel> implements FansAndFocusContract.IView {
    private int type;
    FragmentFansBinding binding;
    private int page =1;
    private List<FansAndFocusBean> fansBeans;
    private FansAndFocusAdapter fansAdapter;
    /**
     * True only while a load-more request is pending. A refresh clears it, so a later response is
     * treated as a full replacement.
     */
    private boolean isloading;
    public static  FansAndFocusFragment instance;

    public static FansAndFocusFragment newInstance(int type) {
        FansAndFocusFragment fragment = new FansAndFocusFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The type is read once, on attach, from the Bundle written by newInstance. Without arguments
     * it stays 0.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle=getArguments();
        if (bundle!=null){
            type = bundle.getInt("type");
        }
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentFansBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        instance = this;
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // A zero change duration makes notifyItemChanged redraw the follow button at once, without
        // a cross-fade.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        if (fansBeans == null) {
            fansBeans = new ArrayList<>();
        }
        fansAdapter = new FansAndFocusAdapter(R.layout.item_focus_list, fansBeans);
        fansAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rv.setAdapter(fansAdapter);

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts a refresh, which runs the refresh listener set in initListener and loads page 1.
        binding.srl.autoRefresh();
    }

    @Override
    protected FansAndFocusPresenter initPresenter() {
        return FansAndFocusPresenter.newInstance();
    }

    private void getList(){
        mPresenter.getList(page,10,type);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Clearing isloading here means that a response arriving after this refresh replaces
            // the list instead of appending to it.
            isloading = false;
            page = 1;
            getList();
        });
        fansAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            // The page is advanced before the request; getListFail moves it back.
            page++;
            getList();
        });
        fansAdapter.setFocusClickOption((id, position) -> {
            // Each focus response finds its row again by the user's id when it arrives.
            mPresenter.focus(String.valueOf(id));
        });
    }

    @Override
    public void getListSuccess(List<FansAndFocusBean> bean) {
        if (type==0){// every user in a type 0 list is shown as followed
            for (int i = 0; i < bean.size(); i++) {
                bean.get(i).setIs_each(1);
            }
        }
        // Load-more path: rows are appended to both the adapter and fansBeans, so positions in the
        // two stay aligned.
        if (isloading) {
            fansAdapter.addData(bean);
            fansBeans.addAll(bean);
            isloading = false;
            if (bean.size() > 0) {
                fansAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                // An empty page ends paging, and the end footer is added below the last row.
                fansAdapter.getLoadMoreModule().loadMoreEnd(true);
                @SuppressLint("InflateParams")
                View foot = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                foot.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                fansAdapter.addFooterView(foot);
            }
        } else {
            // Refresh path: old footers and rows are dropped first, so repeated refreshes never
            // stack footers.
            if (bean != null && bean.size() > 0) {
                fansAdapter.removeAllFooterView();
                fansBeans.clear();
                fansAdapter.setNewData(bean);
                fansBeans.addAll(bean);
            } else {
                // An empty first page still clears the list and shows the end footer instead of
                // rows.
                fansAdapter.removeAllFooterView();
                fansBeans.clear();
                fansAdapter.setNewData(bean);
                @SuppressLint("InflateParams")
                View foot = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                foot.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                fansAdapter.addFooterView(foot);
            }
            binding.srl.finishRefresh();
        }
    }

    @Override
    public void getListFail(String msg) {
        // Failures on the load-more path undo the earlier page++. The next load-more then asks for
        // the same page again, for example page 3 again rather than page 4.
        if (isloading) {
            isloading = false;
            page = page - 1;
            fansAdapter.getLoadMoreModule().loadMoreFail();
        }
        binding.srl.finishRefresh();
    }

    @Override
    public void focusSuccess(FollowBean bean, String followed_user_id) {
        // The row of the followed user, if the list still has it. Any other status leaves the
        // flag as it was but still rebinds the row.
        int focusAdapterPosition = -1;
        // Ids are compared as strings because the presenter echoes the string it sent. An id of 42
        // matches "42". The loop does not stop early, so the last matching row wins.
        for (int i = 0; i < fansBeans.size(); i++) {
            if (followed_user_id.equals(String.valueOf(fansBeans.get(i).getId()))) {
                focusAdapterPosition = i;
            }
        }
        if (focusAdapterPosition < 0) {
            return;
        }
        if ("follow".equals(bean.getStatus())) {
            fansBeans.get(focusAdapterPosition).setIs_each(1);
        } else if ("unfollow".equals(bean.getStatus())) {
            fansBeans.get(focusAdapterPosition).setIs_each(0);
        }
        fansAdapter.notifyItemChanged(focusAdapterPosition);
    }
}
