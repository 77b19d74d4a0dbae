package com.zaltabex.module_user.provider;

import android.content.Context;

import com.zaltabex.backend.Backend;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.lib_provider.IUserModuleProvider;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/** The user module's service for the other modules (route /usermodule/provider/USER_MODULE_PROVIDER). */
public class UserModuleProvider implements IUserModuleProvider {

    @Override
    public void init(Context context) {
    }

    /** Refreshes the stored user from the backend by its token; does nothing when nobody is signed in. */
    @Override
    public void updateUserInfoByToken() {
        if (!UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        UserInfoEntity entity = Backend.userInfo(UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        if (entity != null) {
            UserInfoUtils.getInstance().saveUserInfoEntity(entity);
        }
    }
}
