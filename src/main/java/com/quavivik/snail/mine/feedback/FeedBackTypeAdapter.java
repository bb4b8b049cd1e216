/*
 * Renders the feedback categories as pills and tracks one selected index. The selected row is
 * drawn with AppColor and an outline shape, and the others with black10 and a filled shape.
 */
package com.quavivik.snail.mine.feedback;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class FeedBackTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {


    /**
     * Index of the chosen category; it starts at 0, so the first category is preselected.
     */
    private int selectPos = 0;

    public int getSelectPos() {
        return selectPos;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // Refreshes every row because the previous selection needs restyling too.
        notifyDataSetChanged();
    }

    public FeedBackTypeAdapter(int layoutResId, List<String> dataList) {
        super(layoutResId, dataList);

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

        TextView typeName = baseViewHolder.getView(R.id.type);
        typeName.setText(s);
        // getItemPosition maps the label back to its index in the data, which relies on the labels
        // being distinct.
        if (getItemPosition(s) == selectPos) {
            typeName.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            typeName.setBackgroundResource(R.drawable.shape_appl_app_unfill_22);
        } else {
            typeName.setTextColor(ContextCompat.getColor(getContext(), R.color.black10));
            typeName.setBackgroundResource(R.drawable.shape_f1_fill_22);
        }

    }
}
