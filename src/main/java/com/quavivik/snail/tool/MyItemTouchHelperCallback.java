/*
 * ItemTouchHelper asks getMovementFlags when a long press starts a drag, and calls onMove each
 * time the dragged row crosses another. The move itself is handed to the listener, which must
 * update the adapter. Fixed rows get no movement flags, so they are never lifted.
 */
package com.quavivik.snail.tool;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Drag to reorder: a long press lifts a row, which can then be moved up or down among the data
 * rows. Headers, footers, the load-more row and the empty view neither move nor take a drop.
 * Swiping is left to the rows themselves.
 */
public class MyItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final MyItemTouchHelperListener mListener;

    public MyItemTouchHelperCallback(MyItemTouchHelperListener listener) {
        mListener = listener;
    }

    private static boolean isFixedRow(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.LOAD_MORE_VIEW || type == BaseQuickAdapter.EMPTY_VIEW;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (isFixedRow(viewHolder)) {
            return makeMovementFlags(0, 0);
        }
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Only the target is checked here, because the dragged row can't be a fixed row: those get
        // no flags.
        if (isFixedRow(target)) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A holder that is being removed or is not yet bound has no adapter position, and such a
        // move is refused.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        mListener.onItemMove(from, to);
        // Returning true tells ItemTouchHelper the move happened, so the drag goes on from the new
        // place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
