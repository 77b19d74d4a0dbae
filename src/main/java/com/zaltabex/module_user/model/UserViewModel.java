package com.zaltabex.module_user.model;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.backend.Backend;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.goods.GoodsEntity;
import com.zaltabex.lib_data.entity.goods.SignStatusEntity;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.constants.AppConfigInfo;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModel;
import com.zaltabex.libbasecoreui.viewmodel.data.OtherCodeData;
import com.zaltabex.module_user.activity.UserViewModelBaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The user module's requests to the backend: goods, the user's info, payment and what follows it.
 * Payment results reach the pay page as EventBus PAY_SUCCESS / PAY_ERROR.
 */
public class UserViewModel extends BaseViewModel {

    public final MutableLiveData<List<GoodsEntity>> goodsList = new MutableLiveData<>();
    public final MutableLiveData<OtherCodeData> otherStatusData = new MutableLiveData<>();
    public final MutableLiveData<SignStatusEntity> signStatus = new MutableLiveData<>();
    public final MutableLiveData<Boolean> userInfoGetSuccess = new MutableLiveData<>();

    public void getGoodsList(Activity activity) {
        // postValue delivers on the main thread, so this may be called from any thread.
        goodsList.postValue(Backend.goodsList());
    }

    /**
     * Fetches the user of this token and stores it as the signed-in user; the observers are told
     * whether it came (false keeps the stored user).
     */
    public void getUserInfo(Activity activity, String token) {
        UserInfoEntity entity = Backend.userInfo(token);
        if (entity != null) {
            UserInfoUtils.getInstance().saveUserInfoEntity(entity);
        }
        // The value is false only when no entity came, and the stored user stays as it was.
        userInfoGetSuccess.postValue(entity != null);
    }

    /** Starts paying for the goods through the channel, with the loading dialog up until the answer. */
    public void checkIsSubscribeZfbActive(Activity activity, GoodsEntity goods, String payChannel) {
        // The loading dialog appears only for screens built on UserViewModelBaseActivity.
        if (activity instanceof UserViewModelBaseActivity) {
            ((UserViewModelBaseActivity) activity).showLoadingDialog();
        }
        postPayResult(Backend.pay(token(), goods, payChannel));
    }

    /** An Alipay subscribe result arrives as the intent's data; the backend says whether it was paid. */
    public void handlerZfbSubscribeResult(Intent intent, Activity activity, GoodsEntity goods) {
        // Without intent data or goods nothing is posted, so the pay page gets neither PAY_SUCCESS
        // nor PAY_ERROR.
        if (intent == null || intent.getData() == null || goods == null) {
            return;
        }
        postPayResult(Backend.pay(token(), goods, AppConfigInfo.PAY_CHANNEL_ZFB));
    }

    /** After a payment: refreshes the stored user, tells the app and closes the pay page. */
    public void updateUserInfo(Activity activity, GoodsEntity goods) {
        // The user is refreshed before UPDATE_USER_INFO goes out, so receivers read the stored
        // user already updated when the fetch succeeded.
        getUserInfo(activity, token());
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        ToastUtils.showShort("会员开通成功");
        activity.finish();
    }

    /** The WeChat verification before account deletion belongs to the sign-in service. */
    public void verificationWxToLogOut(Activity activity) {
        ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation(activity);
    }

    private void postPayResult(boolean paid) {
        if (paid) {
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_SUCCESS));
        } else {
            // A failure shows this toast as well as posting PAY_ERROR.
            ToastUtils.showShort("支付未完成");
            EventBus.getDefault().post(new EventEntity(EventBusConstants.PAY_ERROR));
        }
    }

    private String token() {
        return UserInfoUtils.getInstance().getUserInfoEntity().getToken();
    }
}
