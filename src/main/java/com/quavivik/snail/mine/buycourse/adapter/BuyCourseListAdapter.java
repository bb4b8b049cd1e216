/*
 * Binds each purchased-course row: a cover image loaded with a default cover resource, the name, a
 * validity text and an expired marker. When is_buy is 0, the marker shows and the name turns gray;
 * any other value hides the marker and shows the name in dark text.
 */
package com.quavivik.snail.mine.buycourse.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.buycourse.bean.BuyCourseListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class BuyCourseListAdapter extends BaseQuickAdapter<BuyCourseListBean, BaseViewHolder> {

    public BuyCourseListAdapter(int layoutResId, List<BuyCourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyCourseListBean item) {
        View line = helper.getView(R.id.line);
        // The divider is hidden under the last row and shown again on other rows, because a
        // recycled holder may still be GONE from a last-row bind.
        if(getItemPosition(item) == getData().size() - 1){
            line.setVisibility(View.GONE);
        }else {
            if(line.getVisibility() == View.GONE){
                line.setVisibility(View.VISIBLE);
            }
        }

        GlideUtil.loadImage(getContext(), item.getCover_url(), R.mipmap.book_cover, helper.getView(R.id.iv_book));

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The label prefix is added only when the validity text is non-empty; otherwise the view
        // is not touched.
        if(!StringUtil.isEmpty(item.getValid_time_txt())){
            helper.setText(R.id.tv_time, "有效期："+item.getValid_time_txt());
        }

        TextView tvOverdue = helper.getView(R.id.tv_overdue);


        if(item.getIs_buy() == 0){
            tvOverdue.setVisibility(View.VISIBLE);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.GrayBC));
        }else {
            tvOverdue.setVisibility(View.GONE);
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        }
    }
}
