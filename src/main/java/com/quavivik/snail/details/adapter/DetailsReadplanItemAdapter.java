/*
 * Binds reading-plan rows, copying each plan's name, age, book count and times into four text
 * views with no other logic.
 */
package com.quavivik.snail.details.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.DetailsBookMoreBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class DetailsReadplanItemAdapter extends BaseQuickAdapter<DetailsBookMoreBeen.ReadplanBean,
        BaseViewHolder> implements LoadMoreModule {


    public DetailsReadplanItemAdapter(int layoutResId, @Nullable List<DetailsBookMoreBeen.ReadplanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DetailsBookMoreBeen.ReadplanBean item) {
        holder.setText(R.id.tv_readplan_name, item.getName());
        holder.setText(R.id.tv_readplan_age, item.getAge());
        // The count is made into a String first, because BaseViewHolder.setText with an int
        // argument treats the value as a string resource id.
        holder.setText(R.id.tv_readplan_book_cnt, item.getBook_cnt() + "");
        holder.setText(R.id.tv_readplan_times, item.getTimes());
    }
}
