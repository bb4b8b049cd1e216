/*
 * Binds each book in a share dialog list to its cover image alone, passing a gray color resource
 * as the fallback while the image loads.
 */
package com.quavivik.snail.details.adapter;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

/**
 * Only the book's images value is read, so the row layout needs just the book image view.
 */
public class NoteShareDialogBooksAdapter extends BaseQuickAdapter<NoteDetailsBean.BookBean, BaseViewHolder> implements LoadMoreModule {

    public NoteShareDialogBooksAdapter(int layoutResId, @Nullable List<NoteDetailsBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailsBean.BookBean item) {
        GlideUtil.loadImage(getContext(), item.getImages(), R.color.GrayD6, holder.getView(R.id.book));
    }
}
