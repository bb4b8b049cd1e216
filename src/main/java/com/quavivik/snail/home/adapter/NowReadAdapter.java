/*
 * Binds reading-progress entries for the home screen's horizontal "now reading" list, showing the
 * completion count with "次", the book title and the cover. A missing book clears the title and
 * shows the placeholder shape. The outer margins are 20dp on both sides and the gaps between items
 * are 15dp.
 */
package com.quavivik.snail.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NowReadBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

/**
 * 首页界面正在读列表
 */
public class NowReadAdapter extends BaseQuickAdapter<NowReadBeen, BaseViewHolder> implements LoadMoreModule {

    public NowReadAdapter(int layoutResId, @Nullable List<NowReadBeen> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NowReadBeen item) {
        //完成次数
        helper.setText(R.id.tv_num, String.valueOf(item.getNums()) + "次");
        ImageView imageView = helper.getView(R.id.iv_book);
        // When there is no book, the title is cleared and the placeholder is loaded, so a recycled
        // row does not keep another book's title or cover.
        if (item.getBook() != null) {
            //标题
            helper.setText(R.id.tv_title, item.getBook().getTitle());
            //书籍封面
            GlideUtil.loadImage(getContext(), item.getBook().getImage(), R.drawable.shape_d6_fill_3, imageView);
        } else {
            //标题
            helper.setText(R.id.tv_title, "");
            //书籍封面
            GlideUtil.loadImage(getContext(), R.drawable.shape_d6_fill_3, imageView);
        }
        LinearLayoutCompat mLl = helper.getView(R.id.ll);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mLl.getLayoutParams();
        // First row: 20dp left and 15dp right. Last row: 0 left and 20dp right. Middle rows: 0
        // left and 15dp right. In a one-item list, position 0 takes the first branch.
        if (getItemPosition(item) == 0) {
            lp.setMargins(DisplayUtil.dp2px(getContext(), 20), 0, DisplayUtil.dp2px(getContext(), 15), 0);
        } else if (getItemPosition(item) == getData().size() - 1) {
            lp.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 20), 0);
        } else {
            lp.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 15), 0);
        }
        mLl.setLayoutParams(lp);
    }
}
