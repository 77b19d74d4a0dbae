/*
 * Shows a list of goods as selectable price cards in a RecyclerView, with one card marked as the
 * current selection. onBindViewHolder fills each card from the GoodsEntity at its position. It
 * then styles the card by comparing that position to currentPosition. A click on a card stores its
 * position through setCurrentPosition, which rebinds every row so the old and new cards both
 * restyle, and then reports the click to the optional listener. refreshData swaps the backing list
 * and also rebinds every row.
 */
package com.zaltabex.module_user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.module_user.R;

import java.util.List;

public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    /**
     * One span instance is made in the constructor and is attached to the fresh SpannableString
     * built on each bind.
     */
    private final StrikethroughSpan strikethroughSpan;
    private Context mContext;
    private List<GoodsEntity> goodsEntityList;

    /**
     * Index of the selected card. Starting at 0 marks the first card as selected before any click,
     * and the value is never checked against the list size.
     */
    private int currentPosition=0;


    public VipPriceAdapter(Context context, List<GoodsEntity> goodsList) {
        mContext = context;
        goodsEntityList = goodsList;
        strikethroughSpan = new StrikethroughSpan(); // 创建 StrikethroughSpan 对象
    }

    @NonNull
    @Override
    public VipPriceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.vip_price_item_layout, parent, false);
        return new VipPriceAdapter.ViewHolder(view);
    }

    private SpannableString spannableString;
    private OnListClickListener<GoodsEntity> onItemClick;

    /**
     * May be left unset, because the click handler checks for null before calling it.
     */
    public void setOnItemClick(OnListClickListener<GoodsEntity> onItemClick) {
        this.onItemClick=onItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GoodsEntity goodsEntity = goodsEntityList.get(position);
        holder.tvVipName.setText(goodsEntity.getGoods_name());
        // The price is appended to a fixed prefix, and the whole text, prefix included, gets the
        // strike-through from index 0 to its length.
        String originPriceStr = "原价" + goodsEntity.getOriginal_price();
        spannableString = new SpannableString(originPriceStr);
        spannableString.setSpan(strikethroughSpan, 0, originPriceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 应用删除线样式到文本
        holder.tvOriginPrice.setText(spannableString);
        holder.tvFirstPrice.setText(String.valueOf(goodsEntity.getGoods_price()));

        // Each branch sets both views' visibility because holders are recycled, and a view left
        // untouched would keep the state from the row it last showed. A vip_type of 101 shows the
        // tip and hides the original price; 100 does the opposite.
        if (goodsEntity.getVip_type()>100){
            holder.tvOriginPrice.setVisibility(View.INVISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        }else {
            holder.tvTip.setVisibility(View.INVISIBLE);
            holder.tvOriginPrice.setVisibility(View.VISIBLE);
        }

        // Both branches set every attribute they touch, for the same recycling reason. The
        // original-price colour is set here even when the vip_type check above has made that view
        // invisible.
        if (currentPosition ==position){
            holder.ivSelectedTips.setVisibility(View.VISIBLE);
            int sel_color= Color.parseColor("#875D24");
            holder.tvOriginPrice.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvVipName.setTextColor(sel_color);
            holder.itemContainer.setBackgroundResource(R.mipmap.aa_huiyuan_taocan_bg_sel);
            holder.ivZheZhao.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelectedTips.setVisibility(View.GONE);
            int nor_color= Color.parseColor("#333333");

            holder.tvOriginPrice.setTextColor(Color.parseColor("#909090"));


            holder.tvVipName.setTextColor(nor_color);
            holder.itemContainer.setBackgroundResource(R.mipmap.aa_huiyuan_taocan_bg_nor);
            holder.ivZheZhao.setVisibility(View.INVISIBLE);

        }
        // The listener is set again on each bind and captures this bind's goodsEntity, which is
        // the item the callback receives.
        holder.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from the bind-time
                // position, which can be stale once items move. It is read once, before
                // setCurrentPosition's full rebind leaves the holder without a position.
                int clickPosition = holder.getAbsoluteAdapterPosition();
                setCurrentPosition(clickPosition);
                if (onItemClick!=null)onItemClick.itemClick(clickPosition,goodsEntity);
            }
        });
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * notifyDataSetChanged rebinds all rows, which clears the old selection and draws the new one
     * without tracking the previous index.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and leaves currentPosition unchanged. If the new list is too
     * short to have an item at currentPosition, no card is drawn as selected.
     */
    public void refreshData(List<GoodsEntity> goodsEntities){
        this.goodsEntityList=goodsEntities;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return goodsEntityList.size();
    }


    /**
     * Holds one card's views, looked up by id once when the holder is created so that later binds
     * reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemContainer;
        public TextView tvVipName;
        public TextView tvFirstPrice;
        public TextView tvOriginPrice;
        public TextView ivSelectedTips;

        public TextView tvRmbSymbol;
        public TextView tvTip;
        public ImageView ivZheZhao;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemContainer = itemView.findViewById(R.id.itemContainer);
            tvVipName = itemView.findViewById(R.id.tvVipName);
            tvFirstPrice = itemView.findViewById(R.id.tvFirstPrice);
            tvOriginPrice = itemView.findViewById(R.id.tvOriginPrice);
            ivSelectedTips = itemView.findViewById(R.id.ivSelectedTips);
            tvRmbSymbol = itemView.findViewById(R.id.tvRmbSymbol);
            tvTip = itemView.findViewById(R.id.tvTip);
            ivZheZhao = itemView.findViewById(R.id.ivZheZhao);
        }
    }

}
