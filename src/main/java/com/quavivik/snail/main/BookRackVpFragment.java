/*
 * Lists the books of one shelf tab in rows of three, using the type passed at creation.
 * RefreshData fetches page 1 again when the saved login flag is set and otherwise empties the
 * list; reaching the end of the list asks for the next page. getListSuccess splits each response
 * into rows. It appends them when a load-more is in flight and otherwise replaces the list and
 * reports the shelf counts to the parent BookRackFragment. mBookRackItemBean mirrors the rows
 * shown, so taps can find their books.
 */
package com.quavivik.snail.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentBookRackVpBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.model.BookRackVpModel;
import com.quavivik.snail.model.been.BookRackBean;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class BookRackVpFragment extends BaseMvpFragment<BookRackVpPresenter, BookRackVpModel> implements BookRackVpContract.IView {
    FragmentBookRackVpBinding binding;
    /**
     * One-based page number sent with each request; reset to 1 on refresh and raised by one per
     * load-more.
     */
    private int page = 1;
    private BookRackVpAdapter bookRackVpAdapter;
    private List<List<BookRackBean.ListBean>> mBookRackItemBean;
    /**
     * True while a load-more request is pending; it tells getListSuccess to append rather than
     * replace.
     */
    private boolean isloading;
    private String type;
    private TextView tvLogin;
    private MMKV mmkv;

    public static BookRackVpFragment newInstance(String type) {
        BookRackVpFragment fragment = new BookRackVpFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Bundle args = getArguments();
        if (args != null) {
            // The type string chosen in newInstance, later sent with each list request.
            type = args.getString("type");
        }
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentBookRackVpBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    protected void initView(View mView, Bundle savedInstanceState) {
        super.initView(mView, savedInstanceState);
        mmkv = MyApp.getInstance().getMmkv();
        initRv();
    }

    @Override
    protected void initData() {
        super.initData();
    }


    private void initRv() {
        binding.rvBooks.setLayoutManager(new LinearLayoutManager(mContext));
        mBookRackItemBean = new ArrayList<>();
        // The adapter starts on the empty mBookRackItemBean; no request is made here, and data
        // first arrives after RefreshData.
        bookRackVpAdapter = new BookRackVpAdapter(R.layout.item_book_case, mBookRackItemBean);
        bookRackVpAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rvBooks.setAdapter(bookRackVpAdapter);


    }

    /**
     * Shown under the list when there is nothing more, or nothing at all, to load; a new view is
     * inflated each time, so callers remove old footers first.
     */
    private void addFootView() {
        View FooterView = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
        FooterView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bookRackVpAdapter.addFooterView(FooterView);
    }


    public void RefreshData(){
        if(mmkv == null){
            mmkv = MyApp.getInstance().getMmkv();
        }
        boolean isLogin = mmkv.decodeBool("isLogin");
        if(!isLogin){
            if(mBookRackItemBean != null){
                mBookRackItemBean.clear();
                bookRackVpAdapter.setNewData(mBookRackItemBean);
            }
        }else {
            // A refresh always restarts from page 1 and drops any pending load-more mode, so the
            // reply replaces the list.
            page = 1;
            isloading = false;
            getList();
        }

    }

    private void getList() {
        if (mPresenter != null) {
            // Twelve books per page, which splitList turns into four rows of three.
            mPresenter.getList(page, 12,type);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each load-more moves to the next page before requesting it.
        bookRackVpAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            page = page + 1;
            getList();
        });
        bookRackVpAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position is a row of up to three books; a tap beside the books opens the row's
                // first one.
                Bundle bundle = new Bundle();
                bundle.putString("book_id",mBookRackItemBean.get(position).get(0).getBook_id());
                startActivity(DetailsActivity.class, bundle);

            }
        });
    }

    @Override
    public void getListSuccess(BookRackBean body) {
        // splitList returns null for an empty or missing list, and both branches below treat that
        // as no data.
        List<List<BookRackBean.ListBean>> lists = splitList(body.getList(), 3);
        if (isloading) {
            isloading = false;
            if (lists == null || lists.size() <= 0) {
                // An empty load-more page ends paging and shows the end footer in place of the
                // load-more view.
                bookRackVpAdapter.getLoadMoreModule().loadMoreEnd(true);
                bookRackVpAdapter.removeAllFooterView();
                addFootView();
            } else {
                // The adapter and the mirror list both receive the new rows, so tap lookups stay
                // in step with the screen.
                bookRackVpAdapter.addData(lists);
                mBookRackItemBean.addAll(lists);
                bookRackVpAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if (lists != null && lists.size() > 0) {
                // A first-page result replaces the rows and updates the tab counts in the parent,
                // which must be a BookRackFragment.
                bookRackVpAdapter.removeAllFooterView();
                mBookRackItemBean.clear();
                bookRackVpAdapter.setNewData(lists);
                mBookRackItemBean.addAll(lists);
                ((BookRackFragment)getParentFragment()).setTypeTitle(body.getBook_shelf_cnt().getEn(),body.getBook_shelf_cnt().getZh());
            } else {
                bookRackVpAdapter.removeAllFooterView();
                mBookRackItemBean.clear();
                // lists is null in this branch, so the rows are emptied and only the footer
                // remains.
                bookRackVpAdapter.setNewData(lists);
                bookRackVpAdapter.removeAllFooterView();
                addFootView();
            }
        }
    }


    /**
     * 按照固定长度分割List
     *
     * @param copyList   要分割的list
     * @param realLength 固定长度
     */
    public static List<List<BookRackBean.ListBean>> splitList(List<BookRackBean.ListBean> copyList, int realLength) {
        // 范围检查
        if (copyList == null || copyList.size() == 0 || realLength < 1) {
            // Returns null rather than an empty list, so callers must check for null.
            return null;
        }
        List<List<BookRackBean.ListBean>> newList = new ArrayList<>();
        int size = copyList.size();
        // Ceiling division: 7 items with length 3 give (7 + 2) / 3 = 3 rows.
        int count = (size + realLength - 1) / realLength;
        for (int i = 0; i < count; i++) {
            // The last row is cut at size, so 7 items give rows over 0–3, 3–6 and 6–7; each row is
            // a subList view backed by copyList, not a copy.
            List<BookRackBean.ListBean> newListBeanList = copyList.subList(i * realLength, ((i + 1) * realLength > size ? size : realLength * (i + 1)));
            newList.add(newListBeanList);
        }
        return newList;
    }


    @Override
    protected BookRackVpPresenter initPresenter() {
        return BookRackVpPresenter.newInstance();
    }
}
