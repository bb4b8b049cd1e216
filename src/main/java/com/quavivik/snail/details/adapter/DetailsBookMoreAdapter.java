/*
 * Binds video rows for a book's "more" list: a thumbnail loaded from the item's URL, the name, a
 * formatted duration, and one author string that is fixed when the adapter is created and shared
 * by every row.
 */
package com.quavivik.snail.details.adapter;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.VideoBean;
import com.quavivik.snail.tool.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class DetailsBookMoreAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Author text given at construction; every row shows this same value.
     */
    String author;

    public DetailsBookMoreAdapter(int layoutResId, @Nullable List<VideoBean> data, String author) {
        super(layoutResId, data);
        this.author = author;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        ShapeableImageView imageView = helper.getView(R.id.siv);
        // The shape drawable serves as the placeholder while the thumbnail loads.
        GlideUtil.loadImage(getContext(), item.getUrl(), R.drawable.shape_d6_fill_5, imageView);
        helper.setText(R.id.tv_video_name, item.getName());
        String duration = item.getDuration();
        // A null or empty duration clears the time text. A non-numeric value throws
        // NumberFormatException from Long.parseLong.
        if( null != duration && !"".equals(duration) ) {
            // The duration string is parsed as a long and passed to
            // TimeUtils.convertSecToTimeString for display.
            helper.setText(R.id.tv_video_time, TimeUtils.convertSecToTimeString(Long.parseLong(duration)));
        } else {
            helper.setText(R.id.tv_video_time, "");
        }

        // Joining a single string with ", " returns it unchanged, so the row shows the author
        // exactly as given.
        helper.setText(R.id.tv_video_author, String.join(", ", this.author));

    }

}
