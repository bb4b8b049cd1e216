/*
 * Binds a top-level comment: avatar, display name, relative time text and body. Each row also gets
 * its own nested vertical list of replies through NoteDetailsSubCommentAdapter. The name rule
 * matches the reply adapter: group when non-empty, else nickname.
 */
package com.quavivik.snail.details.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.NoteDetailsCommentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

/**
 * The row layout must contain head, name, time, content and an rv list for the replies.
 */
public class NoteDetailsCommentAdapter extends BaseQuickAdapter<NoteDetailsCommentBean, BaseViewHolder> implements LoadMoreModule {
    public NoteDetailsCommentAdapter(int layoutResId, @Nullable List<NoteDetailsCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoteDetailsCommentBean item) {
        GlideUtil.loadImage(getContext(), item.getAvatarurl(), R.mipmap.headicon, holder.getView(R.id.head));
        if (!StringUtil.isEmpty(item.getGroup())) {
            holder.setText(R.id.name, item.getGroup());
        } else {
            holder.setText(R.id.name, item.getNickname());
        }
        holder.setText(R.id.time, item.getTime_ago());
        holder.setText(R.id.content, item.getComment());

        // A new layout manager and reply adapter are built on every bind, so the nested list
        // always reflects the current item. The sub_comment list goes to a constructor that
        // accepts null.
        RecyclerView rv = holder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        List<NoteDetailsCommentBean.SubCommentBean> subCommentBeans = item.getSub_comment();
        NoteDetailsSubCommentAdapter subCommentAdapter = new NoteDetailsSubCommentAdapter(R.layout.item_note_details_sub_comment, subCommentBeans);
        rv.setAdapter(subCommentAdapter);
    }
}
