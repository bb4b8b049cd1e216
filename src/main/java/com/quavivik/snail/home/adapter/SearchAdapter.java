/*
 * Renders search results as rows showing a title, the first author and a cover, highlighting the
 * current search term in the app colour. setSearch stores the term that every later convert call
 * reads, so it should be set before rows are bound. It triggers no redraw, so rows already on
 * screen keep their old highlighting until they are bound again.
 */
package com.quavivik.snail.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.SearchBeen;
import com.quavivik.snail.tool.FindUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<SearchBeen, BaseViewHolder>
        implements LoadMoreModule {
    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    public SearchAdapter(int layoutResId, List<SearchBeen> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBeen been) {
        TextView tvTitle = holder.getView(R.id.tv_item_title);
        TextView tvContent = holder.getView(R.id.tv_item_content);
        // Both branches show only the first author, and both skip the content text when the author
        // list is null or empty.
        if (!"".equals(search)) {
            // FindUtil builds the title text from the app colour, the title and the search term,
            // and the same call is used for the author line below.
            tvTitle.setText(FindUtil.findSearch(ContextCompat.getColor(getContext(), R.color.AppColor), been.getTitle(), search));
            if (been.getAuthor() != null && been.getAuthor().size() > 0)
                tvContent.setText(FindUtil.findSearch(ContextCompat.getColor(getContext(), R.color.AppColor), been.getAuthor().get(0), search));
        } else {
            tvTitle.setText(been.getTitle());
            if (been.getAuthor() != null && been.getAuthor().size() > 0)
                tvContent.setText(been.getAuthor().get(0));
        }
        ImageView ivItem = holder.getView(R.id.iv_item);
        GlideUtil.loadImage(getContext(), been.getImages(), R.drawable.shape_d6_fill_3, ivItem);
    }

}
