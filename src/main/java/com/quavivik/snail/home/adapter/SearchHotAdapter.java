/*
 * Shows the hot-search ranking list, where each row gets its 1-based rank, title, play-count text
 * and image. The rank comes from the item's place in the adapter data, and the top three ranks get
 * a bold number. Margins are rebuilt on every bind so that only the last row gets extra bottom
 * space.
 */
package com.quavivik.snail.home.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.SearchHotBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<SearchHotBeen, BaseViewHolder>
        implements LoadMoreModule {

    public SearchHotAdapter(int layoutResId, List<SearchHotBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchHotBeen been) {
        TextView tvNum = holder.getView(R.id.tv_item_num);

        // The rank is the item's index in the data list plus one, so the first item shows 1.
        int position = getItemPosition(been) + 1;
        // Only ranks 1, 2 and 3 reach this branch and get a bold number.
        if (position < 4) {
            tvNum.setTypeface(tvNum.getTypeface(), Typeface.BOLD);
        }

        LinearLayoutCompat ll = holder.getView(R.id.ll);
        // New LayoutParams are copied from the current ones on every bind, and both margins are
        // then set, so a recycled view does not keep margins from its earlier position.
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ll.getLayoutParams());
        layoutParams.topMargin = DisplayUtil.dp2px(getContext(), 18);

        // With 10 items, only rank 10 equals the list size and gets a 20dp bottom margin, while
        // ranks 1 to 9 get 2dp.
        if (position == getData().size()) {
            layoutParams.bottomMargin = DisplayUtil.dp2px(getContext(), 20);
        } else {
            layoutParams.bottomMargin = DisplayUtil.dp2px(getContext(), 2);
        }

        ll.setLayoutParams(layoutParams);

        tvNum.setText(String.valueOf(position));
        holder.setText(R.id.tv_item_content, been.getTitle());
        holder.setText(R.id.tv_item_quantity, been.getPlay_nums_text());
        ImageView ivBook = holder.getView(R.id.iv_book);
        GlideUtil.loadImage(getContext(), been.getImage(), R.drawable.shape_d6_fill_3, ivBook);
    }

}
