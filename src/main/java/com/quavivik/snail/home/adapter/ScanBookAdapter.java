/*
 * Binds each scanned-book record to a list row by loading its cover image into the row's image
 * view, and opts into the adapter's load-more support for paging.
 */
package com.quavivik.snail.home.adapter;

import android.widget.ImageView;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.ScanBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class ScanBookAdapter extends BaseQuickAdapter<ScanBeen, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * The row layout must contain a view with id iv, because convert looks it up for the cover.
     */
    public ScanBookAdapter(int layoutResId, List<ScanBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScanBeen ScanBeen) {
        ImageView ivCover = holder.getView(R.id.iv);
        GlideUtil.loadImage(getContext(), ScanBeen.getImages(), R.drawable.shape_d6_fill_5, ivCover);
    }

}
