/*
 * Drives the privacy settings screen under Robolectric. It taps rows of the agreement,
 * permission-manager and user-info lists and checks which activity each tap starts, which dialog
 * appears and which toast is shown. Every helper reads the screen field that open() sets, so
 * open() must run first. Calling open() again builds a new screen that picks up a changed switch
 * config or user. tap() and confirm() idle the main looper after each click, so work posted by the
 * click handlers has run before the caller reads started activities or the latest dialog.
 */
package com.sy.module_permission_center_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.backend.Backend;
import com.zaltabex.backend.SignInStandInActivity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.libbasecoreui.utils.PrivacyConstantsUtils.ProtocolType;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacySettingActivityTest {
    private Activity screen;

    private void open() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // lists are laid out and their view holders exist. Idling then runs whatever setup posted.
        screen = Robolectric.buildActivity(PrivacySettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private RecyclerView list(int id) {
        return screen.findViewById(id);
    }

    /** Taps a row and returns the screen it opened, or null. */
    private Intent tap(int listId, int row) {
        // Works only for a row already bound on screen, since findViewHolderForAdapterPosition
        // finds no holder for other positions.
        list(listId).findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity takes the oldest unread intent off the shadow's queue and gives
        // null when there is none, so a tap that only opens a dialog returns null.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> type, Intent intent) {
        // Compares the target class name only; extras are checked by the caller.
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Taps the confirm button of the dialog on top, after checking its title. */
    private static void confirm(String title) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void agreementsByPaySwitchAndNotices() {
        // With pay_status 0 the agreement list holds two rows, against four when it is 1, so each
        // config is saved before the screen is opened.
        SwitchKeyUtils.saveSwitchConfig("{\"pay_status\":0}");
        open();
        assertEquals(2, list(R.id.rclAgreement).getAdapter().getItemCount());

        SwitchKeyUtils.saveSwitchConfig("{\"pay_status\":1}");
        open();
        // The expected protocol type for each agreement row in order; the tapped row's intent must
        // carry it under the protocol_type extra.
        ProtocolType[] pages = {ProtocolType.PRIVACY, ProtocolType.USER_PROTOCOL,
                ProtocolType.BUY_PROTOCOL, ProtocolType.SUBSCRIBE_PROTOCOL};
        assertEquals(4, list(R.id.rclAgreement).getAdapter().getItemCount());
        for (int row = 0; row < 4; row++) {
            Intent page = tap(R.id.rclAgreement, row);
            assertOpens(PrivacyWebActivity.class, page);
            assertEquals(pages[row], page.getSerializableExtra("protocol_type"));
        }
    }

    @Test
    public void revokeAsksPermissionManagerAndPersonalAdOpen() {
        open();
        // Row 0 starts no activity but raises the revocation dialog; cancelling it must close the
        // dialog and leave the screen running.
        assertNull(tap(R.id.rclPermissionManager, 0));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("隐私政策授权撤销", ((TextView) ask.findViewById(R.id.tvTitle)).getText().toString());
        ask.findViewById(R.id.tvCancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(screen.isFinishing());
        assertOpens(PermissionManagerActivity.class, tap(R.id.rclPermissionManager, 1));
        // The title is read before the tap, which pins the personal-ad row at position 2.
        TextView personalAd = list(R.id.rclPermissionManager).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTitle);
        assertEquals("个性化广告推荐", personalAd.getText().toString());
        assertOpens(PersonalAdManagerActivity.class, tap(R.id.rclPermissionManager, 2));
    }

    @Test
    public void userInfoRowsNeedSignInAndDeletionPaths() {
        open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.groupUserInfo).getVisibility());
        // Signed out, row 0 goes straight to sign-in and no dialog is raised.
        assertOpens(SignInStandInActivity.class, tap(R.id.rclUserInfo, 0));
        assertNull(ShadowDialog.getLatestDialog());

        // A phone account goes straight to the sign-in service's deletion screen.
        TestUsers.signIn();
        assertOpens(UserInfoActivity.class, tap(R.id.rclUserInfo, 0));
        // The deletion row starts nothing by itself; the notice dialog comes first, and only its
        // confirm leads on.
        assertNull(tap(R.id.rclUserInfo, 1));
        confirm("注销账号告知");
        assertOpens(SignInStandInActivity.class, shadowOf(screen).getNextStartedActivity());

        // A WeChat account with login records is asked to verify on WeChat first.
        UserInfoUtils.getInstance().saveUserInfoEntity(Backend.signInByWechat("微信用户", true));
        // The returned intent is ignored here, since this path shows two dialogs before any
        // activity starts.
        tap(R.id.rclUserInfo, 1);
        confirm("注销账号告知");
        assertNull(shadowOf(screen).getNextStartedActivity());
        Dialog verify = ShadowDialog.getLatestDialog();
        assertEquals("微信验证", ((TextView) verify.findViewById(R.id.tvConfirm)).getText().toString());
        // Only this second confirm starts the sign-in activity.
        verify.findViewById(R.id.tvConfirm).performClick();
        assertOpens(SignInStandInActivity.class, shadowOf(screen).getNextStartedActivity());

        // Without login records it cannot be verified: support must delete it.
        UserInfoUtils.getInstance().saveUserInfoEntity(Backend.signInByWechat("微信用户", false));
        tap(R.id.rclUserInfo, 1);
        confirm("注销账号告知");
        // Confirming the notice for such an account ends in this toast and starts nothing.
        assertEquals("账号异常，请联系客服进行注销！", toast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
