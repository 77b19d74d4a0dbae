package com.zaltabex.module_home.shouye.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.module_home.databinding.ItemBanciSettingiBinding;
import com.zaltabex.module_home.shouye.ui.EditBanciActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The shift types in the settings list. Edit type 0 is browsing: a tap on a row opens the edit
 * screen. Any other edit type is editing: rows show a delete control and DragItem lets them be
 * dragged into a new order.
 */
public class BanciSettingAdapter2 extends RecyclerView.Adapter<BanciSettingAdapter2.Holder> {
    private final Context context;
    private final List<DefaultBanciBean> dataList = new ArrayList<>();
    private int editType = 0;

    public BanciSettingAdapter2(Context context) {
        this.context = context;
    }

    /**
     * This is the live list, not a copy. Callers who fill or reorder it must notify the adapter
     * themselves.
     */
    public List<DefaultBanciBean> getDataList() {
        return dataList;
    }

    public int getEditType() {
        return editType;
    }

    public void setEditType(int editType) {
        this.editType = editType;
        // All rows rebind so their delete and arrow controls switch together.
        notifyDataSetChanged();
    }

    /** Removes the shift at position from the list and deletes it from the database. */
    public void onItemDissmiss(int position) {
        // The item is taken from the list first, then that bean is deleted from the database, then
        // the removal is notified at the same position.
        DaoUtils.getDefaultBanciManager().delete(dataList.remove(position));
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemBanciSettingiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.tvName.setText(dataList.get(position).getName());
        // Editing shows the delete mark and hides the arrow; browsing does the reverse.
        holder.binding.ivDelete.setVisibility(editType != 0 ? View.VISIBLE : View.GONE);
        holder.binding.ivRight.setVisibility(editType != 0 ? View.GONE : View.VISIBLE);
        // Positions are read at click time: drags move rows without binding them again.
        holder.binding.ivDelete.setOnClickListener(v -> onItemDissmiss(holder.getAdapterPosition()));
        holder.binding.llRoot.setOnClickListener(v -> {
            // In edit mode a row tap does nothing; only the delete mark and dragging act.
            if (editType == 0) {
                // The shift's database id goes to the edit screen as the long extra "id".
                long id = dataList.get(holder.getAdapterPosition()).getId();
                context.startActivity(new Intent(context, EditBanciActivity.class).putExtra("id", id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ItemBanciSettingiBinding binding;

        Holder(ItemBanciSettingiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
