/*
 * Binds each collected note into a list row with a thumbnail, title, notes text and view count.
 * The thumbnail comes from the first image if there is one, otherwise from the video cover with a
 * play icon, and otherwise the thumbnail area is hidden. Implementing LoadMoreModule gives the
 * adapter the load-more module the fragment uses for paging.
 */
package com.quavivik.snail.main.collect;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.CollectNoteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;
import com.yh.mvp.base.widget.IconView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CollectNoteAdapter extends BaseQuickAdapter<CollectNoteBean, BaseViewHolder> implements LoadMoreModule {

    public CollectNoteAdapter(int layoutResId, @Nullable List<CollectNoteBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CollectNoteBean item) {
        RelativeLayout rlSiv = helper.getView(R.id.rl_siv);
        // Visibility is reset on every bind because recycled rows keep the state of the note they
        // showed before.
        rlSiv.setVisibility(View.VISIBLE);
        IconView ivPlay = helper.getView(R.id.iv_play);
        ivPlay.setVisibility(View.GONE);
        if (item.getImages() != null && item.getImages().size() > 0) {
            // Only the first image is used, with a grey placeholder while loading.
            GlideUtil.loadImage(getContext(), item.getImages().get(0).getUrl(), R.drawable.shape_d6_fill_10, helper.getView(R.id.siv));
        } else if (item.getVideo() != null && !StringUtil.isEmpty(item.getVideo().getUrl())) {
            GlideUtil.loadImage(getContext(), item.getVideo().getCover_image(), R.drawable.shape_d6_fill_10, helper.getView(R.id.siv));
            ivPlay.setVisibility(View.VISIBLE);
        } else {
            rlSiv.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_content, item.getNotes());
        // The view count replaces each "X" in the resource string; for example, 25 views turn "X"
        // into "25".
        helper.setText(R.id.tv_help_num, getContext().getResources().getString(R.string.help_family_num)
                .replace("X", String.valueOf(item.getViews())));
    }
}
