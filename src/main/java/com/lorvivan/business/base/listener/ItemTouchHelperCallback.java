/*
 * Lets a BaseQuickAdapter list be reordered by drag and, outside grids, trimmed by swipe, changing
 * the adapter's data list in place and then notifying the adapter. getMovementFlags picks the
 * allowed directions from the layout manager, onMove shifts the dragged item, onSwiped removes it,
 * and onSelectedChanged paints the active row light gray until clearView restores white.
 */
package com.lorvivan.business.base.listener;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collections;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public BaseQuickAdapter adapter;
    /**
     * When true, long-press no longer starts a drag, and onMove also refuses any drop onto
     * position 0.
     */
    public boolean longPressDragDisabled;
    public boolean swipeEnabled;

    public ItemTouchHelperCallback(BaseQuickAdapter adapter, boolean swipeEnabled, boolean longPressDragDisabled) {
        this.adapter = adapter;
        this.swipeEnabled = swipeEnabled;
        this.longPressDragDisabled = longPressDragDisabled;
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // Grids drag in four directions with no swipe; other layouts drag vertically and swipe
        // horizontally, with swipe still gated by swipeEnabled.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            return makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        } else {
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return !longPressDragDisabled;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (longPressDragDisabled && (toPosition == 0))
        {
            return false; // 不允许移动到第一项
        }
        // Adjacent swaps shift rather than exchange: moving from 1 to 3 swaps 1 with 2, then 2
        // with 3, so the dragged item lands at 3 and the items that were at 2 and 3 move up one.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }
        // Called after the data list has changed so the adapter animates the same move.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Position of the swiped row, whose element is then removed from the data list.
        int position = viewHolder.getAbsoluteAdapterPosition();
        adapter.notifyItemRemoved(position);
        adapter.getData().remove(position);
    }
}
