/*
 * Shows one home-page tab's book list, fetched page by page through the presenter. newInstance
 * stores the tab name and the "where" filter in the arguments, and onAttach copies them into
 * fields. initData asks for page 1, the adapter's load-more hook asks for the next page, and the
 * RefreshListener overloads start again from page 1. The isloading flag is shared state: it tells
 * the success and failure callbacks whether to append a page or to replace the whole list.
 */
package com.quavivik.snail.read.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentHomeBookItemBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.read.adapter.HomeBookItemBookAdapter;
import com.quavivik.snail.read.bean.HomeBookItemBookBean;
import com.quavivik.snail.read.contract.HomeBookItemContract;
import com.quavivik.snail.read.model.HomeBookItemModel;
import com.quavivik.snail.read.presenter.HomeBookItemPresenter;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeBookItemFragment extends BaseMvpFragment<HomeBookItemPresenter, HomeBookItemModel> implements HomeBookItemContract.IView {

    /**
     * Page number sent with each request; it starts at 1, each load-more adds one, and a refresh
     * resets it.
     */
    private int page = 1;

    private List<HomeBookItemBookBean> bookList;

    private HomeBookItemBookAdapter adapter;

    /**
     * True only while a load-more request is pending, so the callbacks know to append rather than
     * replace.
     */
    private boolean isloading;

    private String tabName;

    private String where;

    /**
     * Both values reach the fields only through onAttach, so a fragment built without this factory
     * requests with null tab and filter.
     */
    public static HomeBookItemFragment newInstance(String tabName,String where) {
        HomeBookItemFragment fragment = new HomeBookItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabName", tabName);
        bundle.putString("where", where);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            tabName = getArguments().getString("tabName");
            where = getArguments().getString("where");
        }
    }

    FragmentHomeBookItemBinding binding;

    @Override
    protected ViewBinding getBind() {
        binding = FragmentHomeBookItemBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View versionCode, Bundle savedInstanceState) {
        super.initView(versionCode, savedInstanceState);
        // bookList is also handed to the adapter here; the item click handler indexes into
        // bookList, so it must keep matching the adapter's rows.
        binding.rvHomeTabBook.setLayoutManager(new LinearLayoutManager(mContext));
        bookList = new ArrayList<>();
        adapter = new HomeBookItemBookAdapter(R.layout.item_home_book_item_book, bookList);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rvHomeTabBook.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getList();
    }

    /**
     * Clearing isloading before the request makes the success callback replace the list instead of
     * appending page 1 to it.
     */
    public void RefreshListener() {
        isloading = false;
        page = 1;
        getList();
    }

    /**
     * Same as the refresh above, but the new filter is kept, so later load-more pages use it too.
     */
    public void RefreshListener(String where) {
        this.where = where;
        isloading = false;
        page = 1;
        getList();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Marks the request as a load-more before fetching, e.g. on page 2 this requests page 3
        // and the result is appended.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            page = page + 1;
            getList();
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", bookList.get(position).getBook_id());
            startActivity(DetailsActivity.class,bundle);
        });
    }

    @Override
    protected HomeBookItemPresenter initPresenter() {
        return HomeBookItemPresenter.newInstance();
    }

    /**
     * A request is made only when the presenter exists; otherwise nothing is fetched and no
     * callback runs.
     */
    public void getList() {
        if (mPresenter != null) {
            mPresenter.getBookList(page,where,tabName);
        }
    }

    @Override
    public void getBookListSuccess(List<HomeBookItemBookBean> bookList) {
        binding.llNot.setVisibility(View.GONE);
        // Append path: an empty page ends load-more for good, and any other size lets the next
        // scroll request another page.
        if (isloading) {
            adapter.addData(bookList);
            this.bookList.addAll(bookList);
            isloading = false;
            if (bookList.size() > 0) {
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // Replace path, used by the first load and by refreshes: the adapter gets the new list
            // and bookList is rebuilt so item clicks resolve to the same rows.
            if (this.bookList == null) {
                this.bookList = new ArrayList<>();
            } else {
                this.bookList.clear();
            }
            adapter.setNewInstance(bookList);
            this.bookList.addAll(bookList);
            // An empty first page shows the "no books of this type" message in the empty-state
            // view.
            if (bookList.size() == 0) {
                binding.llNot.setVisibility(View.VISIBLE);
                binding.tvMsg.setText("暂无该类型书籍");
            }
        }
    }

    @Override
    public void getBookListFail(String msg) {
        if (isloading) {
            isloading = false;
            // Undoes the increment from the load-more hook, so a failed page 3 resets to 2 and the
            // next attempt asks for page 3 again.
            page = page - 1;
            adapter.getLoadMoreModule().loadMoreFail();
        }
        // The error message is shown in the empty-state view for every failure, including
        // load-more failures.
        binding.llNot.setVisibility(View.VISIBLE);
        binding.tvMsg.setText(msg);
    }
}
