/*
 * Screen for buying a VIP membership. onCreate inflates the layout, registers with EventBus and
 * the LiveData observers, then initData builds the horizontal price list and asks userViewModel
 * for goods. The first product delivered becomes currentGood and drives the price text and
 * subscribe notice. The pay button picks a channel from the Alipay/WeChat selection, checks that
 * the app is installed and hands the purchase to the view model. Payment success, arriving as an
 * EventBus event or a view-model status code, shows a loading dialog and refreshes user info a
 * second later.
 */
package com.zaltabex.module_user.activity.vip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.listener.OnBaseClick;
import com.zaltabex.libbasecoreui.listener.OnListClickListener;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.CommonUtils;
import com.zaltabex.libbasecoreui.utils.CustomItemDecoration;
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.R;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;
import com.zaltabex.module_user.adapter.VipBannerImageAdapter;
import com.zaltabex.module_user.adapter.VipDescAdapter;
import com.zaltabex.module_user.adapter.VipPriceAdapter;
import com.zaltabex.module_user.databinding.ActivityOpenVipBinding;
import com.zaltabex.module_user.dialog.SelectPayWaysDialog;
import com.zaltabex.module_user.dialog.SubscribeDialog;
import com.zaltabex.module_user.model.UserViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//  开通会员界面
public class OpenVipActivity extends UserViewModelBaseActivity implements View.OnClickListener {

    private VipBannerImageAdapter vipBannerImageAdapter;
    ActivityOpenVipBinding binding;
    private LinearLayoutManager linearLayoutManager;
    private VipDescAdapter vipDescAdapter;
    private VipPriceAdapter vipPriceAdapter;
    private List<GoodsEntity> goodsEntityList;
    /**
     * Product chosen in the price list; it stays null until a non-empty goods list arrives or an
     * item is tapped, and onClick ignores taps while it is null.
     */
    private GoodsEntity currentGood;
    private SelectPayWaysDialog selectPayWaysDialog;
    private String token = "";
    int funType = 0;
    int parameterFrom = 0;
    /**
     * Channel sent with the purchase: "-1" until the pay button assigns Alipay or WeChat, and
     * forced to Alipay when an auto-renew product is selected.
     */
    private String payChannel = "-1";

    /**
     * The same instance is returned from setBaseViewModel and observed in registerObserver, so
     * requests and their results go through one object.
     */
    private final UserViewModel userViewModel = new UserViewModel();

    @Override
    public BaseViewModel setBaseViewModel() {
        return userViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyStatusBarUtils.setStatusBar(this, "#00ffffff");
        binding = ActivityOpenVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered here and unregistered in onDestroy; while registered, the @Subscribe method
        // event receives payment results on the main thread.
        EventBus.getDefault().register(this);

        // 跳转购买协议
        binding.myActionBar.setRightTextClick(new OnBaseClick<Integer>() {
            @Override
            public void onClick(Integer integer) {
                PrivacyWebActivity.start(OpenVipActivity.this, PrivacyConstantsUtils.ProtocolType.BUY_PROTOCOL);
            }
        });
        // Observers are attached before initData calls getGoodsList, so this screen observes the
        // goods list that request produces.
        registerObserver();
        initData();
        if (userViewModel != null) {
            // Checks the launching intent for an Alipay subscription result, passing currentGood
            // as it stands right after initData.
            userViewModel.handlerZfbSubscribeResult(getIntent(), this, currentGood);
        }
    }

    private void initData() {
        // Only a logged-in user gets the price list and a goods request; otherwise a toast is
        // shown and the activity finishes. The pay listeners below are set in both cases.
        if (UserInfoUtils.getInstance().isLogin()) {
            linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.vipRecyclerView.setLayoutManager(linearLayoutManager);
            goodsEntityList = new ArrayList<>();
            CustomItemDecoration itemDecoration = new CustomItemDecoration(this, ConvertUtils.dp2px(4));
            binding.vipRecyclerView.addItemDecoration(itemDecoration);
            vipPriceAdapter = new VipPriceAdapter(this, goodsEntityList);
            vipPriceAdapter.setOnItemClick(new OnListClickListener<GoodsEntity>() {
                @Override
                public void itemClick(int pos, GoodsEntity goodsEntity) {
                    // 设置当前选中
                    currentGood = goodsEntity;
                    // The shown price is goods_price concatenated with an empty string;
                    // initSubscribeText then recomputes the notice and channel for the newly
                    // tapped product.
                    binding.tvPayMoney.setText(goodsEntity.getGoods_price() + "");
                    initSubscribeText();
                }
            });
            binding.vipRecyclerView.setAdapter(vipPriceAdapter);
            token = UserInfoUtils.getInstance().getUserInfoEntity().getToken();
            userViewModel.getGoodsList(this);
        } else {
            ToastUtils.showShort("未登录");
            finish();
        }
        binding.ivBtnZfbPay.setOnClickListener(this);
        binding.ivBtnWXpay.setOnClickListener(this);
        // Alipay is the default selection. The pay button reads only ivBtnZfbPaySel, so whenever
        // it is unselected the choice counts as WeChat.
        binding.ivBtnZfbPaySel.setSelected(true);
        // The channel comes from the selection and the matching client must be installed; if it is
        // missing, a toast is shown and the handler returns without touching payChannel.
        binding.vipZf.setOnClickListener(v -> {
            if (binding.ivBtnZfbPaySel.isSelected()) {
                if (!CommonUtils.checkAliPayInstalled(OpenVipActivity.this)) {
                    showToast("请先安装支付宝客户端！");
                    return;
                }
                payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            } else {
                if (!CommonUtils.isWeixinAvilible(OpenVipActivity.this)) {
                    showToast("请先安装微信客户端！");
                    return;
                }
                payChannel = AppConfigInfo.PAY_CHANNEL_WECHAT;
            }
            checkUserIsSubscribeActive();
        });
    }

