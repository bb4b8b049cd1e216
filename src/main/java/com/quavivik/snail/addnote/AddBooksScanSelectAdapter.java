/*
 * Shows selectable book covers. Each row loads its cover, then draws a check icon and ring
 * background from the item's selected flag, and a tap toggles that flag. The one listener set
 * through setMyItemClickOption is notified after every toggle, so the host can react to the new
 * selection.
 */
package com.quavivik.snail.addnote;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class AddBooksScanSelectAdapter extends BaseQuickAdapter<NoteBookCaseBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * The click handler calls this without a null check, so it has to be set before the first row
     * is tapped.
     */
    private MyItemClickOption myItemClickOption;

    public AddBooksScanSelectAdapter(int layoutResId, @Nullable List<NoteBookCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder itemview, NoteBookCaseBean item) {
        GlideUtil.loadImage(getContext(), item.getImages(), R.drawable.shape_d6_fill_3, itemview.getView(R.id.siv));
        RelativeLayout rlSelect = itemview.getView(R.id.rl_select);
        IconView ivSelect = itemview.getView(R.id.iv_select);
        // The selected state lives on the bean itself, so it survives rebinding and anyone holding
        // the data list can read it.
        if (item.isSelect()) {
            ivSelect.setText(getContext().getResources().getString(R.string.icon_right));
            rlSelect.setBackgroundResource(R.drawable.shape_app_annulus);
        } else {
            ivSelect.setText("");
            rlSelect.setBackgroundResource(R.drawable.shape_write20_black1020_annulus);
        }

        itemview.getView(R.id.rl).setOnClickListener(v -> {
            // Flips the flag, then redraws every row rather than just this one. Only after that is
            // the host notified, so it sees the updated flag.
            item.setSelect(!item.isSelect());
            notifyDataSetChanged();
            myItemClickOption.click();
        });
    }

    public void setMyItemClickOption(MyItemClickOption myItemClickOption) {
        this.myItemClickOption = myItemClickOption;
    }

    public interface MyItemClickOption{
        void click();
    }


}
