/*
 * Fills each cell of a toolbar list from an ImgAndTextBean: the image view shows the bean's
 * drawable resource and the text view shows its string. The layout id passed to the constructor
 * must contain views with the ids image and text.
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
 * MineToolbar0Adapter
 * <p>
 * 我的页 工具栏 adapter
 */
public class MineToolbar0Adapter extends BaseQuickAdapter<ImgAndTextBean, BaseViewHolder> implements LoadMoreModule {

    public MineToolbar0Adapter(int layoutResId, List<ImgAndTextBean> data) {
        super(layoutResId, data);
    }

    /**
     * getImage is used as a drawable resource id, so each bean must carry a valid one for
     * setImageResource.
     */
    @Override
    protected void convert(BaseViewHolder holder, ImgAndTextBean data) {

        ((ImageView)holder.getView(R.id.image)).setImageResource(data.getImage());

        holder.setText(R.id.text, data.getText());

    }
}
