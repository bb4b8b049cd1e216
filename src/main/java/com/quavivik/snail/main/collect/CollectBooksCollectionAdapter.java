/*
 * Shows collected albums as rows, each with up to three cover images, the album name and a book
 * count. convert resets all three covers to the placeholder, then loads the first, second and
 * third books' images into them as far as the book list reaches. Content and delete taps call the
 * registered callbacks with the row's current position. The two nested callback interfaces are
 * also used by the audio adapter.
 */
package com.quavivik.snail.main.collect;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yh.mvp.base.util.GlideUtil;

import java.util.List;

public class CollectBooksCollectionAdapter extends BaseQuickAdapter<CollectBooksAlbumBean, BaseViewHolder> implements LoadMoreModule {
    private DeleteItemOption deleteItemOption;
    private ContenrItemClickOption contenrItemClickOption;

    public CollectBooksCollectionAdapter(int layoutResId, @Nullable List<CollectBooksAlbumBean> data) {
        super(layoutResId, data);
    }

    /**
     * Resetting all three covers first keeps a reused row from showing another album's covers.
     * With two books, siv1 and siv2 get those books' images and siv3 stays the placeholder.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectBooksAlbumBean item) {
        GlideUtil.loadImage(getContext(), R.mipmap.book_cover, holder.getView(R.id.siv1));
        GlideUtil.loadImage(getContext(), R.mipmap.book_cover, holder.getView(R.id.siv2));
        GlideUtil.loadImage(getContext(), R.mipmap.book_cover, holder.getView(R.id.siv3));
        // A null book list leaves all three placeholders; an empty list does the same, since
        // length is 0.
        if (item.getBook() != null) {
            int length = item.getBook().size();
            if (length > 0) {
                GlideUtil.loadImage(getContext(), item.getBook().get(0).getImage(), R.mipmap.book_cover, holder.getView(R.id.siv1));
            }
            if (length > 1) {
                GlideUtil.loadImage(getContext(), item.getBook().get(1).getImage(), R.mipmap.book_cover, holder.getView(R.id.siv2));
            }
            if (length > 2) {
                GlideUtil.loadImage(getContext(), item.getBook().get(2).getImage(), R.mipmap.book_cover, holder.getView(R.id.siv3));
            }
        }
        holder.setText(R.id.tv_name, item.getName());
        // The count comes from getBook_cnt, not from the book list's size, and is shown with the 本
        // suffix, e.g. 12 becomes "12本".
        holder.setText(R.id.tv_books_num, item.getBook_cnt() + "本");
        // Both callbacks must be set before a tap, and the position is resolved when the tap
        // happens.
        holder.getView(R.id.rl_content).setOnClickListener(view -> contenrItemClickOption.click(getItemPosition(item)));
        holder.getView(R.id.btnDelete).setOnClickListener(view -> deleteItemOption.delete(getItemPosition(item)));
    }

    public void setContenrItemClickOption(ContenrItemClickOption contenrItemClickOption) {
        this.contenrItemClickOption = contenrItemClickOption;
    }

    public void setDeleteItemOption(DeleteItemOption deleteItemOption) {
        this.deleteItemOption = deleteItemOption;
    }

    /**
     * Shared with CollectBooksAudioAdapter, whose delete setter takes this type.
     */
    public interface DeleteItemOption {
        void delete(int position);
    }

    public interface ContenrItemClickOption {
        void click(int position);
    }

}
