/*
 * Shows each uploaded picture URL as a thumbnail in the feedback photo row, loading it through
 * GlideUtil with a drawable resource passed alongside the URL.
 */
package com.quavivik.snail.mine.feedback;

import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class FeedBackPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public FeedBackPhotoAdapter(int layoutResId, List<String> dataList) {
        super(layoutResId, dataList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String path) {
        ShapeableImageView image_head_ci = baseViewHolder.getView(R.id.siv);
        GlideUtil.loadImage(getContext(), path, R.drawable.shape_d6_fill_10, image_head_ci);
    }
}
