/*
 * Binds newest-book entries to rows showing a cover, title, tag labels and recommendation text.
 * The first row gets a 5dp left margin, and every later row a -10dp left margin that shifts it
 * toward the previous one. The margins are changed on the existing layout params object.
 */
package com.quavivik.snail.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.BookListBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

/**
 * 最新图书
 */
public class NewBookAdapter extends BaseQuickAdapter<BookListBeen, BaseViewHolder> implements LoadMoreModule {

    public NewBookAdapter(int layoutResId, @Nullable List<BookListBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BookListBeen item) {
        RelativeLayout rl = helper.getView(R.id.rl);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
        // The position is looked up from the item on each bind, so a recycled view always gets the
        // margin for its current position.
        if (getItemPosition(item) == 0) {
            lp.setMargins(DisplayUtil.dp2px(getContext(), 5), 0, 0, 0);
        } else {
            lp.setMargins(-DisplayUtil.dp2px(getContext(), 10), 0, 0, 0);
        }
        ImageView mImg = helper.getView(R.id.iv);
        GlideUtil.loadImage(getContext(), item.getImages(), R.drawable.shape_d6_fill_3, mImg);
        //书籍标题
        helper.setText(R.id.tv_name, item.getTitle());
        //标签
        LabelsView mLab = helper.getView(R.id.lab_free_book);
        // The tag values become individual labels in the LabelsView.
        mLab.setLabels(item.getTag_value());
        //书籍简介
        helper.setText(R.id.tv_content, item.getBook_recommend());
    }
}
