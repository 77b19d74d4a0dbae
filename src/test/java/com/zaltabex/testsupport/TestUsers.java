package com.zaltabex.testsupport;

import com.zaltabex.backend.Backend;
import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;

/** Signs a test's user in through the sign-in stand-in, and makes it VIP through the billing stand-in. */
public final class TestUsers {
    private TestUsers() {
    }

    public static UserInfoEntity signIn() {
        // A fixed number, so every test signs in as the same user.
        UserInfoEntity user = Backend.signInByPhone("13800000000");
        UserInfoUtils.getInstance().saveUserInfoEntity(user);
        return user;
    }

    public static UserInfoEntity signInVip() {
        String token = signIn().getToken();
        Backend.grantVip(token, 3, 365);
        // User info is fetched again after the grant, so the saved entity carries the VIP state
        // that the sign-in entity lacked.
        UserInfoEntity user = Backend.userInfo(token);
        UserInfoUtils.getInstance().saveUserInfoEntity(user);
        return user;
    }
}
