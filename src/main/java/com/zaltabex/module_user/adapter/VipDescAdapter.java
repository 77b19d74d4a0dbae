package com.zaltabex.module_user.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The VIP benefits, one line of text each. */
public class VipDescAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> descList;

    public VipDescAdapter(List<String> descList) {
        this.descList = descList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(descList.get(position));
    }

    @Override
    public int getItemCount() {
        return descList.size();
    }
}
