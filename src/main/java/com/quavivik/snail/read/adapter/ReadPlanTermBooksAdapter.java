/*
 * Binds the books of a reading-plan term as list rows. Each row shows the book cover, a progress
 * badge chosen from the complete value, and an optional mark text with its triangle. The book's
 * bottom margin and the row's side margins also depend on the mark and on the row's position.
 */
package com.quavivik.snail.read.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.read.bean.DiyReadPlanBookBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class ReadPlanTermBooksAdapter extends BaseQuickAdapter<DiyReadPlanBookBean, BaseViewHolder> {

    public ReadPlanTermBooksAdapter(int layoutResId, @Nullable List<DiyReadPlanBookBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiyReadPlanBookBean item) {
        // The cover is loaded only when both the book and its image are present; shape_d6_fill_3
        // is passed along to GlideUtil with it.
        if(item.getBook()!=null && item.getBook().getImage()!=null) {
            GlideUtil.loadImage(getContext(), item.getBook().getImage(), R.drawable.shape_d6_fill_3, holder.getView(R.id.siv));
        }
        // complete is an Integer, and the comparisons below unbox it, so it must not be null.
        Integer complete = item.getComplete();
        ImageView ivReadType = holder.getView(R.id.iv_read_type);
        // Exactly 0 gets the dotted outline and exactly 100 the full badge; any other value, e.g.
        // 40 or 120, gets the half badge.
        if (complete == 0) {
            ivReadType.setBackgroundResource(R.drawable.shape_dotted_app_white_25);
        } else if (complete == 100) {
            ivReadType.setBackgroundResource(R.mipmap.read_plan_term_book100);
        } else {
            ivReadType.setBackgroundResource(R.mipmap.read_plan_term_book50);
        }
        RelativeLayout rlBook = holder.getView(R.id.rl_book);
        RelativeLayout.LayoutParams rlBookLayout = (RelativeLayout.LayoutParams) rlBook.getLayoutParams();
        LinearLayoutCompat llTriangle = holder.getView(R.id.ll_triangle);
        // Hidden first so a recycled row never shows a mark left over from an earlier item.
        llTriangle.setVisibility(View.GONE);
        // The bottom margin tracks the mark: 5dp when mark_txt has text, 15dp when it is empty.
        if (!StringUtil.isEmpty(item.getMark_txt())) {
            llTriangle.setVisibility(View.VISIBLE);
            TextView tvTriangle = holder.getView(R.id.tv_triangle);
            tvTriangle.setText(item.getMark_txt());
            rlBookLayout.bottomMargin = DisplayUtil.dp2px(getContext(), 5.0F);
        } else {
            rlBookLayout.bottomMargin = DisplayUtil.dp2px(getContext(), 15.0F);
        }
        RelativeLayout rl = holder.getView(R.id.rl);
        ViewGroup.MarginLayoutParams stkLp = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
        // Margins depend on position: the first row gets 5dp on both sides, and every other row
        // gets 5dp on the right only, so adjacent rows end up 5dp apart.
        int itemPosition = getItemPosition(item);

        if (itemPosition == 0) {
            stkLp.setMargins(DisplayUtil.dp2px(getContext(), 5.0F), 0, DisplayUtil.dp2px(getContext(), 5.0F), 0);
        } else {
            if (itemPosition == getData().size() - 1) {
                stkLp.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 5.0F), 0);
            } else {
                stkLp.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 5.0F), 0);
            }
        }
    }
}
