/*
 * Runs a book search and shows the results 10 per page, with pull-to-refresh and load-more.
 * getData records the term in the MMKV "search" history, stores it in search_content and, after
 * 500 ms, requests page 1. Refresh requests page 1 again and load-more requests the next page,
 * both with the same stored term. The isloading flag tells getSearchlistSuccess whether to append
 * a page or replace the list. searchBeenList is kept in step with the adapter so that item clicks
 * can read book_id by position.
 */
package com.quavivik.snail.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentSearchResultsBooksBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.home.adapter.SearchAdapter;
import com.quavivik.snail.home.contract.SearchContract;
import com.quavivik.snail.home.presenter.SearchPresenter;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.SearchModel;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.SearchBeen;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 搜素书籍结果
 */
public class SearchResultsBooksFragment extends BaseMvpFragment<SearchPresenter, SearchModel> implements SearchContract.IView {
    FragmentSearchResultsBooksBinding binding;
    private SearchAdapter searchAdapter;
    private List<SearchBeen> searchBeenList;
    private int page = 1;
    /**
     * True only from a load-more request until its response; that response is appended, while any
     * other response replaces the list.
     */
    private boolean isloading = false;
    /**
     * Null until getData runs; refresh and load-more reuse it.
     */
    private String search_content;

    public static SearchResultsBooksFragment getInstance() {
        return new SearchResultsBooksFragment();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentSearchResultsBooksBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        searchBeenList = new ArrayList<>();
        searchAdapter = new SearchAdapter(R.layout.item_search, searchBeenList);
        searchAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rv.setAdapter(searchAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected SearchPresenter initPresenter() {
        return SearchPresenter.newInstance();
    }

    public void getData(String search_content) {
        page = 1;
        MMKV mmkv = MyApp.getInstance().getMmkv();
        String search = mmkv.decodeString("search");
        // History update: with no history, the term alone is stored. A known term swaps places
        // with the first entry, for example "a#snail#b#snail#c" searched for "c" becomes
        // "c#snail#b#snail#a". A new term is put in front, for example
        // "d#snail#a#snail#b#snail#c". The history has no length limit.
        if (search == null) {
            search = search_content;
        } else {
            List<String> list = Arrays.asList(search.split("#snail#"));
            if (pdList(search_content, list)) {
                int index = list.indexOf(search_content);
                // Arrays.asList returns a fixed-size list that still supports set, which is all
                // that swap needs.
                Collections.swap(list, index, 0);
                search = String.join("#snail#", list);
            } else {
                search = search_content + "#snail#" + String.join("#snail#", list);
            }
        }
        mmkv.encode("search", search);
        this.search_content = search_content;
        showLoadingDialog("搜索中...");
        // Handler() posts to the calling thread's looper, so the request starts 500 ms later on
        // that thread.
        new Handler().postDelayed(() -> {
            getList();
        }, 500);
    }

    private boolean pdList(String result, List<String> list) {
        // An exact, case-sensitive match of the whole term.
        return list.contains(result);
    }

    private void getList() {
        mPresenter.getSearchlist(search_content, page, 10);
    }

    @Override
    protected void initListener() {
        super.initListener();
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", searchBeenList.get(position).getBook_id());
            startActivityForResult(DetailsActivity.class, bundle, 0);
        });
        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The flag is cleared so that the refreshed page replaces the list instead of
                // being appended.
                isloading = false;
                page = 1;
                getList();
            }
        });
        searchAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            page++;
            getList();
        });
    }

    @Override
    public void getSearchlistSuccess(List<SearchBeen> searchBeens) {
        if (isloading) {
            // The page is added to both the adapter and searchBeenList so that positions stay
            // aligned for item clicks.
            searchAdapter.addData(searchBeens);
            searchBeenList.addAll(searchBeens);
            searchAdapter.setSearch(search_content);
            isloading = false;
            // An empty page ends load-more; a non-empty one lets the next scroll request the
            // following page.
            if (searchBeens.size() > 0) {
                searchAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                searchAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // Reached after getData's first request and after every refresh, so the refresh
            // indicator is always stopped.
            binding.srl.finishRefresh();
            // An empty or null first page empties the list and shows the empty-state view.
            if (searchBeens != null && searchBeens.size() > 0) {
                binding.llNot.setVisibility(View.GONE);
                searchBeenList.clear();
                searchAdapter.setNewData(searchBeens);
                searchBeenList.addAll(searchBeens);
                searchAdapter.setSearch(search_content);
            } else {
                // A null or empty first page empties both lists and shows the llNot view.
                searchBeenList.clear();
                searchAdapter.setNewData(null);
                binding.llNot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getSearchlistNoteSuccess(List<NoteListBean> noteListBeans) {

    }
}
