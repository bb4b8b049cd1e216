/*
 * Lists the bag entries of a video and reports taps to the BookItemBag callback. Each row shows
 * the title, or silk_bag_title when the title is empty, shows a read count only above zero, and is
 * highlighted when the id of its first video equals the selected videoId. setSelect only updates
 * the field; rows show the change when they are next bound.
 */
package com.quavivik.snail.video;

import android.view.View;
import android.widget.TextView;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.VideoBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class VideoDetailsBagAdapter extends BaseQuickAdapter<VideoDetailsListBag, BaseViewHolder> implements LoadMoreModule {
    /**
     * Id of the selected video; compared with each row's first video id.
     */
    private String videoId;
    private BookItemBag bookItemBag;

    public VideoDetailsBagAdapter(int layoutResId, List<VideoDetailsListBag> data, BookItemBag bookItemBag, String videoId) {
        super(layoutResId, data);
        this.bookItemBag = bookItemBag;
        this.videoId = videoId;
    }

    public void setSelect(String videoId) {
        this.videoId = videoId;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoDetailsListBag item) {
        TextView tv = baseViewHolder.getView(R.id.tv);
        if ("".equals(item.getTitle())) {
            tv.setText(item.getSilk_bag_title());
        } else {
            tv.setText(item.getTitle());
        }
        // Recycled rows may still show a count from a previous item, so both views are hidden
        // first and shown again only when read_nums is positive, e.g. 3 gives "3次".
        baseViewHolder.getView(R.id.tv_read_nums).setVisibility(View.INVISIBLE);
        baseViewHolder.getView(R.id.v_read_nums).setVisibility(View.INVISIBLE);
        if (item.getRead_nums() > 0) {
            baseViewHolder.setText(R.id.tv_read_nums, item.getRead_nums() + "次");
            baseViewHolder.getView(R.id.tv_read_nums).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.v_read_nums).setVisibility(View.VISIBLE);

        }
        // The background is reset before the highlight check for the same reason, so only the
        // matching row keeps btn_app_unfill_5.
        tv.setBackgroundResource(R.drawable.shape_radius_white_5);
        // Uses the first element of the item's video list, cast to VideoBean, so every item needs
        // at least one video.
        String videoId = ((VideoBean) item.getVideo().get(0)).getId();
        if (videoId.equals(this.videoId)) {
            tv.setBackgroundResource(R.drawable.btn_app_unfill_5);
        }
        tv.setOnClickListener(v -> {
            // Passes the first video id, the item id converted to a string and the book id.
            bookItemBag.bag(videoId, item.getId() + "", item.getBook_id());
        });
    }

    public interface BookItemBag {
        void bag(String videoId, String bagId, String bookId);
    }
}
