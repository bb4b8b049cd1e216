/*
 * Binds avatars of users who liked a note, loading each with a default head icon. Overlap comes
 * from a negative left margin that grows with the avatar's place inside each run of eight. The
 * likes count given to the constructor is stored in a final field.
 */
package com.quavivik.snail.details.adapter;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NoteDetailsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.DisplayUtil;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class NoteDetailsLikesAdapter extends BaseQuickAdapter<NoteDetailsBean.LikeListBean, BaseViewHolder> implements LoadMoreModule {

    private final int likes;

    public NoteDetailsLikesAdapter(int layoutResId, @Nullable List<NoteDetailsBean.LikeListBean> data, int likes) {
        super(layoutResId, data);
        this.likes = likes;
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailsBean.LikeListBean item) {
        RelativeLayout rl = holder.getView(R.id.rl);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rl.getLayoutParams();
        // getItemPosition finds the item's index in the adapter data. Example: position 10 gives i
        // = 2 and a left margin of -10dp, while positions 0, 8 and 16 get no margin.
        int pos = getItemPosition(item);
        // avatars overlap within each group of 8
        int i = pos % 8;
        if (i == 0) {
            params.setMargins(0, 0, 0, 0);
        } else {
            // The params object is changed in place, and each index gets 5dp more overlap than the
            // one before.
            params.setMargins(DisplayUtil.dp2px(getContext(), i * -5), 0, 0, 0);
        }
        GlideUtil.loadImage(getContext(), item.getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.head));
    }
}
