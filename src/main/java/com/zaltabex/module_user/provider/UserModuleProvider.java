package com.zaltabex.module_user.provider;

import android.content.Context;

import com.zaltabex.lib_provider.IUserModuleProvider;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.model.UserViewModel;

/** The user module's service for the other modules (route /usermodule/provider/USER_MODULE_PROVIDER). */
public class UserModuleProvider implements IUserModuleProvider {

    /**
     * Nothing to set up here; updateUserInfoByToken does not depend on init.
     */
    @Override
    public void init(Context context) {
    }

    /** Refreshes the stored user from the backend by its token; does nothing when nobody is signed in. */
    @Override
    public void updateUserInfoByToken() {
        // The token is read only after isLogin passes, so a signed-out user never reaches
        // getUserInfoEntity.
        if (!UserInfoUtils.getInstance().isLogin()) {
            return;
        }
        new UserViewModel().getUserInfo(null, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
    }
}
