/*
 * Default search page with two parts: past search terms read from MMKV key "search" and shown as
 * labels, and a hot list loaded through the presenter. The history is one string joined by
 * "#snail#", the format SearchResultsBooksFragment.getData writes. Tapping a label posts a
 * SearchEventBus on the default EventBus instead of searching here. Tapping a hot item opens
 * DetailsActivity with that item's book_id.
 */
package com.quavivik.snail.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentSearchHomeBinding;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.eventbus.SearchEventBus;
import com.quavivik.snail.home.adapter.SearchHotAdapter;
import com.quavivik.snail.home.contract.SearchHotContract;
import com.quavivik.snail.home.presenter.SearchHotPresenter;
import com.quavivik.snail.main.MyApp;
import com.quavivik.snail.model.SearchHotModel;
import com.quavivik.snail.model.been.SearchHotBeen;
import com.tencent.mmkv.MMKV;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索tab默认页
 */
public class SearchHomeFragment extends BaseMvpFragment<SearchHotPresenter, SearchHotModel> implements SearchHotContract.IView {

    FragmentSearchHomeBinding binding;

    private MMKV mmkv;
    private SearchHotAdapter searchHotAdapter;
    /**
     * The adapter's backing list; item clicks read book_id from it by position.
     */
    private List<SearchHotBeen> searchHotBeens;

    public static SearchHomeFragment getInstance() {
        return new SearchHomeFragment();
    }

    protected ViewBinding getBind() {
        binding = FragmentSearchHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        mmkv = MyApp.getInstance().getMmkv();
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        searchHotBeens = new ArrayList<>();
        searchHotAdapter = new SearchHotAdapter(R.layout.item_search_hot, searchHotBeens);
        binding.rv.setAdapter(searchHotAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // History is rendered from storage before the hot list is requested. setSearch is public,
        // so it can redraw the history later.
        setSearch();
        mPresenter.getSearchHotlist();
    }

    /**
     * 设置之前搜索
     */
    public void setSearch(){
        String search = mmkv.decodeString("search");
        if (search != null) {
            // For example, "b#snail#a" becomes ["b", "a"]. split never returns null, and an empty
            // stored string yields one empty element, so the history section is shown then as
            // well.
            List<String> searchList = Arrays.asList(search.split("#snail#"));
            if (searchList!=null && searchList.size()>0){
                binding.title1.setVisibility(View.VISIBLE);
                binding.labHistory.setVisibility(View.VISIBLE);
                setLabels(searchList);
            }else{
                binding.title1.setVisibility(View.GONE);
                binding.labHistory.setVisibility(View.GONE);
            }
        } else {
            binding.title1.setVisibility(View.GONE);
            binding.labHistory.setVisibility(View.GONE);
        }
    }

    private void setLabels(final List<String> labels) {
        binding.labHistory.clearAllSelect();
        // The selection is cleared before the labels are replaced, and each label displays its
        // string unchanged.
        binding.labHistory.setLabels(labels, (label, position, text) -> text);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The event carries type 0 and the tapped label's text, for whichever subscriber runs the
        // search.
        binding.labHistory.setOnLabelClickListener((label, data, position) -> EventBus.getDefault().post(new SearchEventBus(0, label.getText().toString())));
        searchHotAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("book_id", searchHotBeens.get(position).getBook_id());
            startActivityForResult(DetailsActivity.class, bundle, 0);
        });
    }

    @Override
    public void getSearchHotlistSuccess(List<SearchHotBeen> searchHotBeens) {
        // Results are appended without clearing, so every call to getSearchHotlist adds another
        // copy of the list.
        this.searchHotBeens.addAll(searchHotBeens);
        searchHotAdapter.notifyDataSetChanged();
    }

    @Override
    protected SearchHotPresenter initPresenter() {
        return SearchHotPresenter.newInstance();
    }
}
