/*
 * Binds the book list used for one-key adding, showing a cover, title and tag labels for each
 * book. Only the row at position 0 gets an extra 10dp top margin, which spaces the list from what
 * sits above it.
 */
package com.quavivik.snail.home.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NowReadBeens;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

/**
 * 一键添加书籍列表
 */
public class OneKeyAdapter extends BaseQuickAdapter<NowReadBeens.BookListBean, BaseViewHolder> implements LoadMoreModule {

    public OneKeyAdapter(int layoutResId, List<NowReadBeens.BookListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NowReadBeens.BookListBean item) {
        // The margin is applied only when the item's position is 0.
        if (getItemPosition(item) == 0) {
            RelativeLayout rlItem = helper.getView(R.id.rl_item);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlItem.getLayoutParams();
            lp.topMargin = DisplayUtil.dp2px(getContext(), 10);
            rlItem.setLayoutParams(lp);
        }
        // The cover, title and labels are filled only for a non-null item.
        if (item != null) {
            GlideUtil.loadImage(getContext(), item.getImage(), R.drawable.shape_d6_fill_3, helper.getView(R.id.siv));
            helper.setText(R.id.tv_book_name, item.getTitle());
            LabelsView mLabsView = helper.getView(R.id.lab_book);
            mLabsView.setLabels(item.getTag_value());
        }
    }
}
