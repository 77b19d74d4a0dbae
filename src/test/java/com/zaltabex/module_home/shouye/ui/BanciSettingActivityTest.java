/*
 * Robolectric tests of shift-template management: creating a shift in NewBanciActivity, editing
 * and deleting it in EditBanciActivity, and reordering and deleting rows in BanciSettingActivity's
 * drag edit mode. openSettings reaches the settings screen as a signed-in VIP through the last
 * item of the home calendar popup's grid. The next helper builds whichever activity a screen last
 * started, from its real intent, so each step carries the app's own extras. Assertions compare the
 * stored DefaultBanciBean names (stored) with the names the RecyclerView shows (rows); the five
 * seeded defaults come first, so an added shift sits at index 5. The settings activity is paused
 * and resumed so it reloads after a child screen saves.
 */
package com.zaltabex.module_home.shouye.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.shouye.DragItem;
import com.zaltabex.module_home.shouye.adapter.BanciSettingAdapter2;
import com.zaltabex.module_host.myhome.MyHomeActivity;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BanciSettingActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the settings the way the app does: the calendar popup's "更多". */
    private static ActivityController<BanciSettingActivity> openSettings() {
        // Signs in before the home activity is built, so the popup and the settings screen see a
        // VIP user.
        TestUsers.signInVip();
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.iv_calendar_setting).performClick();
        idle();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.gv_banci);
        grid.performItemClick(null, grid.getCount() - 1, 0);
        ActivityController<BanciSettingActivity> settings =
                Robolectric.buildActivity(BanciSettingActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        return settings;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails on a launch of another screen, and with a NullPointerException if nothing was
        // started.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static List<String> stored() {
        List<String> names = new ArrayList<>();
        for (DefaultBanciBean b : DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class)) {
            names.add(b.getName());
        }
        return names;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a position with no laid-out
            // holder, which makes this helper throw, so it needs every row to be bound.
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name);
            names.add(name.getText().toString());
        }
        return names;
    }

    private static void pickTime(Activity screen, int row, int hour, int minute) {
        screen.findViewById(row).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets the picker, and the positive button passes that time to the screen's
        // listener; idling then runs any posted updates.
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void newShiftIsSavedThenEditedAndDeleted() {
        ActivityController<BanciSettingActivity> settings = openSettings();
        settings.get().findViewById(R.id.tv_new).performClick();
        NewBanciActivity create = next(settings.get(), NewBanciActivity.class);
        create.findViewById(R.id.tv_save).performClick();
        // Saving before a name is entered leaves the screen open.
        assertFalse(create.isFinishing());
        ((EditText) create.findViewById(R.id.et_name)).setText("跟班");
        GridView colours = create.findViewById(R.id.gv_style);
        // Picks colour position 1; the colour stored for it is checked after the save.
        colours.performItemClick(null, 1, 1);
        pickTime(create, R.id.rl_start_time, 8, 30);
        pickTime(create, R.id.rl_end_time, 17, 0);
        // Times are stored and shown zero-padded as hours:minutes, so (8, 30) becomes "08:30" and
        // (17, 0) becomes "17:00".
        assertEquals("08:30", ((TextView) create.findViewById(R.id.tv_start_time)).getText().toString());
        create.findViewById(R.id.tv_save).performClick();
        assertTrue(create.isFinishing());
        // Index 5 comes right after the five seeded defaults.
        DefaultBanciBean saved = DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class).get(5);
        assertEquals(List.of("跟班", "#3E68D8", "08:30", "17:00"),
                List.of(saved.getName(), saved.getColor(), saved.getStartTime(), saved.getEndTime()));

        settings.pause().resume();
        idle();
        RecyclerView list = settings.get().findViewById(R.id.lv_setting);
        assertEquals(List.of("早班", "白班", "中班", "夜班", "休息", "跟班"), rows(list));
        // getChildAt(5) is the sixth laid-out child, which matches adapter position 5 only while
        // the list is not scrolled.
        list.getChildAt(5).findViewById(R.id.ll_root).performClick();
        EditBanciActivity edit = next(settings.get(), EditBanciActivity.class);
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("跟班", name.getText().toString());
        assertEquals("17:00", ((TextView) edit.findViewById(R.id.tv_end_time)).getText().toString());
        name.setText("晚班");
        pickTime(edit, R.id.rl_end_time, 18, 15);
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        saved = DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class).get(5);
        // The edit updates the same row in place: it is still at index 5, with the same colour and
        // start time and only the name and end time changed.
        assertEquals(List.of("晚班", "#3E68D8", "08:30", "18:15"),
                List.of(saved.getName(), saved.getColor(), saved.getStartTime(), saved.getEndTime()));

        settings.pause().resume();
        idle();
        // The list found earlier is still valid because pause and resume keep the same activity
        // instance.
        list.getChildAt(5).findViewById(R.id.ll_root).performClick();
        edit = next(settings.get(), EditBanciActivity.class);
        edit.findViewById(R.id.tv_delete).performClick();
        // Deleting from the edit screen removes the row from storage, leaving only the defaults.
        assertEquals(List.of("早班", "白班", "中班", "夜班", "休息"), stored());
    }

    @Test
    public void editModeDragsShiftsIntoANewStoredOrderAndDeletesThem() {
        ActivityController<BanciSettingActivity> settings = openSettings();
        RecyclerView list = settings.get().findViewById(R.id.lv_setting);
        BanciSettingAdapter2 adapter = (BanciSettingAdapter2) list.getAdapter();
        // DragItem wraps the list's own adapter; long-press drag follows the adapter's edit state,
        // which is off until tv_edit is tapped.
        DragItem drag = new DragItem(adapter);
        assertFalse(drag.isLongPressDragEnabled());
        settings.get().findViewById(R.id.tv_edit).performClick();
        idle();
        assertTrue(drag.isLongPressDragEnabled());

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        // Moving position 0 onto 2 puts that item at index 2 and shifts the two between up by one,
        // so the order "早班, 白班, 中班" becomes "白班, 中班, 早班", and the new order is stored at once.
        drag.onMove(list, first, list.findViewHolderForAdapterPosition(2));
        idle();
        assertEquals(List.of("白班", "中班", "早班", "夜班", "休息"), stored());
        assertEquals(List.of("白班", "中班", "早班", "夜班", "休息"), rows(list));

        // first still holds the moved "早班" row, now at position 2, so this deletes "早班" and not
        // the row now at the top.
        first.itemView.findViewById(R.id.iv_delete).performClick();
        idle();
        assertEquals(List.of("白班", "中班", "夜班", "休息"), stored());
        assertEquals(List.of("白班", "中班", "夜班", "休息"), rows(list));
    }
}
