/*
 * Checks that the user-info screen lists the signed-in user as title and detail rows and still
 * lists them once after recreation. Saving writes the same fields as a text file into Downloads
 * through MediaStore and shows a toast, and the VIP rows are left out when payment is switched
 * off. With no user the list is empty and the save button is gone. The written file is captured by
 * registering an output stream on the shadow content resolver before the save is tapped.
 */
package com.sy.module_permission_center_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.entity.user.UserInfoEntity;
import com.zaltabex.libbasecoreui.baseswitch.SwitchKeyUtils;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private static List<String> rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rclUserInfo);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling lays it out, so its holder exists even for
            // rows below the visible area.
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Each row reads title=detail, the form the expected lists use.
            rows.add(((TextView) row.findViewById(R.id.tvItemUserInfoTitle)).getText() + "="
                    + ((TextView) row.findViewById(R.id.tvItemUserInfoDetail)).getText());
        }
        return rows;
    }

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static Activity open() {
        Activity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void showsTheUserAndSavesItToDownloads() {
        UserInfoEntity.UserInfo user = TestUsers.signInVip().getUserInfo();
        // Kept as a controller so the same activity can be recreated later.
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        ShadowLooper.idleMainLooper();
        List<String> expected = List.of("用户ID=" + user.getUser_id(), "用户手机=13800000000",
                "用户名称=" + user.getUser_name(), "VIP类型=年度会员", "VIP天数=365天", "会员ID=" + user.getShare_id());
        assertEquals(expected, rows(controller.get()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Turned, the screen gets the kept answer and its own new fetch, and lists the user once.
        Activity screen = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        assertEquals(expected, rows(screen));

        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Writes the screen makes to this uri, the one its first insert is expected to get back,
        // land in file, which is read after the save.
        resolver.registerOutputStream(Uri.parse(MediaStore.Files.getContentUri("external") + "/1"), file);
        // Granted beforehand so the save goes straight to writing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.tvSaveInfo).performClick();
        ShadowLooper.idleMainLooper();

        ContentValues values = resolver.getInsertStatements().get(0).getContentValues();
        assertEquals(Environment.DIRECTORY_DOWNLOADS, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The display name is the fixed prefix, then digits, then .txt.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("个人信息\\d+\\.txt"));
        String saved = file.toString(StandardCharsets.UTF_8);
        // Fields are joined with full-width colons and a blank line between them, with no trailing
        // newline.
        assertEquals("用户ID：" + user.getUser_id() + "\n\n用户手机：13800000000\n\n用户名称：" + user.getUser_name()
                + "\n\nVIP类型：年度会员\n\nVIP天数：365天\n\n会员ID：" + user.getShare_id(), saved);
        assertEquals("个人信息以保存到Download", toast());

        // With the pay switch off the VIP rows are left out.
        SwitchKeyUtils.saveSwitchConfig("{\"pay_status\":0}");
        // open() builds a new screen, so the switch change takes effect; only the first three rows
        // remain.
        assertEquals(expected.subList(0, 3), rows(open()));
    }

    @Test
    public void withoutAUserOpensWithNothingToSave() {
        Activity screen = open();
        assertEquals(List.of(), rows(screen));
        assertEquals(View.GONE, screen.findViewById(R.id.tvSaveInfo).getVisibility());
    }
}
