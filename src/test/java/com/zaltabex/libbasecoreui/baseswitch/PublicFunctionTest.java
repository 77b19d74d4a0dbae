/*
 * Walks PublicFunction.checkCanUsedByPosition through several users and checks its answer, its
 * toast and the activity it starts. The cases are a signed-out user, a signed-in non-member, an
 * expired member, a lifetime member, a full VIP member, and payment switched off. With the second
 * argument true, a signed-out user gets a sign-in prompt and the sign-in screen, and a non-member
 * gets the VIP page. With false, the signed-out check only returns false.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zaltabex.backend.Backend;
import com.zaltabex.backend.SignInStandInActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublicFunctionTest {

    @Test
    public void purchaseCheckLetsVipOrSwitchedOffThroughAndSendsOthersToSignInOrVipPage() {
        // The application's shadow collects the activities started; each read takes one off, so
        // null later means nothing new was started.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

        assertFalse(PublicFunction.checkCanUsedByPosition(1, false));
        assertNull(app.getNextStartedActivity());
        assertFalse(PublicFunction.checkCanUsedByPosition(3, true));
        assertEquals("请先登录账号", toast());
        assertEquals(SignInStandInActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // Signed in, not VIP; an expired membership (ends now) is no membership either.
        String token = TestUsers.signIn().getToken();
        Backend.grantVip(token, 1, 0);
        // The grant changes the backend record only, so it is copied into UserInfoUtils before
        // each check.
        UserInfoUtils.getInstance().saveUserInfoEntity(Backend.userInfo(token));
        assertFalse(PublicFunction.checkCanUsedByPosition(2, true));
        assertEquals("开通会员后即可使用此功能", toast());
        assertEquals(OpenVipActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());

        // A lifetime member needs no end date.
        Backend.grantVip(token, 4, 0);
        UserInfoUtils.getInstance().saveUserInfoEntity(Backend.userInfo(token));
        assertTrue(PublicFunction.checkCanUsedByPosition(2, true));
        TestUsers.signInVip();
        // The full VIP from signInVip passes too, and neither passing check started an activity.
        assertTrue(PublicFunction.checkCanUsedByPosition(3, true));
        assertNull(app.getNextStartedActivity());

        // The switch config turning payment off lets even a signed-out user through.
        UserInfoUtils.getInstance().clearUserInfo();
        // The user was cleared first, so this pass comes from pay_status 0 alone.
        SwitchKeyUtils.saveSwitchConfig("{\"pay_status\":0}");
        assertTrue(PublicFunction.checkCanUsedByPosition(1, true));
        assertNull(app.getNextStartedActivity());
    }

    /** The text of the last toast; utilcode's ToastUtils shows it in its own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
