/*
 * Binds one lesson row inside a unit: a two-digit index or a lock icon, the title, the duration
 * with optional progress, an optional video thumbnail, a last-learned marker and highlight
 * colours. The parent adapter sets the list type, ids, purchase flag and unit title through
 * setters before it attaches this adapter, and convert reads them on each bind. When a row matches
 * lastLessonId and access is granted, convert calls haveLastItemOption.last(). That listener must
 * therefore be set before the first bind, and it fires again on every rebind of that row.
 */
package com.quavivik.snail.mine.buycourse.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.buycourse.bean.LessonListBean;
import com.quavivik.snail.tool.BitmapUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class BuyCourseDetailsScheduleAdapterAdapter extends BaseQuickAdapter<LessonListBean, BaseViewHolder> {
    private HaveLastItemOption haveLastItemOption;

    /**
     * The constructor forces this to 0; only the value 1 turns on the colouring block in convert.
     */
    private int ListType;//0课程列表  1课程目录
    private int nowLessonID = 0;
    private int lastLessonId = 0;
    private int isbuy;
    /**
     * The unit title; it can grant the same access as a purchase, and the parent reads it back for
     * click callbacks.
     */
    private String sub_title = "";

    public BuyCourseDetailsScheduleAdapterAdapter(int layoutResId, List<LessonListBean> data, int isbuy) {
        super(layoutResId, data);
        this.ListType = 0;
        this.isbuy = isbuy;
    }

    public void setListType(int ListType) {
        this.ListType = ListType;
    }

    public void setNowLessonID(int nowLessonID) {
        this.nowLessonID = nowLessonID;
    }

    public void setLastLearningLesson(int lastLessonId) {
        this.lastLessonId = lastLessonId;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    @Override
    protected void convert(BaseViewHolder helper, LessonListBean item) {
        // A zero-based index within this unit's lesson list.
        int pos = getItemPosition(item);

        View line = helper.getView(R.id.line);
        // The divider is hidden under the last lesson only.
        if (pos == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

        TextView tvNum = helper.getView(R.id.tv_num);
        // The 1-based number is padded to two digits, so pos 4 gives "5" and then "05", while pos
        // 11 gives "12" unchanged.
        tvNum.setText((pos + 1) + "");
        if (tvNum.getText().toString().length() < 2) {
            String s = "0" + tvNum.getText().toString();
            tvNum.setText(s);
        }

        IconView ivLock = helper.getView(R.id.iv_lock);
        // Both views are reset first because the holder is recycled. The lock then replaces the
        // number only when is_lock is exactly 1, and a null value counts as unlocked.
        ivLock.setVisibility(View.GONE);
        tvNum.setVisibility(View.VISIBLE);
        if (item.getIs_lock() != null && item.getIs_lock() == 1) {
            ivLock.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        }

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        TextView tvTime = helper.getView(R.id.tv_time);
        // Video rows, or rows with empty progress, show only the duration. Otherwise both are
        // joined, for example "12:30" and "40%" give "12:30 | 40%".
        if ("video".equals(item.getMedia_type()) || StringUtil.isEmpty(item.getJindu())) {
            tvTime.setText(item.getMedia_duration());//修改视频时长不显示进度
        } else {
            tvTime.setText(item.getMedia_duration() + " | " + item.getJindu());//打印&音频相关时长&播放进度
        }

        RelativeLayout rlVideo = helper.getView(R.id.rl_video);
        String lessson_media_url = item.getLessson_media_url();
        // The preview area needs the media type "video" and a non-empty media URL.
        if ("video".equals(item.getMedia_type()) && !StringUtil.isEmpty(lessson_media_url)) {
            rlVideo.setVisibility(View.VISIBLE);

            ShapeableImageView siv = helper.getView(R.id.siv);
            if (!StringUtil.isEmpty(item.getBackground_image_url())) {
                GlideUtil.loadImage(getContext(), item.getBackground_image_url(), siv);
            } else {
                // With no background image, the thumbnail is taken from the media URL on a worker
                // thread. The bitmap is posted back so the view is only touched on the UI thread.
                new Thread(() -> {
                    Bitmap videoThumbnail = BitmapUtils.getVideoThumbnail(lessson_media_url);
                    siv.post(() -> siv.setImageBitmap(videoThumbnail));
                }).start();
            }
        } else {
            rlVideo.setVisibility(View.GONE);
        }

        TextView tvLast = helper.getView(R.id.tv_last);
        // The marker is hidden first because the holder is recycled. It is shown again only for
        // the lesson whose id equals lastLessonId, when the course is bought or the unit title
        // matches the fixed literal.
        tvLast.setVisibility(View.GONE);
        if (isbuy == 1 || "免费试学".equals(sub_title)) {//已购买
            if (item.getId() == lastLessonId) {//最后一次学习
                tvLast.setVisibility(View.VISIBLE);
                haveLastItemOption.last();
            }
        }

        // When ListType is not 1, the text colours are left untouched.
        if (1 == ListType) {
            if (isbuy == 1 || "免费试学".equals(sub_title)) {//已购买
                // Only the current lesson gets the app colour; every other row gets the dark and
                // gray colours.
                if (nowLessonID == item.getId()) {
                    tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                    tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
                } else {
                    tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                    tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
                }
            } else {
                // Without access, no row is highlighted.
                tvNum.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
                tvTime.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
            }
        }

    }

    public void setHaveLastItemOption(HaveLastItemOption option) {
        this.haveLastItemOption = option;
    }

    public interface HaveLastItemOption {
        void last();
    }
}
