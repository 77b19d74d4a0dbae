/*
 * Checks how the user-module provider refreshes by token. A signed-out user stays signed out. Once
 * signed in, the local user is replaced with the backend's record, which picks up a VIP grant made
 * after sign-in and keeps the token unchanged.
 */
package com.zaltabex.lib_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltabex.backend.Backend;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderManagerTest {

    @Test
    public void userProviderRefreshesTheSignedInUserFromTheBackend() {
        IUserModuleProvider provider = ProviderManager.getInstance().getUserModuleProvider();
        provider.updateUserInfoByToken();
        assertFalse(UserInfoUtils.getInstance().isLogin());

        String token = TestUsers.signIn().getToken();
        Backend.grantVip(token, 3, 30);
        // The grant changes only the backend record; the local copy stays non-VIP until the
        // provider refreshes it.
        assertFalse(UserInfoUtils.getInstance().isVip());
        provider.updateUserInfoByToken();
        assertTrue(UserInfoUtils.getInstance().isVip());
        assertEquals(token, UserInfoUtils.getInstance().getUserInfoEntity().getToken());
        assertEquals("年度会员", UserInfoUtils.getInstance().getVipNameByType());
    }
}
