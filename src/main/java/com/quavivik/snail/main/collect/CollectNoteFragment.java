/*
 * Shows the user's collected notes as a paged list with pull-to-refresh and load-more. A refresh
 * resets page to 1 and a load-more raises it, and isloading tells getListSuccess to append or
 * replace. An empty page adds an end footer. Tapping a row opens the note's details for a result,
 * and RESULT_OK removes that row from both the adapter and collectNoteBeans, which are kept in the
 * same order. getListFail steps page back and marks the load-more as failed.
 */
package com.quavivik.snail.main.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.quavivik.snail.R;
import com.quavivik.snail.databinding.FragmentCollectNoteBinding;
import com.quavivik.snail.details.NoteDetailsActivity;
import com.quavivik.snail.model.been.CollectNoteBean;
import com.quavivik.snail.tool.CustomLoadMoreView;
import com.yh.mvp.base.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class CollectNoteFragment extends BaseMvpFragment<CollectNoteFragmentPresenter, CollectNoteFragmentModel> implements CollectNoteFragmentContract.IView {

    private CollectNoteAdapter collectNoteAdapter;
    private int page = 1;
    private boolean isloading;
    private List<CollectNoteBean> collectNoteBeans;
    FragmentCollectNoteBinding binding;
    /**
     * Row index of the note opened last, used when its result comes back.
     */
    private int showNoteDetailsPosition;

    public static CollectNoteFragment getInstance() {
        return new CollectNoteFragment();
    }

    @Override
    protected ViewBinding getBind() {
        return binding = FragmentCollectNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        collectNoteBeans = new ArrayList<>();
        collectNoteAdapter = new CollectNoteAdapter(R.layout.item_collect_note, collectNoteBeans);
        collectNoteAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        binding.rv.setAdapter(collectNoteAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // autoRefresh drives the refresh listener, which requests page 1.
        binding.srl.autoRefresh();
    }

    private void getList() {
        mPresenter.getList(page);
    }

    @Override
    protected CollectNoteFragmentPresenter initPresenter() {
        return CollectNoteFragmentPresenter.newInstance();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            isloading = false;
            page = 1;
            getList();
        });

        collectNoteAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            isloading = true;
            page++;
            getList();
        });
        collectNoteAdapter.setOnItemClickListener((adapter, view, position) ->{
            showNoteDetailsPosition = position;
            Bundle bundle = new Bundle();
            bundle.putInt("noteId", collectNoteBeans.get(position).getId());
            // Request code 1 is what onActivityResult matches before removing the row.
            startActivityForResult(NoteDetailsActivity.class, bundle, 1);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1){
            // The stored row is removed from both lists so that they stay aligned.
            collectNoteAdapter.remove(showNoteDetailsPosition);
            collectNoteBeans.remove(showNoteDetailsPosition);
        }
    }

    @Override
    public void getListSuccess(List<CollectNoteBean> newsbeans) {
        // Load-more path: a non-empty page is appended; an empty page ends paging and shows the
        // end footer.
        if (isloading) {
            isloading = false;
            if (newsbeans != null && newsbeans.size() > 0) {
                collectNoteAdapter.addData(newsbeans);
                collectNoteBeans.addAll(newsbeans);
                collectNoteAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                collectNoteAdapter.getLoadMoreModule().loadMoreEnd(true);
                View viewFoot = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                viewFoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                collectNoteAdapter.addFooterView(viewFoot);
            }
        } else {
            if (newsbeans != null && newsbeans.size() > 0) {
                // On refresh any old end footer is removed first, so the list never shows more
                // than one after a refresh.
                collectNoteAdapter.removeAllFooterView();
                collectNoteBeans.clear();
                collectNoteAdapter.setNewData(newsbeans);
                collectNoteBeans.addAll(newsbeans);
            } else {
                collectNoteAdapter.removeAllFooterView();
                collectNoteBeans.clear();
                collectNoteAdapter.setNewData(newsbeans);
                // An empty first page still shows the end footer below the empty list.
                View viewFoot = getLayoutInflater().inflate(R.layout.note_book_case_foot, null);
                viewFoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                collectNoteAdapter.addFooterView(viewFoot);
            }
            binding.srl.finishRefresh();
        }
    }

    @Override
    public void getListFail(String msg) {
        // A failed page is asked for again on the next load-more.
        if (isloading) {
            isloading = false;
            // For example, if page 3 fails, page drops back to 2, and the next load-more raises it
            // to 3 again.
            page = page - 1;
            collectNoteAdapter.getLoadMoreModule().loadMoreFail();
        }
        // The refresh spinner is stopped on both paths.
        binding.srl.finishRefresh();
    }
}
