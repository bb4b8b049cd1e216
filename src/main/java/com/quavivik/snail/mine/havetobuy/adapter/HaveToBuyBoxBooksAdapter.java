/*
 * Binds book covers in a strip. Each cover gets margins chosen by its position, and its image
 * loads with book_cover as placeholder.
 */
package com.quavivik.snail.mine.havetobuy.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quavivik.snail.R;
import com.quavivik.snail.mine.havetobuy.bean.BookListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class HaveToBuyBoxBooksAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {

    public HaveToBuyBoxBooksAdapter(int layoutResId,  List<BookListBean> list) {
        super(layoutResId,  list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        RelativeLayout rl = helper.getView(R.id.rl);
        // The cast requires the row's parent to supply MarginLayoutParams; the existing params
        // object is changed in place.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();

        int itemPosition = getItemPosition(item);
        // First item gets 15dp left, the last gets 6dp left and 15dp right, and others get 6dp
        // left. With three items that is 15, 6, then 6 plus 15. A single item matches position 0
        // first, so it gets no right margin.
        if (itemPosition == 0) {
            marginLayoutParams.setMargins(DisplayUtil.dp2px(getContext(), 15f), 0, 0, 0);
        } else if (itemPosition == (getData().size() - 1)) {
            marginLayoutParams.setMargins(DisplayUtil.dp2px(getContext(), 6f), 0, DisplayUtil.dp2px(getContext(), 15f), 0);
        } else {
            marginLayoutParams.setMargins(DisplayUtil.dp2px(getContext(), 6f), 0, 0, 0);
        }
        GlideUtil.loadImage(getContext(), item.getImage(), R.mipmap.book_cover, helper.getView(R.id.siv));
    }

}