    @Override
    public void onClick(View v) {
        // Taps are dropped if they come too fast or before any product is selected. Otherwise the
        // tapped button's indicator is selected and the other cleared, keeping one channel marked.
        if (QuickClickUtils.isFastClick()) {
            return;
        }
        if (currentGood == null) {
            return;
        }
        if (v.getId() == R.id.ivBtnZfbPay) {
            binding.ivBtnZfbPaySel.setSelected(true);
            binding.ivBtnWXpaySel.setSelected(false);
        } else if (v.getId() == R.id.ivBtnWXpay) {
            binding.ivBtnZfbPaySel.setSelected(false);
            binding.ivBtnWXpaySel.setSelected(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this running activity is checked for an Alipay subscription
        // result the same way as the launch intent in onCreate.
        if (userViewModel != null) {
            userViewModel.handlerZfbSubscribeResult(intent, this, currentGood);
        }
    }

    private void checkUserIsSubscribeActive() {
        // 永久会员无须再开通
        if (UserInfoUtils.getInstance().isForeverVip()) {
            ToastUtils.showLong("您已是永久会员，无须再开通！");
        } else if (userViewModel != null) {
            userViewModel.checkIsSubscribeZfbActive(this, currentGood, payChannel);
        }
    }

    private void initSubscribeText() {
        // 自动续费套餐显示订阅说明，仅支持支付宝
        if (currentGood.getVip_type() > 100) {
            binding.tvSubscribe.setVisibility(View.VISIBLE);
            binding.ivBtnWXpay.setVisibility(View.INVISIBLE);
            binding.ivBtnZfbPaySel.setSelected(true);
            binding.ivBtnWXpaySel.setSelected(false);
            payChannel = AppConfigInfo.PAY_CHANNEL_ZFB;
            String content = "到期自动续费：" + currentGood.getRenew_price() + "元，可随时取消。《订阅须知》";
            SpannableStringBuilder builder = new SpannableStringBuilder(content);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#DE6CEC"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    new SubscribeDialog(OpenVipActivity.this).show();
                }
            };
            // The span covers the last 6 characters, exactly 《订阅须知》, so only that title is tinted,
            // not underlined and opens SubscribeDialog. With a renew price of 30, the text reads
            // 到期自动续费：30元，可随时取消。《订阅须知》.
            builder.setSpan(clickableSpan, content.length() - 6, content.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            binding.tvSubscribe.setText(builder);
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            binding.tvSubscribe.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            binding.tvSubscribe.setVisibility(View.GONE);
            // For other products, WeChat is offered only when neither the WeChat app id nor the
            // secret starts with "xxxx".
            if (AppConfigInfo.WECHAT_APP_ID.startsWith("xxxx") || AppConfigInfo.WECHAT_APP_SECRET.startsWith("xxxx")) {
                binding.ivBtnWXpay.setVisibility(View.GONE);
            } else {
                binding.ivBtnWXpay.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventEntity event) {
        // PAY_ERROR only closes the loading dialog; PAY_SUCCESS runs the same handler as status
        // code 2 from the view model.
        if (event.getCode() == EventBusConstants.PAY_ERROR) {
            hideLoadingDialog();
        }
        if (event.getCode() == EventBusConstants.PAY_SUCCESS) {
            // 支付成功
            handlerPaySuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here covers a loading dialog shown by handlerPaySuccess that is still open
        // when the screen is destroyed.
        hideLoadingDialog();
        EventBus.getDefault().unregister(this);
    }


    @SuppressLint("SetTextI18n")
    private void registerObserver() {
        // (1) 商品列表
        userViewModel.goodsList.observe(this, new Observer<List<GoodsEntity>>() {
            @Override
            public void onChanged(List<GoodsEntity> list) {
                goodsEntityList = list;
                // The first product becomes the default selection, and the price and subscribe
                // text are refreshed to match it; an empty list changes no selection.
                if (!goodsEntityList.isEmpty()) {
                    currentGood = goodsEntityList.get(0);
                    binding.tvPayMoney.setText(currentGood.getGoods_price() + "");
                    initSubscribeText();
                }
                // The adapter is null when the user was not logged in, since initData creates it
                // only in that case.
                if (vipPriceAdapter != null) {
                    vipPriceAdapter.refreshData(goodsEntityList);
                }
            }
        });
        // (2) 状态码
        userViewModel.otherStatusData.observe(this, new Observer<OtherCodeData>() {
            @Override
            public void onChanged(OtherCodeData otherCodeData) {
                // Code 2 means payment success and code 3 refreshes the banner adapter if one
                // exists; all other codes are ignored.
                switch (otherCodeData.getCode()) {
                    case 2:
                        // 支付成功回调
                        handlerPaySuccess();
                        break;
                    case 3:
                        if (vipBannerImageAdapter != null) {
                            vipBannerImageAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        // (3) 签约状态
        userViewModel.signStatus.observe(this, new Observer<SignStatusEntity>() {
            @Override
            public void onChanged(SignStatusEntity signStatusEntity) {
            }
        });
    }

    private void handlerPaySuccess() {
        showLoadingDialog();
        // The runnable posted on a view runs on the main thread after 1000 ms. updateUserInfo then
        // receives currentGood as it is selected at that moment, not at payment time.
        binding.ivBtnWXpay.postDelayed(new Runnable() {
            @Override
            public void run() {
                userViewModel.updateUserInfo(OpenVipActivity.this, currentGood);
            }
        }, 1000);
    }


}
