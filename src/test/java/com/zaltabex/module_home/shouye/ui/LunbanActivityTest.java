/*
 * Robolectric tests of rotation scheduling. LunbanActivity builds a cycle of shifts, and
 * Lunban2Activity applies it day by day from the start up to a chosen end date, storing a
 * MyBanciBean for each day. openLunban reaches the first screen as a VIP through the calendar
 * popup's tv_lunban, and the second screen is built from the intent the first starts for a result;
 * that result is later sent back to check the first screen closes. Days are keyed with
 * LunbanCycle.dayKey, the same key used when querying stored shifts, so no date format is
 * hard-coded here. The second test checks each refused input by its toast and that nothing gets
 * stored.
 */
package com.zaltabex.module_home.shouye.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.module_home.R;
import com.zaltabex.module_host.myhome.MyHomeActivity;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LunbanActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens rotation scheduling the way the app does: the calendar popup's "轮班". */
    private static LunbanActivity openLunban() {
        TestUsers.signInVip();
        MyHomeActivity home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        idle();
        home.findViewById(R.id.iv_calendar_setting).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_lunban).performClick();
        LunbanActivity lunban = Robolectric.buildActivity(LunbanActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        return lunban;
    }

    private static Calendar daysFromToday(int days) {
        Calendar c = Calendar.getInstance();
        // add carries over month and year boundaries, so one day after the last day of a month is
        // the first of the next month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    private static void pickEnd(Activity screen, Calendar end) {
        screen.findViewById(R.id.ll_date).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String toast() {
        TextView text = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }

    private static String shiftOn(Calendar day) {
        // Names for the day are joined with commas, so "" means nothing is stored and two entries
        // would read as "a,b".
        String key = LunbanCycle.dayKey(day);
        List<String> names = new ArrayList<>();
        for (MyBanciBean b : DaoUtils.getMyBanciManager().queryAll(MyBanciBean.class)) {
            if (b.getBanciTime().equals(key)) names.add(b.getBanciName());
        }
        return String.join(",", names);
    }

    @Test
    public void aCycleIsAppliedDayByDayFromTheChosenStart() {
        // A shift is stored on today before the rotation runs; the first applied entry is "白班"
        // alone, so the rotation replaces it rather than adding beside it.
        MyBanciBean set = new MyBanciBean();
        set.setBanciName("早班");
        set.setColor("#8CC061");
        set.setBanciTime(LunbanCycle.dayKey(daysFromToday(0)));
        DaoUtils.getMyBanciManager().insertData(set);
        LunbanActivity lunban = openLunban();
        TextView days = lunban.findViewById(R.id.tv_days);
        // tv2 loads a four-day preset, a gv_default tap adds a shift (5 days) and a gv_select tap
        // removes one (back to 4).
        lunban.findViewById(R.id.tv2).performClick();
        assertEquals("周期4天", days.getText().toString());
        ((GridView) lunban.findViewById(R.id.gv_default)).performItemClick(null, 2, 2);
        assertEquals("周期5天", days.getText().toString());
        ((GridView) lunban.findViewById(R.id.gv_select)).performItemClick(null, 4, 4);
        assertEquals("周期4天", days.getText().toString());

        lunban.findViewById(R.id.tv_next).performClick();
        ShadowActivity.IntentForResult dates = shadowOf(lunban).getNextStartedActivityForResult();
        Lunban2Activity lunban2 = Robolectric.buildActivity(Lunban2Activity.class, dates.intent).setup().get();
        idle();
        // An end date four days ahead, counted inclusively, gives five days, 0 to 4.
        pickEnd(lunban2, daysFromToday(4));
        lunban2.findViewById(R.id.tv_creat).performClick();
        assertTrue(lunban2.isFinishing());
        List<String> applied = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            applied.add(shiftOn(daysFromToday(i)));
        }
        // The cycle is applied as day i taking entry i mod 4: day 4 wraps back to the first entry,
        // "白班", and day 5, past the end date, gets nothing.
        assertEquals(List.of("白班", "夜班", "休息", "休息", "白班", ""), applied);

        // receiveResult finds the pending request by this intent, and RESULT_OK makes
        // LunbanActivity finish.
        shadowOf(lunban).receiveResult(dates.intent, Activity.RESULT_OK, null);
        assertTrue(lunban.isFinishing());
    }

    @Test
    public void rotationRefusesAnEmptyCycleAMissingEndAndAnEndBeforeTheStart() {
        LunbanActivity lunban = openLunban();
        lunban.findViewById(R.id.tv_next).performClick();
        // With no shift in the cycle, moving to the next step is refused with this toast.
        assertEquals("请先选择班次", toast());
        // One tap on tv43 gives a cycle that is no longer empty, so tv_next now starts the date
        // screen.
        lunban.findViewById(R.id.tv43).performClick();
        lunban.findViewById(R.id.tv_next).performClick();
        Intent intent = shadowOf(lunban).getNextStartedActivityForResult().intent;
        Lunban2Activity lunban2 = Robolectric.buildActivity(Lunban2Activity.class, intent).setup().get();
        idle();
        // Creating before any end date is picked is refused.
        lunban2.findViewById(R.id.tv_creat).performClick();
        assertEquals("请选择结束日期", toast());
        // An end date of yesterday falls before today's start and is refused, and the screen stays
        // open.
        pickEnd(lunban2, daysFromToday(-1));
        lunban2.findViewById(R.id.tv_creat).performClick();
        assertEquals("结束日期不能早于开始日期", toast());
        assertFalse(lunban2.isFinishing());
        // Nothing is stored after the refusals, and this test stores no shift of its own
        // beforehand.
        assertTrue(DaoUtils.getMyBanciManager().queryAll(MyBanciBean.class).isEmpty());
    }
}
