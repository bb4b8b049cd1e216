/*
 * Draws the year tabs above a term's pager, highlighting the selected index and giving its
 * neighbours rounded grey corners. The owning adapter moves the selection with setSelectTab and
 * then calls notifyDataSetChanged to redraw.
 */
package com.quavivik.snail.read.adapter;

import android.text.Html;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.read.bean.YearBeanX;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserReadPlanTermsYearAdapter extends BaseQuickAdapter<YearBeanX, BaseViewHolder> {
    /**
     * Index of the highlighted tab; the constructor sets the starting value.
     */
    private int selectPos = 0;
    public UserReadPlanTermsYearAdapter(int layoutResId, List<YearBeanX> data, int SelectPos) {
        super(layoutResId, data);
        this.selectPos = SelectPos;
    }

    /**
     * Each tab first gets its plain title in grey text. The selected tab instead shows the
     * HTML-formatted second title in dark text on white. Among the others, the tab left of the
     * selection gets a right-bottom rounded shape, the tab right of it gets a left-bottom one, and
     * all the rest are flat grey. With selection 2 of 5, tab 1 is right-bottom rounded and tab 3
     * left-bottom rounded. At selection 0 only tab 1 is rounded; at the last index only the tab
     * before it.
     */
    @Override
    protected void convert(BaseViewHolder helper, YearBeanX item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setText(item.getTabTitle());
        tv.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray9F));
        int itemPosition = getItemPosition(item);
        if (itemPosition == selectPos){
            tv.setText(Html.fromHtml(item.getTabTitle2()));
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            tv.setBackgroundResource(R.color.white);
        }else{
            if (selectPos == 0){
                if (itemPosition == 1){
                    tv.setBackgroundResource(R.drawable.shape_greyf5_left_bottom_15);
                }else{
                    tv.setBackgroundResource(R.color.GrayF5);
                }

            }else if (selectPos == getData().size() - 1){
                if (itemPosition == getData().size() -2){
                    tv.setBackgroundResource(R.drawable.shape_greyf5_right_bottom_15);
                }else{
                    tv.setBackgroundResource(R.color.GrayF5);
                }
            }else{
                if (itemPosition == selectPos - 1){
                    tv.setBackgroundResource(R.drawable.shape_greyf5_right_bottom_15);
                }else if (itemPosition == selectPos + 1){
                    tv.setBackgroundResource(R.drawable.shape_greyf5_left_bottom_15);
                }else{
                    tv.setBackgroundResource(R.color.GrayF5);
                }
            }

        }
    }

    /**
     * Stores the index only; nothing is redrawn until the adapter is notified.
     */
    public void setSelectTab(int position) {
        this.selectPos = position;
    }
}
