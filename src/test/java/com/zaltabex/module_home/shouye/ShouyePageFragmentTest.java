/*
 * Robolectric tests of the home calendar page inside MyHomeActivity. They cover its date and shift
 * labels, setting and clearing a day's shift through the calendar popup, seeding of default
 * shifts, and the VIP check on setting a shift. The helpers read state in two ways: from the views
 * (dayCell searches table_body and text reads a label) and directly from the database through
 * DaoUtils (shiftsOn), so screen and storage are checked separately. Dates are compared as strings
 * built from month() plus a two-digit day, and only days 5 and 6 are used, which every month has.
 */
package com.zaltabex.module_home.shouye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.DefaultBanciBean;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.module_home.R;
import com.zaltabex.module_home.shouye.ui.BanciSettingActivity;
import com.zaltabex.module_host.myhome.MyHomeActivity;
import com.zaltabex.testsupport.TestUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ShouyePageFragmentTest {
    private MyHomeActivity home;

    private void start() {
        home = Robolectric.buildActivity(MyHomeActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** "yyyy-MM-" of the month the calendar opens on. */
    private static String month() {
        Calendar c = Calendar.getInstance();
        // MONTH is zero-based, hence the +1, and Locale.US keeps the digits ASCII; for example,
        // month index 2 of year y gives "y-03-".
        return String.format(Locale.US, "%d-%02d-", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /** The tappable cell of the shown month with this day number. */
    private View dayCell(int day) {
        ViewGroup body = home.findViewById(R.id.table_body);
        for (int r = 0; r < body.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) body.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                View cell = row.getChildAt(i);
                TextView number = cell.findViewById(R.id.txt_day);
                // Only cells with a click listener count, which by this helper's contract are the
                // shown month's days, so a matching number in a neighbouring-month cell is not
                // picked.
                if (cell.hasOnClickListeners() && number.getText().toString().equals(String.valueOf(day))) {
                    return cell;
                }
            }
        }
        // An AssertionError makes a missing day a test failure rather than a null view.
        throw new AssertionError("no day " + day);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static List<String> shiftsOn(String day) {
        List<String> names = new ArrayList<>();
        // Filters every stored shift in memory by exact date string and keeps query order, so two
        // entries on one day give two names, which lets tests assert a shift was replaced rather
        // than added.
        for (MyBanciBean b : DaoUtils.getMyBanciManager().queryAll(MyBanciBean.class)) {
            if (b.getBanciTime().equals(day)) names.add(b.getBanciName());
        }
        return names;
    }

    private GridView openPopup() {
        home.findViewById(R.id.iv_calendar_setting).performClick();
        idle();
        // Assumes the popup is the latest dialog; if another dialog were latest, gv_banci would
        // not be found there.
        return ShadowDialog.getLatestDialog().findViewById(R.id.gv_banci);
    }

    @Test
    public void calendarShowsTodayAndTappedDaysShiftAndSeedsTheDefaultsOnce() {
        start();
        Calendar now = Calendar.getInstance();
        // The page opens on today, and tv_banci shows "无班次" when no shift is stored for the day.
        assertEquals(month() + String.format(Locale.US, "%02d", now.get(Calendar.DAY_OF_MONTH)), text(R.id.tv_time));
        assertEquals("无班次", text(R.id.tv_banci));

        MyBanciBean night = new MyBanciBean();
        night.setBanciName("夜班");
        night.setColor("#7D59E4");
        night.setBanciTime(month() + "05");
        // Inserted straight into the database after start; tapping day 5 picks it up, so the
        // stored shift is read when the day is tapped.
        DaoUtils.getMyBanciManager().insertData(night);
        dayCell(5).performClick();
        assertEquals(month() + "05", text(R.id.tv_time));
        assertEquals("夜班", text(R.id.tv_banci));
        dayCell(6).performClick();
        assertEquals("无班次", text(R.id.tv_banci));

        // A second home activity on the same database leaves exactly the five defaults in that
        // order, so seeding does not repeat when defaults already exist.
        Robolectric.buildActivity(MyHomeActivity.class).setup();
        idle();
        List<String> names = new ArrayList<>();
        for (DefaultBanciBean b : DaoUtils.getDefaultBanciManager().queryAll(DefaultBanciBean.class)) {
            names.add(b.getName());
        }
        assertEquals(List.of("早班", "白班", "中班", "夜班", "休息"), names);
    }

    @Test
    public void popupSetsAndDeletesTheDaysShiftAndOpensSettings() {
        // A VIP sign-in is needed for setting a shift to succeed, unlike the plain sign-in in the
        // last test.
        TestUsers.signInVip();
        start();
        dayCell(5).performClick();
        GridView grid = openPopup();
        Dialog popup = ShadowDialog.getLatestDialog();
        // The arguments are view, position and id: position 1 is the second default, "白班", with
        // the id passed equal to the position.
        grid.performItemClick(null, 1, 1);
        idle();
        assertEquals(List.of("白班"), shiftsOn(month() + "05"));
        assertFalse(popup.isShowing());
        assertEquals("白班", ((TextView) dayCell(5).findViewById(R.id.tv_ban)).getText().toString());

        grid = openPopup();
        grid.performItemClick(null, 3, 3);
        idle();
        // Choosing position 3 replaces the day's shift instead of adding a second one, so the list
        // holds only "夜班".
        assertEquals(List.of("夜班"), shiftsOn(month() + "05"));

        grid = openPopup();
        // Positions are counted from the end: the second-to-last item clears the day's shift and
        // the last opens the settings screen, whatever the number of shifts before them.
        grid.performItemClick(null, grid.getCount() - 2, 0);
        idle();
        assertTrue(shiftsOn(month() + "05").isEmpty());

        grid = openPopup();
        grid.performItemClick(null, grid.getCount() - 1, 0);
        assertEquals(BanciSettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userWithoutVipIsRefusedAShift() {
        TestUsers.signIn();
        start();
        // No day was tapped, so the popup acts on the opening day, which shiftsOn reads back from
        // tv_time.
        openPopup().performItemClick(null, 0, 0);
        idle();
        assertTrue(shiftsOn(text(R.id.tv_time)).isEmpty());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("开通会员后即可使用此功能", toast.getText().toString());
    }
}
