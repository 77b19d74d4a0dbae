/*
 * Needs a signed-in user. Without one, it toasts and finishes before reading any user data.
 * Otherwise it shows the stored name, VIP level, remaining VIP days and share id. Sign-out clears
 * the stored user and posts LOGIN_OUT on EventBus for other screens. Account deletion goes through
 * the USER_DELETE_ACCOUNT route, which MyApplication maps to SignInStandInActivity.
 */
package com.zaltabex.module_user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.databinding.FragmentUserinfo1Binding;

import org.greenrobot.eventbus.EventBus;

//  用户中心
public class UserCenterActivity extends AppCompatActivity {

    private FragmentUserinfo1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentUserinfo1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Wired before the login check, which may return early.
        binding.ftop.userTopBack.setOnClickListener(v -> finish());
        if (!UserInfoUtils.getInstance().isLogin()) {
            ToastUtils.showShort("未登录");
            finish();
            // The return is needed because finish() only schedules the close, and the lines below
            // read the stored user.
            return;
        }
        UserInfoEntity.UserInfo userInfo = UserInfoUtils.getInstance().getUserInfoEntity().getUserInfo();
        binding.tvNicename.setText(userInfo.getUser_name());
        binding.tvViplevel.setText(UserInfoUtils.getInstance().getVipNameByType());
        binding.tvVipdays.setText(UserInfoUtils.getInstance().getShowVipDaysByType());
        binding.tvVipcode.setText(userInfo.getShare_id());

        binding.tvFuben.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the share id read when the screen opened, not a freshly fetched one.
            clipboard.setPrimaryClip(ClipData.newPlainText("会员ID", userInfo.getShare_id()));
            ToastUtils.showShort("已复制");
        });
        binding.tvLogout.setOnClickListener(v -> {
            // Cleared before the event is posted, so receivers reading the stored user run after
            // it is gone.
            UserInfoUtils.getInstance().clearUserInfo();
            EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_OUT));
            finish();
        });
        binding.tvZhuxiao.setOnClickListener(v ->
                ARouter.getInstance().build("/usermodule/route/USER_DELETE_ACCOUNT").navigation(this));
    }
}
