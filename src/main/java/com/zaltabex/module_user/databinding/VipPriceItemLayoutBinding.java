/*
 * Binds the vip_price_item_layout card layout, rooted at a RelativeLayout, to typed references for
 * its eight named views. The inflate methods inflate the layout unattached, add it to the parent
 * when asked, and delegate to bind. bind looks up each id in order and throws on the first one
 * that is missing. VipPriceAdapter inflates the same layout but finds these ids itself instead of
 * using this class.
 */
package com.zaltabex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.module_user.R;

public final class VipPriceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemContainer;

  @NonNull
  public final TextView ivSelectedTips;

  @NonNull
  public final ImageView ivZheZhao;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvRmbSymbol;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipName;

  private VipPriceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemContainer, @NonNull TextView ivSelectedTips,
      @NonNull ImageView ivZheZhao, @NonNull TextView tvFirstPrice, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvRmbSymbol, @NonNull TextView tvTip, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivSelectedTips = ivSelectedTips;
    this.ivZheZhao = ivZheZhao;
    this.tvFirstPrice = tvFirstPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvRmbSymbol = tvRmbSymbol;
    this.tvTip = tvTip;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its layout params are not generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPriceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and then attached through addView below. With attach true,
    // LayoutInflater would return the parent rather than the item root that bind needs.
    View root = inflater.inflate(R.layout.vip_price_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPriceItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Any null lookup breaks to the throw after this block, with id left at the lookup that
    // failed.
    missingId: {
      id = R.id.itemContainer;
      RelativeLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.ivSelectedTips;
      TextView ivSelectedTips = rootView.findViewById(id);
      if (ivSelectedTips == null) {
        break missingId;
      }

      id = R.id.ivZheZhao;
      ImageView ivZheZhao = rootView.findViewById(id);
      if (ivZheZhao == null) {
        break missingId;
      }

      id = R.id.tvFirstPrice;
      TextView tvFirstPrice = rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvRmbSymbol;
      TextView tvRmbSymbol = rootView.findViewById(id);
      if (tvRmbSymbol == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, and the cast requires the passed root to be a
      // RelativeLayout.
      return new VipPriceItemLayoutBinding((RelativeLayout) rootView, itemContainer, ivSelectedTips,
          ivZheZhao, tvFirstPrice, tvOriginPrice, tvRmbSymbol, tvTip, tvVipName);
    }
    // The resource name, rather than the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
