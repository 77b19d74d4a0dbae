/*
 * Builds MyCalendar for the current month in a bare activity and checks its grid against
 * java.util.Calendar: the title, the row count, where day numbers fall and which day shows a
 * stored shift. It then checks that refresh() shows a newly stored shift and that a tap selects a
 * day. A long press reports its day without changing the selection, and the next-month button
 * moves the title on. cell() counts from the grid's first cell, giving row index/7 and column
 * index%7.
 */
package com.zaltabex.libbasecoreui.MyCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.libbasecoreui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MyCalendarTest {
    private MyCalendar calendar;

    @Test
    public void monthGridShowsStoredShiftsAndReportsTapsLongPressesAndMonths() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Empty cells before the 1st in a Sunday-first week: DAY_OF_WEEK counts Sunday as 1, so a
        // month whose 1st is a Wednesday (4) gives lead 3.
        int lead = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        DaoUtils.getMyBanciManager().insertData(new MyBanciBean(null, "夜班", key(year, month, 15), "#7D59E4"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        calendar = new MyCalendar(activity);
        activity.setContentView(calendar);
        List<String> events = new ArrayList<>();
        calendar.setMyCalendarListener(new MyCalendar.MyCalendarListener() {
            public void onMonthChange() { events.add("month"); }
            public void onWeekChange(int position) { events.add("week"); }
            public void onDaySelect() { events.add("select"); }
            public void onDataUpdate() { events.add("update"); }
            public void onItemClick(View view) { events.add("click"); }
            public void onItemLongClick(Day day) { events.add("long " + key(day.getYear(), day.getMonth(), day.getDay())); }
        });

        // Rows of seven from the Sunday before the 1st, as many as the month needs.
        assertEquals(year + "年" + month + "月", text(calendar, R.id.txt_title));
        ViewGroup body = calendar.findViewById(R.id.table_body);
        // Rows are (lead + days) / 7 rounded up: lead 3 with 31 days gives (3 + 31 + 6) / 7 = 5.
        assertEquals((lead + days + 6) / 7, body.getChildCount());
        assertEquals("1", text(cell(lead), R.id.txt_day));
        // Day d sits at cell lead + d - 1, so the 15th is at lead + 14 and the 16th at lead + 15.
        assertEquals("15", text(cell(lead + 14), R.id.txt_day));
        assertEquals("夜班", text(cell(lead + 14), R.id.tv_ban));
        assertEquals(View.VISIBLE, cell(lead + 14).findViewById(R.id.tv_ban).getVisibility());
        assertNotEquals(View.VISIBLE, cell(lead + 15).findViewById(R.id.tv_ban).getVisibility());

        DaoUtils.getMyBanciManager().insertData(new MyBanciBean(null, "早班", key(year, month, 16), "#8CC061"));
        // The shift for the 16th is stored after the grid was drawn, and shows only after
        // refresh().
        calendar.refresh();
        assertEquals("早班", text(cell(lead + 15), R.id.tv_ban));

        cell(lead + 15).performClick();
        assertEquals(16, calendar.getSelectedDay().getDay());
        assertEquals(16, calendar.getPopDay().getDay());
        // Cell lead + 19 is the 20th.
        cell(lead + 19).performLongClick();
        assertEquals(16, calendar.getSelectedDay().getDay());

        calendar.findViewById(R.id.btn_next_month).performClick();
        c.add(Calendar.MONTH, 1);
        assertEquals(c.get(Calendar.YEAR) + "年" + (c.get(Calendar.MONTH) + 1) + "月", text(calendar, R.id.txt_title));
        // The whole list is compared, so an extra, missing or reordered callback fails.
        assertEquals(List.of("update", "select", "click", "long " + key(year, month, 20), "month"), events);
    }

    private View cell(int index) {
        ViewGroup row = (ViewGroup) ((ViewGroup) calendar.findViewById(R.id.table_body)).getChildAt(index / 7);
        return row.getChildAt(index % 7);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String key(int year, int month, int day) {
        // A zero-padded year-month-day key with Locale.US digits, the form the shifts are stored
        // under.
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }
}
