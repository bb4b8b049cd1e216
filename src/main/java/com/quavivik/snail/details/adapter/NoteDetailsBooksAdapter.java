/*
 * Binds a book to a row: its cover image, a count label shown only when the count is positive, and
 * five star icons colored from the score. All stars are reset to gray first and then the first
 * score stars turn the app color, so recycled rows never keep the previous book's rating.
 */
package com.quavivik.snail.details.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

/**
 * The row layout must contain book_img, tv_num and the icons start0 to start4.
 */
public class NoteDetailsBooksAdapter extends BaseQuickAdapter<NoteDetailsBean.BookBean, BaseViewHolder> implements LoadMoreModule {

    public NoteDetailsBooksAdapter(int layoutResId, @Nullable List<NoteDetailsBean.BookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailsBean.BookBean item) {
        // The drawable resource is passed as the fallback image for the cover load.
        GlideUtil.loadImage(getContext(), item.getImages(), R.drawable.shape_d6_fill_2, holder.getView(R.id.book_img));

        TextView tv_num = holder.getView(R.id.tv_num);
        // A count of zero or less hides the label entirely instead of showing a zero.
        if (item.getClock_link_cnt() > 0) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(item.getClock_link_cnt() + "次");
        } else {
            tv_num.setVisibility(View.GONE);
        }

        IconView start0 = holder.getView(R.id.start0);
        IconView start1 = holder.getView(R.id.start1);
        IconView start2 = holder.getView(R.id.start2);
        IconView start3 = holder.getView(R.id.start3);
        IconView start4 = holder.getView(R.id.start4);

        // All five stars are reset to gray before coloring, because a recycled holder may still
        // show the previous item's rating.
        start0.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
        start1.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
        start2.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
        start3.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
        start4.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));


        // Star k is colored when score > k. Example: a score of 3 colors start0 to start2 and
        // leaves start3 and start4 gray. A score of 5 or more colors all five, and 0 or less
        // colors none.
        int score = item.getScore();

        if (score > 0) {
            start0.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 1) {
            start1.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 2) {
            start2.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 3) {
            start3.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
        if (score > 4) {
            start4.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
        }
    }

}
