/*
 * Drives PermissionManagerActivity against Robolectric's package manager. Tests register platform
 * permission groups, and may rewrite the app's requested permissions, before opening the screen.
 * They then read the RecyclerView rows, the tip dialog that a row click opens, the empty tip, and
 * the intent the settings button starts. open() idles the main looper after setup so that work
 * posted during creation has produced the list.
 */
package com.sy.module_permission_center_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class PermissionManagerActivityTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow of the same package manager the activity queries, so groups and resolve infos
     * added here are visible to it.
     */
    private final ShadowPackageManager packages = shadowOf(app.getPackageManager());

    private Activity open() {
        Activity screen = Robolectric.buildActivity(PermissionManagerActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Registers the platform's permission group of this name, with its label and description. */
    private PermissionGroupInfo systemGroup(String name) {
        // Label and description ids are looked up among platform strings by naming convention;
        // STORAGE gives permgrouplab_storage, and an unknown name yields id 0.
        Resources system = Resources.getSystem();
        PermissionGroupInfo group = new PermissionGroupInfo();
        group.name = "android.permission-group." + name;
        group.packageName = "android";
        group.labelRes = system.getIdentifier("permgrouplab_" + name.toLowerCase(), "string", "android");
        group.descriptionRes = system.getIdentifier("permgroupdesc_" + name.toLowerCase(), "string", "android");
        packages.addPermissionGroupInfo(group);
        return group;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void listsGroupedPermissionsTipSheetAndSettings() {
        // The system's storage group, which the platform defines on a device.
        PermissionGroupInfo storage = systemGroup("STORAGE");

        // With the manifest's own requested permissions, only the storage group produces a row;
        // the row click then shows the group's label with the app's own description text.
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.rclPrivacyManager);
        // Internet and network state are normal permissions; the two storage ones make one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.tvEmptyTip).getVisibility());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = app.getString(storage.labelRes);
        assertEquals(name, text(row, R.id.tvName));

        row.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(name, text(tip.getWindow().getDecorView(), R.id.tvName));
        assertEquals("用于读取设备存储中的文件，例如读取您导出的个人信息文件。",
                text(tip.getWindow().getDecorView(), R.id.tvDescribe));

        // The settings button opens the system's details page of this app.
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + app.getPackageName()));
        // A handler is registered for the exact details intent so that it resolves in the shadow
        // package manager.
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        packages.addResolveInfoForIntent(details, settingsApp);
        screen.findViewById(R.id.tvGoSetting).performClick();
        // Returns the first recorded startActivity intent; its package: URI must name this app.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        assertEquals(app.getPackageName(), started.getData().getSchemeSpecificPart());
    }

    @Test
    public void listsAPermissionThatSIntroducedOnANewerDevice() {
        PermissionGroupInfo nearby = systemGroup("NEARBY_DEVICES");
        // Only one requested permission remains, so the single row must show that permission's
        // group label.
        packages.getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions =
                new String[]{"android.permission.BLUETOOTH_CONNECT"};

        RecyclerView list = open().findViewById(R.id.rclPrivacyManager);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(app.getString(nearby.labelRes),
                text(list.findViewHolderForAdapterPosition(0).itemView, R.id.tvName));
    }

    @Test
    public void noPermissionsShowsTheEmptyTip() {
        // A null requested list must hide the RecyclerView and show the empty tip.
        packages.getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = null;
        Activity screen = open();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvEmptyTip).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rclPrivacyManager).getVisibility());
    }
}
