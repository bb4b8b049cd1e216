/*
 * Shows the notes tab of search results as a refreshable, paged list filled through
 * SearchPresenter. getData starts a new search: it resets paging, clears the list, moves the
 * keyword to the front of a search history saved in MMKV, and requests page 1 after a delay.
 * Pull-to-refresh reloads page 1 and load-more asks for the next page, and the isloading flag
 * tells getSearchlistNoteSuccess whether to replace the list or add to it. An empty first page is
 * shown as one placeholder item whose msg is "not".
 */
package com.quavivik.snail.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentSearchResultsNoteBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.home.adapter.HomeNoteAdapter;
import com.quavivik.snail.home.contract.SearchContract;
import com.quavivik.snail.home.presenter.SearchPresenter;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.SearchModel;
import com.quavivik.snail.model.been.NoteListBean;
import com.quavivik.snail.model.been.SearchBeen;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class SearchResultsNoteFragment extends BaseMvpFragment<SearchPresenter, SearchModel> implements SearchContract.IView {
    FragmentSearchResultsNoteBinding binding;
    private HomeNoteAdapter homeNoteAdapter;
    /**
     * The same list object is given to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private List<NoteListBean> mNoteList;
    /**
     * Pages count from 1, and refresh and a new search reset it to 1.
     */
    private int page = 1;
    /**
     * True only during load-more; false means the next response replaces the list instead of
     * adding to it.
     */
    private boolean isloading;
    /**
     * Keyword of the current search, reused by refresh and load-more through getList.
     */
    private String search_content;

    public static SearchResultsNoteFragment getInstance() {
        return new SearchResultsNoteFragment();
    }

    @Override
    protected ViewBinding getBind() {
        binding = FragmentSearchResultsNoteBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        mNoteList = new ArrayList<>();
        homeNoteAdapter = new HomeNoteAdapter(R.layout.item_home_note, mNoteList, false);
        homeNoteAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // A change duration of 0 turns off the change animation when items change. requireNonNull
        // throws if the RecyclerView has no item animator.
        Objects.requireNonNull(binding.rv.getItemAnimator()).setChangeDuration(0);
        binding.rv.setAdapter(homeNoteAdapter);
    }


    @Override
    protected SearchPresenter initPresenter() {
        return SearchPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Refresh goes back to page 1 in replace mode, so the old results are cleared when the
            // response arrives.
            isloading = false;
            page = 1;
            getList();
        });
        homeNoteAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            // The page is increased before the request, so the first load-more after a search asks
            // for page 2.
            page++;
            getList();
        });
        homeNoteAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Opens note details for the tapped item, sending its id under "noteId" with request
            // code 1.
            bundle.putInt("noteId", mNoteList.get(position).getId());
            startActivityForResult(NoteDetailsActivity.class, bundle, 1);
        });
    }

    private void getList() {
        mPresenter.getSearchNotelist(search_content, page);
    }

    public void getData(String kword) {
        page = 1;
        isloading = false;
        // mNoteList is null only before initView, when homeNoteAdapter is also null, so the
        // adapter is touched only in the else branch.
        if (mNoteList == null) {
            mNoteList = new ArrayList<>();
        } else {
            homeNoteAdapter.setList(null);
        }
        // Search history is kept as one string joined by "#snail#"
        MMKV mmkv = MyApp.getInstance().getMmkv();
        String str = mmkv.decodeString("search");
        // No saved history yet, so the history becomes just this keyword.
        if (str == null) {
            str = kword;
        } else {
            // Example: the stored "cat#snail#dog" splits into ["cat", "dog"].
            String[] s = str.split("#snail#");
            // Arrays.asList gives a fixed-size list backed by the array: swap works, but add or
            // remove would throw, so a new keyword is put in front by string joining below.
            List<String> list = Arrays.asList(s);
            if (pdList(kword, list)) {
                // The swap trades places with the current first entry, so it does not simply move
                // the keyword forward: "a#snail#b#snail#c" searched with "c" becomes
                // "c#snail#b#snail#a".
                Collections.swap(list, list.indexOf(kword), 0);
                str = String.join("#snail#", list);
            } else {
                // A new keyword goes in front, so "x" with history "a#snail#b" gives
                // "x#snail#a#snail#b"; the history has no length limit.
                str = kword + "#snail#" + String.join("#snail#", list);
            }
        }
        mmkv.encode("search", str);
        search_content = kword;
        showLoadingDialog("搜索中...");
        // The first page is requested 500 ms later with the search_content set just above; this
        // also needs a thread with a Looper.
        new Handler().postDelayed(this::getList, 500);
    }

    /**
     * True when the list holds an entry equal to key.
     */
    private boolean pdList(String key, List<String> list) {
        if (list.contains(key)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void getSearchlistSuccess(List<SearchBeen> searchBeenList) {

    }

    @Override
    public void getSearchlistNoteSuccess(List<NoteListBean> data) {
        // The refresh indicator is stopped on every successful response, whether from refresh,
        // load-more or a new search.
        binding.srl.finishRefresh();
        // In replace mode the old rows are dropped first, so a refresh that returns 10 notes
        // leaves exactly 10.
        if (!isloading) {
            mNoteList.clear();
        }
        if (data.size() > 0) {
            mNoteList.addAll(data);
            if (data.size() > 0) {
                // A page with data marks load-more complete so the next page can be requested when
                // the user scrolls to the end.
                homeNoteAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                homeNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        } else {
            // An empty response with nothing shown adds one bean with msg "not" instead of leaving
            // the list empty. An empty response after earlier pages ends load-more instead.
            if (mNoteList.size() == 0) {
                NoteListBean noteBean = new NoteListBean();
                noteBean.setMsg("not");
                mNoteList.add(noteBean);
            } else {
                homeNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
        }
        // The whole list is redrawn after every response, whether rows were replaced, added or
        // left unchanged.
        homeNoteAdapter.notifyDataSetChanged();
    }
}
