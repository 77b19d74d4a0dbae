/*
 * Binds the activity_open_vip layout, rooted at a NestedScrollView, to typed references for its
 * named views. Callers either inflate the layout through an inflate method, which ends in bind, or
 * pass an already inflated root to bind directly. bind looks each view up by id in a fixed order
 * and builds the binding only if all eleven are found; otherwise it throws and names the first id
 * it could not find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaltabex.libbasecoreui.widget.MyActionBar;
import com.zaltabex.module_user.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as the layout's top-level view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout ivBtnWXpay;

  @NonNull
  public final ImageView ivBtnWXpaySel;

  @NonNull
  public final RelativeLayout ivBtnZfbPay;

  @NonNull
  public final ImageView ivBtnZfbPaySel;

  @NonNull
  public final MyActionBar myActionBar;

  @NonNull
  public final ImageView openBg1;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvYuan;

  @NonNull
  public final RecyclerView vipRecyclerView;

  @NonNull
  public final TextView vipZf;

  private ActivityOpenVipBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout ivBtnWXpay, @NonNull ImageView ivBtnWXpaySel,
      @NonNull RelativeLayout ivBtnZfbPay, @NonNull ImageView ivBtnZfbPaySel,
      @NonNull MyActionBar myActionBar, @NonNull ImageView openBg1, @NonNull TextView tvPayMoney,
      @NonNull TextView tvSubscribe, @NonNull TextView tvYuan, @NonNull RecyclerView vipRecyclerView,
      @NonNull TextView vipZf) {
    this.rootView = rootView;
    this.ivBtnWXpay = ivBtnWXpay;
    this.ivBtnWXpaySel = ivBtnWXpaySel;
    this.ivBtnZfbPay = ivBtnZfbPay;
    this.ivBtnZfbPaySel = ivBtnZfbPaySel;
    this.myActionBar = myActionBar;
    this.openBg1 = openBg1;
    this.tvPayMoney = tvPayMoney;
    this.tvSubscribe = tvSubscribe;
    this.tvYuan = tvYuan;
    this.vipRecyclerView = vipRecyclerView;
    this.vipZf = vipZf;
  }

  /**
   * Returns the same root that was handed to bind, so placing it in a window or parent is the
   * caller's job unless inflate attached it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left detached and its layout params are not built against any
   * parent.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added by hand when attachToParent is true, so
   * parent must be non-null in that case or addView is called on null.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's NestedScrollView root, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // A break leaves this block before the return, so control falls through to the throw below.
    missingId: {
      id = R.id.ivBtnWXpay;
      RelativeLayout ivBtnWXpay = rootView.findViewById(id);
      if (ivBtnWXpay == null) {
        break missingId;
      }

      // The resource id ivBtnWXpay_sel feeds the field ivBtnWXpaySel, so resource ids and field
      // names differ here and for the other underscored ids.
      id = R.id.ivBtnWXpay_sel;
      ImageView ivBtnWXpaySel = rootView.findViewById(id);
      if (ivBtnWXpaySel == null) {
        break missingId;
      }

      id = R.id.ivBtnZfbPay;
      RelativeLayout ivBtnZfbPay = rootView.findViewById(id);
      if (ivBtnZfbPay == null) {
        break missingId;
      }

      id = R.id.ivBtnZfbPay_sel;
      ImageView ivBtnZfbPaySel = rootView.findViewById(id);
      if (ivBtnZfbPaySel == null) {
        break missingId;
      }

      id = R.id.myActionBar;
      MyActionBar myActionBar = rootView.findViewById(id);
      if (myActionBar == null) {
        break missingId;
      }

      id = R.id.openBg1;
      ImageView openBg1 = rootView.findViewById(id);
      if (openBg1 == null) {
        break missingId;
      }

      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvYuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      id = R.id.vipRecyclerView;
      RecyclerView vipRecyclerView = rootView.findViewById(id);
      if (vipRecyclerView == null) {
        break missingId;
      }

      id = R.id.vip_zf;
      TextView vipZf = rootView.findViewById(id);
      if (vipZf == null) {
        break missingId;
      }

      return new ActivityOpenVipBinding((NestedScrollView) rootView, ivBtnWXpay, ivBtnWXpaySel,
          ivBtnZfbPay, ivBtnZfbPaySel, myActionBar, openBg1, tvPayMoney, tvSubscribe, tvYuan,
          vipRecyclerView, vipZf);
    }
    // getResourceName turns the int id into its full resource name for the message.
    // NullPointerException is unchecked, so callers get no compile-time prompt to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
