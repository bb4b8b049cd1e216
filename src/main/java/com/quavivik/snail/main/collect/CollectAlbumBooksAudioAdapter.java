/*
 * Binds each book of a collected album to a row showing its one-based position, cover, title,
 * comma-joined authors and a selection mark. The editor flag switches every row between view mode,
 * which shows the position number, and edit mode, which shows the select and move icons instead.
 * setEditor redraws all rows so the switch takes effect at once. The click and delete callback
 * setters store values typed by CollectBooksCollectionAdapter's interfaces rather than the
 * interfaces declared here.
 */
package com.quavivik.snail.main.collect;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.CollectBooksAlbumBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.List;

public class CollectAlbumBooksAudioAdapter extends BaseQuickAdapter<CollectBooksAlbumBean.BookBean, BaseViewHolder> implements LoadMoreModule {
    private CollectBooksCollectionAdapter.ContenrItemClickOption contenrItemClickOption;
    /**
     * False by default, so rows start in view mode with numbers showing.
     */
    private boolean editor;

    private CollectBooksCollectionAdapter.DeleteItemOption deleteItemOption;

    /**
     * convert reads editor only when a row is bound, so every row is rebound to apply the new
     * mode.
     */
    public void setEditor(boolean editor) {
        this.editor = editor;
        notifyDataSetChanged();
    }

    public CollectAlbumBooksAudioAdapter(int layoutResId, List<CollectBooksAlbumBean.BookBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectBooksAlbumBean.BookBean item) {
        TextView tv_num = helper.getView(R.id.tv_num);
        IconView iv_select = helper.getView(R.id.iv_select);
        ShapeableImageView iv_book = helper.getView(R.id.iv_book);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_author = helper.getView(R.id.tv_author);
        IconView iv_mobile = helper.getView(R.id.iv_mobile);
        // The number is the item's index in the data list plus one, so the third book shows "3".
        tv_num.setText(String.valueOf(getItemPosition(item) + 1));
        GlideUtil.loadImage(getContext(), item.getImage(), R.drawable.shape_d6_fill_3, iv_book);
        tv_title.setText(item.getTitle());

        // Authors are joined with a comma and a space, so ["A", "B"] becomes "A, B" and an empty
        // list gives an empty line.
        String authors = String.join(", ", item.getAuthor());
        tv_author.setText(authors);
        // Both branches set all three views, because recycled rows may still carry the other
        // mode's visibility.
        if (editor) {
            iv_select.setVisibility(View.VISIBLE);
            iv_mobile.setVisibility(View.VISIBLE);
            tv_num.setVisibility(View.GONE);
        } else {
            iv_select.setVisibility(View.GONE);
            iv_mobile.setVisibility(View.GONE);
            tv_num.setVisibility(View.VISIBLE);

        }
        // Returning false leaves the touch unconsumed, so the row's other touch handling still
        // receives it.
        iv_mobile.setOnTouchListener((view, event) -> {
            event.getAction();
            return false;
        });

        // 0 means unselected and shows the gray empty icon; any other value counts as selected and
        // shows the app-colored check icon.
        if (item.isSelect() == 0) {
            iv_select.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray97));
            iv_select.setText(getContext().getResources().getString(R.string.icon_no_choose));
        } else {
            iv_select.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            iv_select.setText(getContext().getResources().getString(R.string.icon_surccess));
        }
    }

    public void setContenrItemClickOption(CollectBooksCollectionAdapter.ContenrItemClickOption contenrItemClickOption) {
        this.contenrItemClickOption = contenrItemClickOption;
    }


    public void setDeleteItemOption(CollectBooksCollectionAdapter.DeleteItemOption deleteItemOption) {
        this.deleteItemOption = deleteItemOption;
    }

    /**
     * These have the same shapes as the CollectBooksCollectionAdapter interfaces that the setters
     * above actually take.
     */
    public interface ContenrItemClickOption {
        void click(int pos);
    }

    public interface DeleteItemOption {
        void delete(int pos);
    }

}
