package com.zaltabex.libbasecoreui.baseswitch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/**
 * Static helpers shared across modules for feature gating and the market page.
 */
public class PublicFunction {
    /**
     * Purchase check for a paid feature (1 shifts and rotations, 2 groups and tasks, 3 focus): true
     * when the pay switch is off or the user is VIP. Otherwise false; with showTip the user is told
     * and taken to sign-in, or to the VIP page when signed in.
     */
    public static boolean checkCanUsedByPosition(int position, boolean showTip) {
        // The pay switch reads as on until a config is saved, so until then non-VIP users are
        // checked.
        if (!SwitchKeyUtils.getPayStatus() || UserInfoUtils.getInstance().isVip()) {
            return true;
        }
        if (showTip) {
            if (!UserInfoUtils.getInstance().isLogin()) {
                ToastUtils.showShort("请先登录账号");
                ARouter.getInstance().build("/usermodule/route/USER_LOGIN").navigation();
            } else {
                ToastUtils.showShort("开通会员后即可使用此功能");
                ARouter.getInstance().build("/usermodule/route/USER_OPEN_VIP_ACTIVITY").navigation();
            }
        }
        return false;
    }

    /** Opens this app's page in the app market. */
    public static void goComment(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // NEW_TASK is needed when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到应用市场");
        }
    }
}
