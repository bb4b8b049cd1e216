/*
 * Binds each NoteBookCaseBean to one row layout that holds both a book block and a header title,
 * and shows exactly one of them based on the item's layout type. Book rows load a cover image,
 * show the title with any matches of the current search term highlighted in the app colour, and
 * show how many times the book has been linked. The search term is adapter-wide state set through
 * setSearch and read on every bind. Rows that are already bound keep their old text until they are
 * bound again.
 */
package com.quavivik.snail.addnote;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.NoteBookCaseBean;
import com.quavivik.snail.tool.FindUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.util.StringUtil;

import java.util.List;

public class NoteBookCaseAdapter extends BaseQuickAdapter<NoteBookCaseBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Shared by every row. When it is null or empty, titles are shown as plain text. Otherwise the
     * title goes through FindUtil.findSearch with R.color.AppColor.
     */
    private String search;

    public void setSearch(String search) {
        this.search = search;
    }

    public NoteBookCaseAdapter(int layoutResId, @Nullable List<NoteBookCaseBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NoteBookCaseBean item) {
        // A layout type of 0 means a book row, and any other value means a header row. Holders are
        // recycled between the two kinds, so each branch restores its own view and hides the
        // other.
        if (item.getLayoutType() == 0) {
            if (helper.getView(R.id.rl_book_item).getVisibility()==View.GONE){
                helper.getView(R.id.rl_book_item).setVisibility(View.VISIBLE);
                helper.getView(R.id.head_title).setVisibility(View.GONE);
            }

            //图片怎么加载的问题
            if (!StringUtil.isEmpty(item.getImage())) {
                GlideUtil.loadImage(
                        getContext(),
                        item.getImage(),
                        R.drawable.shape_d6_fill_3,
                        (ImageView) helper.getView(R.id.iv_book_img)
                );
            } else {
                GlideUtil.loadImage(
                        getContext(),
                        item.getImages(),
                        R.drawable.shape_d6_fill_3,
                        (ImageView) helper.getView(R.id.iv_book_img)
                );
            }
            if (StringUtil.isEmpty(search)){
                helper.setText(R.id.book_name, item.getTitle());
            }else{
                helper.setText(R.id.book_name, FindUtil.findSearch(ContextCompat.getColor(getContext(),R.color.AppColor),item.getTitle(),search));
            }


            // A count of 3 gives "已关联 3 次". Zero or a negative count clears the label, so a
            // recycled row does not keep the previous book's count.
            if (item.getClock_link_cnt() > 0) {
                helper.setText(R.id.bind_num, "已关联 " + item.getClock_link_cnt() + " 次");
            } else {
                helper.setText(R.id.bind_num, "");
            }
        }else{
            if (helper.getView(R.id.head_title).getVisibility()==View.GONE){
                helper.getView(R.id.head_title).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_book_item).setVisibility(View.GONE);
            }

        }
    }
}
