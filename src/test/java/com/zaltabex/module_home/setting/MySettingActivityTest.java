/*
 * Robolectric tests that drive the home screen's Mine tab through real activities and check its
 * header labels, the screens its rows launch, its cache-clearing flow and how it redraws after
 * account events. Each test first calls openMine, which builds the home activity, selects the Mine
 * tab and keeps the tab's root view in the shared mine field. The text and tap helpers read from
 * and click inside that root, and tap returns whatever intent the click started. The home
 * controller is kept in a field so tearDown can destroy it, and so tests can pause and resume it
 * to make the tab refresh. Sign-in and VIP state come from TestUsers, Backend and UserInfoUtils,
 * and header redraws are triggered by posting EventBus events.
 */
package com.zaltabex.module_home.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.backend.Backend;
import com.zaltabex.backend.SignInStandInActivity;
import com.zaltabex.lib_data.constants.EventBusConstants;
import com.zaltabex.lib_data.entity.eventbus.EventEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.libbasecoreui.ui.AboutUsActivity;
import com.zaltabex.libbasecoreui.ui.CustomerServiceActivity;
import com.zaltabex.libbasecoreui.ui.FeedBackActivity;
import com.zaltabex.libbasecoreui.user.UserInfoUtils;
import com.zaltabex.module_home.R;
import com.zaltabex.module_host.myhome.MyHomeActivity;
import com.zaltabex.module_user.activity.UserCenterActivity;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.sy.module_permission_center_hmy.PrivacySettingActivity;
import com.zaltabex.testsupport.TestUsers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MySettingActivityTest {
    /**
     * Set by openMine and null until then, which tearDown checks before taking the activity down.
     */
    private ActivityController<MyHomeActivity> home;
    private View mine;

    /** The Mine tab, as the home screen shows it after its fourth tab is tapped. */
    private View openMine() {
        home = Robolectric.buildActivity(MyHomeActivity.class).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.menu_mine);
        // Runs the main-looper tasks queued by the tab selection before any of the tab's views are
        // looked up.
        ShadowLooper.idleMainLooper();
        // The root of the window holding tvUserName, so lookups through mine reach every view in
        // that window, not only the header.
        mine = home.get().findViewById(R.id.tvUserName).getRootView();
        return mine;
    }

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    private static String toast() {
        // Throws a NullPointerException if no toast was shown or it has no android.R.id.message
        // view, so the test fails instead of comparing text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private Intent tap(int id) {
        mine.findViewById(id).performClick();
        // Idling after the click also records launches that were posted rather than started
        // inline; getNextStartedActivity removes the intent it returns, so each tap sees only its
        // own launch, or null if it started nothing.
        ShadowLooper.idleMainLooper();
        return shadowOf(home.get()).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // A null intent fails here with a NullPointerException rather than an assertion message.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @After
    public void tearDown() {
        // Skips teardown when the test failed before openMine ran, so the original failure is what
        // gets reported.
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void signedOutHeaderRowsAndMenu() throws Exception {
        openMine();
        assertEquals("登录账号", text(R.id.tvUserName));
        // While signed out, both the user row and the VIP row lead to the same sign-in screen.
        assertOpens(SignInStandInActivity.class, tap(R.id.userInfoContainer));
        assertOpens(SignInStandInActivity.class, tap(R.id.stVipContainer));
        assertOpens(FeedBackActivity.class, tap(R.id.tv_yjfk));
        assertOpens(PrivacySettingActivity.class, tap(R.id.tv_yszc));
        assertOpens(AboutUsActivity.class, tap(R.id.tv_gywm));
        assertOpens(CustomerServiceActivity.class, tap(R.id.tv_lxke));

        // Clear cache: asks first, then empties both cache directories, with a loading wait and the toast.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File[] cached = {new File(home.get().getCacheDir(), "a"), new File(home.get().getExternalCacheDir(), "b")};
        // createNewFile returns false for a file that already exists, so this also confirms each
        // file is new.
        for (File file : cached) assertTrue(file.createNewFile());
        tap(R.id.tv_hcql);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.base_tv_tips_content)).getText().toString().contains("清除缓存"));
        ask.findViewById(R.id.base_tv_tips_confirm).performClick();
        // The files are already gone before the looper is idled, so the deletion runs inside the
        // confirm click itself.
        for (File file : cached) assertFalse(file.exists());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Advancing the clock by 1500 ms runs the delayed work that closes the loading dialog; the
        // second idle flushes anything that work queued, such as the toast.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper();
        assertFalse(loading.isShowing());
        assertEquals("清理成功", toast());

        // The VIP and user rows follow the pay switch when the tab comes back.
        SwitchKeyUtils.saveSwitchConfig("{\"pay_status\":0}");
        home.pause().resume();
        assertEquals(View.GONE, mine.findViewById(R.id.stVipContainer).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.userInfoContainer).getVisibility());
        SwitchKeyUtils.saveSwitchConfig("{\"pay_status\":1}");
        home.pause().resume();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.stVipContainer).getVisibility());
    }

    @Test
    public void accountEventsRedrawTheHeader() {
        openMine();
        String token = TestUsers.signIn().getToken();
        // The header is read only after LOGIN_SUCCESS is posted, which is the event the tab
        // redraws on.
        EventBus.getDefault().post(new EventEntity(EventBusConstants.LOGIN_SUCCESS));
        assertEquals("用户中心", text(R.id.tvUserName));
        assertEquals("开通会员", text(R.id.tvMineLjkt));
        assertOpens(OpenVipActivity.class, tap(R.id.stVipContainer));

        Backend.grantVip(token, 3, 30);
        // The VIP grant is made on the backend, and the refreshed user info is saved locally
        // before UPDATE_USER_INFO is posted, so the tab sees the membership and the button label
        // changes.
        UserInfoUtils.getInstance().saveUserInfoEntity(Backend.userInfo(token));
        EventBus.getDefault().post(new EventEntity(EventBusConstants.UPDATE_USER_INFO));
        assertEquals("续费会员", text(R.id.tvMineLjkt));

        // The user centre, opened from the header, logs out: the sign-in is gone and the header redraws.
        Intent centre = tap(R.id.userInfoContainer);
        assertOpens(UserCenterActivity.class, centre);
        // Built from the captured intent so the user centre receives the same extras the header
        // click passed.
        UserCenterActivity user = Robolectric.buildActivity(UserCenterActivity.class, centre).setup().get();
        assertEquals("年度会员", ((TextView) user.findViewById(R.id.tv_viplevel)).getText().toString());
        user.findViewById(R.id.tv_logout).performClick();
        // After logout the still-open home tab shows the signed-out labels again without being
        // paused or resumed.
        assertFalse(UserInfoUtils.getInstance().isLogin());
        assertTrue(user.isFinishing());
        assertEquals("登录账号", text(R.id.tvUserName));
        assertEquals("开通会员", text(R.id.tvMineLjkt));
    }
}
