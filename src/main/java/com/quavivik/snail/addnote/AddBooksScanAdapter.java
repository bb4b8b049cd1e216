/*
 * Binds each book in a horizontal strip. It sets the row's margins from where the book sits in the
 * adapter's data, then loads the book's cover into the image view, with a placeholder drawable
 * shown until it arrives. Load-more support comes from the adapter library's module interface.
 */
package com.quavivik.snail.addnote;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class AddBooksScanAdapter extends BaseQuickAdapter<NoteBookCaseBean, BaseViewHolder> implements LoadMoreModule {

    public AddBooksScanAdapter(int layoutResId, @Nullable List<NoteBookCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder itemview, NoteBookCaseBean item) {
        ViewGroup.MarginLayoutParams groupParams = (ViewGroup.MarginLayoutParams) itemview.getView(R.id.rl).getLayoutParams();
        // The position comes from looking the item up in the adapter's data, so the margins follow
        // list order. With three items, the first gets 20dp left and 15dp right, the middle gets
        // 15dp right, and the last gets 20dp right with no left margin. A single item hits the
        // first branch and gets 20dp/15dp.
        int position = this.getItemPosition(item);
        if (position == 0) {
            groupParams.setMargins(DisplayUtil.dp2px(getContext(), 20), 0, DisplayUtil.dp2px(getContext(), 15), 0);
        } else if (position == getData().size() - 1) {
            groupParams.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 20), 0);
        } else {
            groupParams.setMargins(0, 0, DisplayUtil.dp2px(getContext(), 15), 0);
        }

        GlideUtil.loadImage(getContext(), item.getImages(), R.drawable.shape_d6_fill_3, itemview.getView(R.id.siv_book));
    }


}
