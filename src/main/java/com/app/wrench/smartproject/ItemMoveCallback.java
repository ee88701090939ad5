/*
 * Lets a RecyclerView's rows be reordered by long-press drag along the vertical axis, with swiping
 * turned off. ItemTouchHelper calls these hooks during a gesture: each move passes the source and
 * target adapter positions to the contract's onRowMoved. The start and end of a drag hand the
 * row's holder to onRowSelected and onRowClear, but only when it is a
 * CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder. The contract given to the constructor
 * receives all of these calls.
 */
package com.app.wrench.smartproject;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

class ItemMoveCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperContract mAdapter;

    public ItemMoveCallback(ItemTouchHelperContract adapter) {
        mAdapter = adapter;
    }
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Only up and down are allowed; the zero passed as swipe flags below disables swiping for
        // every row.
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder source,
                          RecyclerView.ViewHolder target) {

        mAdapter.onRowMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so it treats the target position
        // as the dragged row's new place.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }


    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,
                                  int actionState) {
        // The idle state is reported when a drag ends, and that case is handled in clearView
        // instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder) {

                //Get your derived viewHolder class over here
                CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder myViewHolder =
                        (CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder) viewHolder;

                mAdapter.onRowSelected(myViewHolder);
            }

        }

        // Called in every case so ItemTouchHelper keeps its own selection handling.
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        if (viewHolder instanceof CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder) {

            //Get your derived viewHolder class over here
            CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder myViewHolder =
                    (CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder) viewHolder;

            mAdapter.onRowClear(myViewHolder);
        }

    }

    public interface ItemTouchHelperContract {


        void onRowSelected(CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder myViewHolder);
        void onRowClear(CreateTimeSheet.AdapterCustomPropertyDialog.MyViewHolder myViewHolder);
        void onRowMoved(int fromPosition, int toPosition);


    }

    /**
     * Drops a single trailing comma; null, empty or comma-free endings come back unchanged, e.g.
     * "a,b," becomes "a,b" and "a,," becomes "a,".
     */
    public String removeLastChar(String s) {
        if (s == null || s.length() == 0 || s.charAt(s.length()-1)!=','){
            return s;
        }
        return s.substring(0, s.length()-1);
    }


}
