/*
 * Shows collected books as swipeable, reorderable rows in a list. convert fills each row from a
 * CollectBooksBean and switches it between a numbered view and an edit view with select and mobile
 * icons, driven by the editor flag. onItemMove reorders the backing list while a row is dragged,
 * and tapping a row's content or its delete button calls back with the row's current position. The
 * click callbacks are the interfaces nested in CollectBooksCollectionAdapter, not the same-named
 * ones declared here.
 */
package com.quavivik.snail.main.collect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.quavivik.snail.R;
import com.quavivik.snail.model.been.CollectBooksBean;
import com.quavivik.snail.tool.MyItemTouchHelperListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.yh.mvp.base.util.GlideUtil;
import com.yh.mvp.base.widget.IconView;

import java.util.Collections;
import java.util.List;

public class CollectBooksAudioAdapter extends BaseQuickAdapter<CollectBooksBean, BaseViewHolder> implements MyItemTouchHelperListener, LoadMoreModule {

    /**
     * Stored by setOnDragStartListener; nothing else in this class reads it.
     */
    private ItemTouchHelper itemTouchHelperCallback;
    /**
     * Typed as CollectBooksCollectionAdapter's interface, so callers must pass that type, not
     * CollectBooksAudioAdapter.DeleteItemOption.
     */
    private CollectBooksCollectionAdapter.DeleteItemOption deleteItemOption;
    private CollectBooksCollectionAdapter.ContenrItemClickOption contenrItemClickOption;
    private boolean isSwipeEnable;
    private boolean editor;

    /**
     * Rebinds every row, because each row's icons and number visibility depend on this flag.
     */
    public void setEditor(boolean editor) {
        this.editor = editor;
        notifyDataSetChanged();
    }

    public CollectBooksAudioAdapter(int layoutResId, @Nullable List<CollectBooksBean> data) {
        super(layoutResId, data);
    }

    public void setOnDragStartListener(ItemTouchHelper itemTouchHelperCallback) {
        this.itemTouchHelperCallback = itemTouchHelperCallback;
    }

    /**
     * No notify call is made, so rows already on screen keep their old swipe setting until they
     * are bound again.
     */
    public void setSwipeEnable(boolean isSwipeEnable) {
        this.isSwipeEnable = isSwipeEnable;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CollectBooksBean item) {
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getView(R.id.sml);
        TextView tvNum = holder.getView(R.id.tv_num);
        IconView ivSelect = holder.getView(R.id.iv_select);
        ShapeableImageView ivBook = holder.getView(R.id.iv_book);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvAuthor = holder.getView(R.id.tv_author);
        IconView ivMobile = holder.getView(R.id.iv_mobile);
        // Numbers start at 1: the item at position 0 shows "1", and the item at position 4 shows
        // "5".
        tvNum.setText(String.valueOf(getItemPosition(item) + 1));
        GlideUtil.loadImage(getContext(), item.getImage(), R.drawable.shape_d6_fill_3, ivBook);
        tvTitle.setText(item.getTitle());
        // When the author list is null, the author text is not set here at all.
        if (item.getAuthor() != null) {
            // Authors are joined with a comma and space, so ["A", "B"] shows as "A, B".
            tvAuthor.setText(String.join(", ", item.getAuthor()));
        }
        // In editor mode the select and mobile icons replace the row number; otherwise only the
        // number shows.
        if (editor) {
            ivSelect.setVisibility(View.VISIBLE);
            ivMobile.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
        } else {
            ivSelect.setVisibility(View.GONE);
            ivMobile.setVisibility(View.GONE);
            tvNum.setVisibility(View.VISIBLE);
        }
        // isSelect is an int: 0 means not selected and shows the gray empty icon; any other value
        // shows the app-colored check icon.
        if (item.isSelect() == 0) {
            ivSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.Gray97));
            ivSelect.setText(getContext().getResources().getString(R.string.icon_no_choose));
        } else {
            ivSelect.setTextColor(ContextCompat.getColor(getContext(), R.color.AppColor));
            ivSelect.setText(getContext().getResources().getString(R.string.icon_surccess));
        }
        // The position is looked up when the tap happens, not at bind time, so it is still right
        // after rows move. Both callbacks must be set before a row is tapped.
        holder.getView(R.id.ll_content).setOnClickListener(view -> contenrItemClickOption.click(getItemPosition(item)));
        holder.getView(R.id.btnDelete).setOnClickListener(view -> deleteItemOption.delete(getItemPosition(item)));
        // Swipe is applied on each bind from the current isSwipeEnable value.
        swipeMenuLayout.setSwipeEnable(isSwipeEnable);
    }

    public void setContenrItemClickOption(CollectBooksCollectionAdapter.ContenrItemClickOption contenrItemClickOption) {
        this.contenrItemClickOption = contenrItemClickOption;
    }

    public void setDeleteItemOption(CollectBooksCollectionAdapter.DeleteItemOption deleteItemOption) {
        this.deleteItemOption = deleteItemOption;
    }

    /**
     * Moves one item from startPos to endPos by swapping neighbours one step at a time, which
     * shifts the items in between by one. With [a,b,c,d], a move from 1 to 3 swaps 1 and 2, giving
     * [a,c,b,d], then 2 and 3, giving [a,c,d,b].
     */
    @Override
    public void onItemMove(int startPos, int endPos) {
        if (startPos < endPos) {
            for (int i = startPos; i < endPos; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = startPos; i > endPos; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        // The notify call comes after the data is reordered, so the list view and the backing data
        // agree.
        notifyItemMoved(startPos, endPos);
    }

    /**
     * Declared here, but this adapter's setters take CollectBooksCollectionAdapter's versions of
     * these interfaces instead.
     */
    public interface DeleteItemOption {
        void delete(int position);
    }

    public interface ContenrItemClickOption {
        void click(int position);
    }
}
