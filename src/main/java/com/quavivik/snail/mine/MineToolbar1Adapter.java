/*
 * Binds cells the same way as MineToolbar0Adapter and adds a collapse switch. setHideList fixes
 * the reported count at 5, and setOpenList restores the full count; each then refreshes the whole
 * list. ismIsHide reports which state is active.
 */
package com.quavivik.snail.mine;

import android.widget.ImageView;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.ImgAndTextBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * MineToolbar1Adapter
 * <p>
 * 我的页 工具栏 adapter
 */
public class MineToolbar1Adapter extends BaseQuickAdapter<ImgAndTextBean, BaseViewHolder> implements LoadMoreModule {

    public boolean ismIsHide() {
        return mIsHide;
    }

    /**
     * False by default, so a new adapter shows its full list until setHideList is called.
     */
    private boolean mIsHide;

    public MineToolbar1Adapter(int layoutResId, List<ImgAndTextBean> data) {
        super(layoutResId, data);
    }

    @Override
    public int getItemCount() {

        // While hidden, the count is a flat 5 rather than the list size; for example, 12 items
        // show only the first 5 positions until setOpenList runs.
        if (mIsHide) {
            return 5;
        }
        return super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgAndTextBean data) {

        ((ImageView) holder.getView(R.id.image)).setImageResource(data.getImage());

        holder.setText(R.id.text, data.getText());

    }

    public void setHideList() {
        mIsHide = true;
        // notifyDataSetChanged makes the list ask getItemCount again; without it, the new count
        // would not show.
        notifyDataSetChanged();
    }

    public void setOpenList() {
        mIsHide = false;
        notifyDataSetChanged();

    }
}
