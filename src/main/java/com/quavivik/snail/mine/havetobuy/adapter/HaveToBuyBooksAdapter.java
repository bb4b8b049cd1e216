/*
 * Binds each purchased-book entry to a list row. It hides the divider on the last row and shows
 * cover and title from the entry's value, keeping defaults when they are absent. It shows a
 * validity range built from the date parts of the start and end times. Once the end time is
 * reached, it shows the expired marker and a lighter title color. Rows are recycled, so every
 * visibility and text that a branch may change is set on both paths.
 */
package com.quavivik.snail.mine.havetobuy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DateUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class HaveToBuyBooksAdapter extends BaseQuickAdapter<HaveToBuyListBean, BaseViewHolder> {

    public HaveToBuyBooksAdapter(int layoutResId,  List<HaveToBuyListBean> list) {
        super(layoutResId,  list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaveToBuyListBean item) {
        View line = helper.getView(R.id.line);
        // getItemPosition gives the item's index in the data list. With 4 items, only position 3
        // hides the divider, and positions 0 to 2 show it.
        int itemPosition = getItemPosition(item);
        if (itemPosition == getData().size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            if (line.getVisibility() == View.GONE) {
                line.setVisibility(View.VISIBLE);
            }
        }

        TextView tv_name = helper.getView(R.id.tv_name);
        // Cleared first so a recycled row never keeps a previous entry's title when this one has
        // none.
        tv_name.setText("");
        // The default cover is set directly and is replaced by a Glide load only when the image
        // string is non-empty, with the same default as placeholder.
        helper.setImageResource(R.id.iv_book, R.mipmap.book_cover);
        // Cover and title start from the defaults and are set only when the value and the field
        // are present.
        if (item.getValue() != null) {


            if (!StringUtil.isEmpty(item.getValue().getImage())) {
                GlideUtil.loadImage(getContext(), item.getValue().getImage(), R.mipmap.book_cover, helper.getView(R.id.iv_book));
            }
            if (!StringUtil.isEmpty(item.getValue().getTitle())) {
                tv_name.setText(item.getValue().getTitle());
            }
        }

        // split(" ")[0] keeps the text before the first space, so a "yyyy-MM-dd HH:mm:ss" time
        // shows only its date part.
        helper.setText(R.id.tv_time, "有效期：" + item.getStart_time().split(" ")[0] + "-" + item.getEnd_time().split(" ")[0]);
        TextView tv_overdue = helper.getView(R.id.tv_overdue);
        // end_time must parse with this exact pattern, and its millisecond value is compared with
        // the current clock.
        long endTime = DateUtil.StringToDate(item.getEnd_time(), "yyyy-MM-dd HH:mm:ss").getTime();
        // The test is >=, so the exact end instant already counts as expired.
        if (System.currentTimeMillis() >= endTime) {
            tv_overdue.setVisibility(View.VISIBLE);
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black1020));
        } else {
            tv_overdue.setVisibility(View.GONE);
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        }

    }

}
