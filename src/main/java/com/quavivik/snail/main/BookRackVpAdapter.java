/*
 * Binds each outer list item, a row of book entries, to a nested three-column grid driven by
 * BookRackVpItemAdapter. Tapping a book in that grid opens DetailsActivity with the book's id in
 * the extras.
 */
package com.quavivik.snail.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.details.DetailsActivity;
import com.quavivik.snail.model.been.BookRackBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Each element is one row produced by BookRackVpFragment.splitList, holding up to three books.
 */
public class BookRackVpAdapter extends BaseQuickAdapter<List<BookRackBean.ListBean>, BaseViewHolder> implements LoadMoreModule {

    public BookRackVpAdapter(int layoutResId, @Nullable List<List<BookRackBean.ListBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<BookRackBean.ListBean> item) {
        RecyclerView rv = helper.getView(R.id.rv);
        // The inner grid doesn't scroll on its own, which leaves scrolling to the outer list.
        rv.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(androidx.recyclerview.widget.RecyclerView.HORIZONTAL);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 3);
        rv.setLayoutManager(mGridLayoutManager);
        // A new item adapter is built on every bind, so a reused row always shows its current
        // books.
        BookRackVpItemAdapter mBookRackVpItemAdapter = new BookRackVpItemAdapter(R.layout.item_book_case_item, item);
        mBookRackVpItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("book_id",item.get(position).getBook_id());
                Intent intent = new Intent(getContext(), DetailsActivity.class);
                intent.putExtras(bundle);
                getContext().startActivity(intent, bundle);
            }
        });
        rv.setAdapter(mBookRackVpItemAdapter);
    }
}
