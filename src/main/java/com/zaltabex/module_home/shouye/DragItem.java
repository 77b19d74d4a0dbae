/*
 * Lets the user reorder the adapter's shift list by dragging, and saves the new order by rewriting
 * the default-shift table. When a drag step lands, onMove moves the item in the adapter's own list
 * and tells the RecyclerView. It then deletes every stored DefaultBanciBean and inserts fresh
 * copies in the new list order. Long-press drag is on only while the adapter's edit type is
 * non-zero, and user swipes are turned off. The item background is set to white when a drag starts
 * and when the gesture ends.
 */
package com.zaltabex.module_home.shouye;

import android.graphics.Color;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.module_home.shouye.adapter.BanciSettingAdapter2;

import java.util.Collections;
import java.util.List;

public class DragItem extends ItemTouchHelper.Callback {

    /**
     * Its getDataList() is changed in place here, so the adapter and the database both see the new
     * order.
     */
    private BanciSettingAdapter2 adapter;

    public DragItem(BanciSettingAdapter2 adapter){
        this.adapter = adapter;
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags  = 0;
        int swipeFlags = 0;

        //网格布局
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
            dragFlags  = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
        }else {
            dragFlags  = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            swipeFlags = ItemTouchHelper.LEFT;
        }
        return makeMovementFlags(dragFlags,swipeFlags);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition   = target.getAdapterPosition();

        // Adjacent swaps move the dragged item one slot at a time and keep the others in order.
        // For example, moving 1 to 3 runs swap(1,2) and then swap(2,3): the item lands at 3 and
        // the old items at 2 and 3 shift to 1 and 2.
        if(fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getDataList(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getDataList(), i, i - 1);
            }
        }
        // Giving only the start and end positions matches the single move that the swaps produced.
        recyclerView.getAdapter().notifyItemMoved(fromPosition,toPosition);
        //交换数据库
        List<DefaultBanciBean> storedList = DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class);
        for (int i = 0; i < storedList.size(); i++) {
            DaoUtils.getDefaultBanciManager().delete(storedList.get(i));
        }
        List<DefaultBanciBean> movedList = adapter.getDataList();
        for (int i = 0; i < movedList.size(); i++) {
            // A new bean copies every field except the id, so each insert stores a new row instead
            // of the deleted one.
            DefaultBanciBean data = new DefaultBanciBean();
            data.setEndTime(movedList.get(i).getEndTime());
            data.setStartTime(movedList.get(i).getStartTime());
            data.setStartTimeComp(movedList.get(i).getStartTimeComp());
            data.setEndTimeComp(movedList.get(i).getEndTimeComp());
            data.setName(movedList.get(i).getName());
            Log.e("listAfte_namer==", GsonUtils.toJson(movedList.get(i).getName()+movedList.get(i).getId()));
            data.setColor(movedList.get(i).getColor());
            DaoUtils.getDefaultBanciManager().insertData(data);
            // The list entry is swapped for the bean just inserted, so the adapter no longer holds
            // the deleted objects.
            movedList.set(i, data);
        }
        Log.e("listAfter==", GsonUtils.toJson(DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class)));
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // The item is removed only for an END swipe, but onItemDissmiss is called for every
        // direction.
        if(direction == ItemTouchHelper.END){
            adapter.getDataList().remove(position);
            adapter.notifyItemRemoved(position);
        }
        adapter.onItemDissmiss(position);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs when a drag or swipe ends and resets the highlight to white.
        viewHolder.itemView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);

        // Fires when a drag begins. Other action states keep their current background.
        if(actionState == ItemTouchHelper.ACTION_STATE_DRAG){
            viewHolder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // An edit type of 0 turns off long-press drag, so items stay fixed outside edit mode.
        return adapter.getEditType() != 0;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
