/*
 * List adapter that binds each `ChildrenParentBeen` item's title into the `R.id.tv` text view of
 * the given row layout. It writes a debug log line on every bind.
 */
package com.quavivik.snail.wxapi;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.ChildrenParentBeen;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.LogUtil;

import java.util.List;

public class TestAdapter extends BaseQuickAdapter<ChildrenParentBeen, BaseViewHolder> {
    public TestAdapter(int layout, List<ChildrenParentBeen> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChildrenParentBeen been) {
        // Runs on each row bind, including rebinds while scrolling.
        LogUtil.d("abc:xxxxxxxx");
        holder.setText(R.id.tv, been.getTitle());
    }
}
