/*
 * Binds one reply inside a comment's nested list: avatar with a default head icon, display name,
 * relative time text and body. The name is the group when non-empty, otherwise the nickname.
 */
package com.quavivik.snail.details.adapter;

import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

/**
 * NoteDetailsCommentAdapter creates this adapter for each comment row with that comment's
 * sub_comment list.
 */
public class NoteDetailsSubCommentAdapter extends BaseQuickAdapter<NoteDetailsCommentBean.SubCommentBean, BaseViewHolder> implements LoadMoreModule {
    public NoteDetailsSubCommentAdapter(int layoutResId, @Nullable List<NoteDetailsCommentBean.SubCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailsCommentBean.SubCommentBean item) {
        GlideUtil.loadImage(getContext(), item.getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.head));
        // The same rule as top-level comments keeps names consistent between comments and replies.
        if (!StringUtil.isEmpty(item.getGroup())) {
            holder.setText(R.id.name, item.getGroup());
        } else {
            holder.setText(R.id.name, item.getNickname());
        }
        holder.setText(R.id.time, item.getTime_ago());
        holder.setText(R.id.content, item.getComment());
    }
}
