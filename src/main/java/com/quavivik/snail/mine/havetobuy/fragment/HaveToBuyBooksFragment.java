/*
 * Lists the user's purchased books with pull-to-refresh. initView builds one list and hands that
 * same instance to the adapter. initData calls autoRefresh, and the refresh listener set in
 * initListener asks the host HaveToBuyActivity to reload counts and asks the presenter for the
 * list. getListSuccess refills the shared list in place and switches between the list and an
 * empty-state view. Tapping a row opens DetailsActivity with that book's id.
 */
package com.quavivik.snail.mine.havetobuy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentHaveToBuyBooksBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.mine.havetobuy.activity.HaveToBuyActivity;
import com.quavivik.snail.mine.havetobuy.adapter.HaveToBuyBooksAdapter;
import com.quavivik.snail.mine.havetobuy.bean.BookBagBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyBoxDetailsBean;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.quavivik.snail.mine.havetobuy.contract.HaveToBuyListContract;
import com.quavivik.snail.mine.havetobuy.model.HaveToBuyListModel;
import com.quavivik.snail.mine.havetobuy.presenter.HaveToBuyListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class HaveToBuyBooksFragment extends BaseMvpFragment<HaveToBuyListPresenter, HaveToBuyListModel> implements HaveToBuyListContract.IView {

    /**
     * The adapter holds this exact list, so it must be changed in place and never reassigned after
     * initView.
     */
    private List<HaveToBuyListBean> haveToBuyList;

    public static HaveToBuyBooksFragment getInstance() {
        return new HaveToBuyBooksFragment();
    }

    private HaveToBuyBooksAdapter haveToBuyBooksAdapter;

    FragmentHaveToBuyBooksBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = FragmentHaveToBuyBooksBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        haveToBuyList = new ArrayList<>();
        haveToBuyBooksAdapter = new HaveToBuyBooksAdapter(R.layout.item_have_to_buy_books, haveToBuyList);
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(haveToBuyBooksAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        binding.srl.autoRefresh();
    }

    private void getList() {
        // Always requests with the fixed argument 2.
        mPresenter.getList(2);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Casts the host to HaveToBuyActivity, so this throws if the fragment sits in any other
        // activity or runs while detached.
        binding.srl.setOnRefreshListener(refreshLayout -> {
            ((HaveToBuyActivity) Objects.requireNonNull(getActivity())).getNums();
            getList();
        });

        haveToBuyBooksAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the tapped row from haveToBuyList, which matches what the adapter shows
                // because both share one list.
                bundle.putString("book_id", haveToBuyList.get(position).getBook_id());
                startActivity(DetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected HaveToBuyListPresenter initPresenter() {
        return HaveToBuyListPresenter.newInstance();
    }

    @Override
    public void getListSuccess(List<HaveToBuyListBean> dataBean) {
        if (dataBean != null) {
            // Strips null entries from the incoming list itself before copying, so the adapter
            // never receives a null row; for example, [A, null, B] becomes [A, B].
            dataBean.removeAll(Collections.singleton(null));
            // Clearing and then adding keeps the adapter's reference valid. A full
            // notifyDataSetChanged follows because the rows may differ entirely.
            if (haveToBuyList.size() > 0) {
                haveToBuyList.clear();
            }
            haveToBuyList.addAll(dataBean);
            haveToBuyBooksAdapter.notifyDataSetChanged();
            // finishRefresh is called in both branches, so a refresh started by autoRefresh or by
            // a pull always ends.
            binding.srl.finishRefresh();
            if (haveToBuyList != null && haveToBuyList.size() != 0) {
                binding.rv.setVisibility(View.VISIBLE);
                binding.llNot.setVisibility(View.GONE);
            } else {
                binding.rv.setVisibility(View.GONE);
                binding.llNot.setVisibility(View.VISIBLE);
                binding.tvNot.setText("暂未购买图书");
            }
        } else {
            // A null response leaves the earlier rows in place, so the list stays visible if it
            // had items, and the empty state shows otherwise.
            binding.srl.finishRefresh();
            if (haveToBuyList != null && haveToBuyList.size() != 0) {
                binding.rv.setVisibility(View.VISIBLE);
                binding.llNot.setVisibility(View.GONE);
            } else {
                binding.rv.setVisibility(View.GONE);
                binding.llNot.setVisibility(View.VISIBLE);
                binding.tvNot.setText("暂未购买图书");
            }
        }
    }

    @Override
    public void getboxdetailsSuccess(HaveToBuyBoxDetailsBean dataBean) {

    }

    @Override
    public void getBookBagListSuccess(List<BookBagBean> dataBean, String type, String bookId) {

    }
}
