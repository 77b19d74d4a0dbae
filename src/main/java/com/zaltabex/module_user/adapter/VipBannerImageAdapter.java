package com.zaltabex.module_user.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** The VIP page's banner; the page names it and refreshes it but has no banner to fill. */
public abstract class VipBannerImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
