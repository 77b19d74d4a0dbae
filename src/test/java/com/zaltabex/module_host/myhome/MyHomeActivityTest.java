/*
 * Robolectric tests of the host's home screen. One test walks the bottom navigation and checks
 * that each tab leaves exactly one visible fragment of the expected type. It also checks that no
 * dialog opened, that an ad load failure was logged, and that recreation leaves a single home
 * fragment. The other test stores a switch config with update_status 1 and checks that the
 * dialog's cancel button finishes the activity. assertShown drains the main looper before counting
 * visible fragments, since fragment transactions commit later.
 */
package com.zaltabex.module_host.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.module_home.jidu.JinDuFragment;
import com.zaltabex.module_home.setting.MySettingActivity;
import com.zaltabex.module_home.shouye.ShouyePageFragment;
import com.zaltabex.module_host.R;
import com.zenvatro.module_zhuanzhu.ui.ZhuanZhuSettingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyHomeActivityTest {

    @Test
    public void bottomNavigationShowsEachTabFragment() {
        ActivityController<MyHomeActivity> controller = Robolectric.buildActivity(MyHomeActivity.class).setup();
        MyHomeActivity activity = controller.get();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationView);
        // items and tabs are parallel arrays: selecting items[i] must show tabs[i]. The last entry
        // returns to the home tab, which is also the one shown at start.
        int[] items = {R.id.menu_jindu, R.id.menu_zhuanzhu, R.id.menu_mine, R.id.menu_shouye};
        Class<?>[] tabs = {JinDuFragment.class, ZhuanZhuSettingFragment.class, MySettingActivity.class,
                ShouyePageFragment.class};
        assertShown(activity, ShouyePageFragment.class);
        for (int i = 0; i < items.length; i++) {
            navigation.setSelectedItemId(items[i]);
            assertShown(activity, tabs[i]);
        }
        // getLatestDialog is null only if no dialog was shown during startup and tab switching.
        assertNull(ShadowDialog.getLatestDialog());
        boolean adAsked = false;
        // Matches by substring across every captured log line, so any message containing the tag
        // and text counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            adAsked |= item.msg.contains("NewInteractionAdTag: 广告加载失败");
        }
        assertTrue(adAsked);

        // Recreated, it shows one home tab, not the restored one beside a new one.
        activity = controller.recreate().get();
        assertShown(activity, ShouyePageFragment.class);
    }

    @Test
    public void updateSwitchAsksToUpdateAndClosesOnCancel() {
        // Stored before the activity is built, since the test expects the dialog to be showing
        // right after setup().
        SwitchKeyUtils.saveSwitchConfig("{\"update_status\":1}");
        MyHomeActivity activity = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        // If no dialog was shown this is null, and the next line fails with NullPointerException.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(com.zaltabex.libbasecoreui.R.id.base_tv_tips_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertShown(MyHomeActivity activity, Class<?> tab) {
        // Runs pending main-looper work first, so a tab selection's fragment transaction has
        // committed before visibility is counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) shown.add(fragment);
        }
        // Exactly one visible fragment; a second one, such as a restored fragment left beside a
        // new one, fails here.
        assertEquals(1, shown.size());
        assertTrue(tab.isInstance(shown.get(0)));
    }
}
