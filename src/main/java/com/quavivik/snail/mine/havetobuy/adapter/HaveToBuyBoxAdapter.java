/*
 * Binds each purchased box entry to a row. The row shows the URL of the first element in the
 * value's image list as the picture, the value's name, and the validity date range. The same
 * expiry test as the books rows shows the expired marker and a lighter name color. Each entry
 * needs a non-null value with a non-empty image list, since both are read without checks.
 */
package com.quavivik.snail.mine.havetobuy.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.havetobuy.bean.HaveToBuyListBean;
import com.quavivik.snail.mine.havetobuy.bean.ImagelistBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DateUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class HaveToBuyBoxAdapter extends BaseQuickAdapter<HaveToBuyListBean, BaseViewHolder> {

    public HaveToBuyBoxAdapter(int layoutResId,  List<HaveToBuyListBean> list) {
        super(layoutResId,  list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaveToBuyListBean item) {
        // The first list element is cast to ImagelistBean to read its URL; book_cover is the
        // placeholder while loading.
        GlideUtil.loadImage(getContext(), ((ImagelistBean) item.getValue().getImagelist().get(0)).getUrl(), R.mipmap.book_cover, helper.getView(R.id.siv));
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getValue().getName());
        // Only the part before the first space of each time string is shown.
        helper.setText(R.id.tv_time, "有效期：" + item.getStart_time().split(" ")[0] + "-" + item.getEnd_time().split(" ")[0]);
        TextView tv_overdue = helper.getView(R.id.tv_overdue);
        long endTime = DateUtil.StringToDate(item.getEnd_time(), "yyyy-MM-dd HH:mm:ss").getTime();
        // Reaching end_time exactly counts as expired; both branches set visibility and color
        // because rows are recycled.
        if (System.currentTimeMillis() >= endTime) {

            tv_overdue.setVisibility(View.VISIBLE);
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black1020));

        } else {
            tv_overdue.setVisibility(View.GONE);
            tv_name.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
        }

    }

}
