/*
 * Binds book rows: each HomeBookItemBookBean supplies a cover loaded through GlideUtil, a title, a
 * tag list for the LabelsView and a recommendation text. Implementing LoadMoreModule turns on the
 * adapter library's load-more support for this list.
 */
package com.quavivik.snail.read.adapter;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.read.bean.HomeBookItemBookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class HomeBookItemBookAdapter extends BaseQuickAdapter<HomeBookItemBookBean, BaseViewHolder> implements LoadMoreModule {
    public HomeBookItemBookAdapter(int layoutResId, @Nullable List<HomeBookItemBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeBookItemBookBean item) {
        GlideUtil.loadImage(getContext(), item.getImages(), holder.getView(R.id.book));
        holder.setText(R.id.name, item.getTitle());
        LabelsView lab = holder.getView(R.id.lab);
        // setLabels replaces whatever labels a recycled row held with this item's tags.
        lab.setLabels(item.getTag_value());
        holder.setText(R.id.content, item.getBook_recommend());
    }
}
