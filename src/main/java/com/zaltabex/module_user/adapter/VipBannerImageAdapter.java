package com.zaltabex.module_user.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Banner images of the VIP page, one drawable resource per page. */
public class VipBannerImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Integer> imageResList;

    public VipBannerImageAdapter(List<Integer> imageResList) {
        this.imageResList = imageResList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(imageResList.get(position));
    }

    @Override
    public int getItemCount() {
        return imageResList.size();
    }
}
