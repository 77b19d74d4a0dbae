/*
 * Draws a collapsible month calendar that tags each day with its stored shift. The constructor
 * inflates the layout through the overridable inflateLayout, which hands its views to setViews; it
 * then draws the weekday header and today's month. drawMonth reads all stored shifts into a map
 * keyed by date and rebuilds the table. It fills the parallel weekRows and cells lists that
 * selection, week stepping and goToday index into. Week mode keeps the whole grid and hides every
 * row except the one at weekIndex. Listener callbacks fire after the view state has changed, and
 * only when a listener is set.
 */
package com.zaltabex.libbasecoreui.MyCalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zaltabex.lib_data.database.DaoUtils;
import com.zaltabex.lib_data.entity.db.MyBanciBean;
import com.zaltabex.libbasecoreui.R;
import com.zaltabex.libbasecoreui.databinding.DayLayoutBinding;
import com.zaltabex.libbasecoreui.databinding.LayoutDayOfWeekBinding;
import com.zaltabex.libbasecoreui.databinding.WidgetCollapsibleCalendarviewBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Month calendar showing each day's shift from the database. Weeks start on Sunday. The expand
 * icon collapses the grid to the week of the selected day and back.
 */
public class MyCalendar extends LinearLayout {

    /**
     * Callbacks fired after the calendar's state has changed; onWeekChange gets the index of the
     * now visible row within the shown month's grid.
     */
    public interface MyCalendarListener {
        void onMonthChange();

        void onWeekChange(int position);

        void onDaySelect();

        void onDataUpdate();

        void onItemClick(View view);

        void onItemLongClick(Day day);
    }

    /** A day cell of the shown grid; cells are kept row by row, seven a row. */
    private static class Cell {
        final Day day;
        final View view;

        Cell(Day day, View view) {
            this.day = day;
            this.view = view;
        }
    }

    private TextView txtTitle;
    private ExpandIconView expandIcon;
    private RelativeLayout layoutBtnGroupMonth;
    private RelativeLayout layoutBtnGroupWeek;
    private LockScrollView scrollViewBody;
    private TableLayout tableHead;
    private TableLayout tableBody;

    /**
     * weekRows holds the table rows top to bottom and cells holds seven entries per row in the
     * same order, so a cell index divided by 7 is its row index.
     */
    private final List<TableRow> weekRows = new ArrayList<>();
    private final List<Cell> cells = new ArrayList<>();

    private MyCalendarListener listener;
    private int shownYear;
    private int shownMonth;
    /**
     * Stays as it is when the month changes, so it can lie outside the shown month;
     * updateSelection then highlights nothing.
     */
    private Day selectedDay;
    private boolean weekMode;
    /**
     * Row shown in week mode; drawMonth clamps it to the last row of the grid.
     */
    private int weekIndex;

    public MyCalendar(Context context) {
        this(context, null);
    }

    public MyCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Must come before drawWeekHead and drawMonth, which use the title and table views that
        // setViews stores.
        inflateLayout(LayoutInflater.from(context));
        selectedDay = today();
        shownYear = selectedDay.getYear();
        shownMonth = selectedDay.getMonth();
        drawWeekHead();
        drawMonth();
    }

    /** Inflates this calendar's layout into it and hands its views to {@link #setViews}. */
    void inflateLayout(LayoutInflater inflater) {
        WidgetCollapsibleCalendarviewBinding b =
                WidgetCollapsibleCalendarviewBinding.inflate(inflater, this, true);
        setViews(b.txtTitle, b.btnPrevMonth, b.btnNextMonth, b.btnPrevWeek, b.btnNextWeek,
                b.todayIcon, b.expandIcon, b.layoutBtnGroupMonth, b.layoutBtnGroupWeek,
                b.scrollViewBody, b.tableHead, b.tableBody);
    }

    /**
     * Views come in as parameters so a subclass can supply them from its own layout binding; each
     * button's listener drives one of the navigation methods below.
     */
    final void setViews(TextView txtTitle, ImageView btnPrevMonth, ImageView btnNextMonth,
                        ImageView btnPrevWeek, ImageView btnNextWeek, ImageView todayIcon,
                        ExpandIconView expandIcon, RelativeLayout layoutBtnGroupMonth,
                        RelativeLayout layoutBtnGroupWeek, LockScrollView scrollViewBody,
                        TableLayout tableHead, TableLayout tableBody) {
        this.txtTitle = txtTitle;
        this.expandIcon = expandIcon;
        this.layoutBtnGroupMonth = layoutBtnGroupMonth;
        this.layoutBtnGroupWeek = layoutBtnGroupWeek;
        this.scrollViewBody = scrollViewBody;
        this.tableHead = tableHead;
        this.tableBody = tableBody;
        btnPrevMonth.setOnClickListener(v -> changeMonth(-1));
        btnNextMonth.setOnClickListener(v -> changeMonth(1));
        btnPrevWeek.setOnClickListener(v -> changeWeek(-1));
        btnNextWeek.setOnClickListener(v -> changeWeek(1));
        todayIcon.setOnClickListener(v -> goToday());
        expandIcon.setOnClickListener(v -> setWeekMode(!weekMode));
    }

    public void setMyCalendarListener(MyCalendarListener listener) {
        this.listener = listener;
    }

    public Day getSelectedDay() {
        return selectedDay;
    }

    /** The day the shift popup is for: the selected day. */
    public Day getPopDay() {
        return selectedDay;
    }

    /** Redraws the shown month from the database. */
    public void refresh() {
        // Rebuilding every cell rereads the shift table, so onDataUpdate fires after the new data
        // is on screen.
        drawMonth();
        if (listener != null) {
            listener.onDataUpdate();
        }
    }

    private void drawWeekHead() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TableRow row = new TableRow(getContext());
        for (String name : getResources().getStringArray(R.array.calendar_week_days)) {
            LayoutDayOfWeekBinding cell = LayoutDayOfWeekBinding.inflate(inflater, row, false);
            cell.txtDayOfWeek.setText(name);
            row.addView(cell.getRoot());
        }
        // Clearing first keeps a repeated call from stacking a second header row.
        tableHead.removeAllViews();
        tableHead.addView(row);
    }

    private void drawMonth() {
        txtTitle.setText(getContext().getString(R.string.calendar_title_format, shownYear, shownMonth));
        Map<String, MyBanciBean> shifts = new HashMap<>();
        // Shifts are keyed by their stored time string; when two share a key, the one later in the
        // query result wins. A cell only finds its shift when that string equals key(day) exactly.
        for (MyBanciBean bean : DaoUtils.getMyBanciManager().queryAll(MyBanciBean.class)) {
            shifts.put(bean.getBanciTime(), bean);
        }
        tableBody.removeAllViews();
        weekRows.clear();
        cells.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        Day today = today();
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields, so set gives midnight on the 1st and adding days
        // never crosses a time-of-day boundary.
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        // Steps back to the Sunday on or before the 1st: if the 1st is a Wednesday, DAY_OF_WEEK is
        // 4 and SUNDAY is 1, so it moves back 3 days; if the 1st is a Sunday it moves 0.
        c.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - c.get(Calendar.DAY_OF_WEEK));
        // Draws whole weeks until the day after a row falls outside the shown month. A 31-day
        // month starting on Friday gives six rows: the 1st–2nd, four full weeks, then the 31st
        // with six days of the next month.
        do {
            TableRow row = new TableRow(getContext());
            for (int i = 0; i < 7; i++) {
                Day day = new Day(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.DAY_OF_MONTH));
                View cell = makeCell(inflater, row, day, today, shifts);
                row.addView(cell);
                cells.add(new Cell(day, cell));
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
            tableBody.addView(row);
            weekRows.add(row);
        } while (c.get(Calendar.MONTH) + 1 == shownMonth);
        // A month with fewer rows pulls the index back: row 5 of a six-row month becomes row 4 in
        // a five-row month.
        weekIndex = Math.min(weekIndex, weekRows.size() - 1);
        // The cells are freshly inflated, so the highlight and the week-mode visibility have to be
        // applied again.
        updateSelection();
        showRows();
    }

    private View makeCell(LayoutInflater inflater, TableRow row, Day day, Day today,
                          Map<String, MyBanciBean> shifts) {
        DayLayoutBinding cell = DayLayoutBinding.inflate(inflater, row, false);
        cell.txtDay.setText(String.valueOf(day.getDay()));
        // Days from the neighbouring months are only greyed; they get no shift tag and no click
        // listeners.
        if (!inShownMonth(day)) {
            cell.txtDay.setTextColor(getContext().getColor(R.color.calendar_day_other_month));
            return cell.getRoot();
        }
        if (sameDay(day, today)) {
            cell.txtDay.setTextColor(getContext().getColor(R.color.calendar_today));
        }
        MyBanciBean shift = shifts.get(key(day));
        if (shift != null) {
            // The stored colour must be a string Color.parseColor accepts, such as "#RRGGBB";
            // otherwise it throws and the draw stops.
            int color = Color.parseColor(shift.getColor());
            GradientDrawable tag = new GradientDrawable();
            tag.setColor(color);
            // A corner radius of 3dp, converted to pixels with the screen density.
            tag.setCornerRadius(3 * getResources().getDisplayMetrics().density);
            cell.tvBan.setText(shift.getBanciName());
            cell.tvBan.setBackground(tag);
            cell.tvBan.setVisibility(VISIBLE);
            cell.imgEventTag.setColorFilter(color);
            cell.imgEventTag.setVisibility(VISIBLE);
        }
        View root = cell.getRoot();
        root.setOnClickListener(v -> selectDay(day, v));
        root.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(day);
            }
            // Returning true consumes the long press, so no click and selection follow it.
            return true;
        });
        return root;
    }

    /**
     * Fires onDaySelect and then onItemClick, which receives the tapped cell's view.
     */
    private void selectDay(Day day, View view) {
        selectedDay = day;
        updateSelection();
        if (listener != null) {
            listener.onDaySelect();
            listener.onItemClick(view);
        }
    }

    private void updateSelection() {
        for (Cell cell : cells) {
            // Only the in-month cell for the date is highlighted, not a greyed cell of the same
            // date in a neighbouring month; resource 0 clears the background of the others.
            boolean selected = inShownMonth(cell.day) && sameDay(cell.day, selectedDay);
            cell.view.setBackgroundResource(selected ? R.drawable.calendar_day_selected : 0);
        }
    }

    private void changeMonth(int delta) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar rolls an out-of-range month over: shownMonth 12 with delta 1 gives month index
        // 12, which becomes January of the next year, and month 1 with delta -1 becomes December
        // of the previous year.
        c.set(shownYear, shownMonth - 1 + delta, 1);
        shownYear = c.get(Calendar.YEAR);
        shownMonth = c.get(Calendar.MONTH) + 1;
        // A new month starts on its first row; this must come before drawMonth, which shows the
        // rows.
        weekIndex = 0;
        drawMonth();
        if (listener != null) {
            listener.onMonthChange();
        }
    }

    /**
     * Week mode: shows the previous or next row, going on into the neighbouring month. A week
     * split between two months is the first row of one and the last of the other, so it is
     * skipped there.
     */
    private void changeWeek(int delta) {
        int next = weekIndex + delta;
        if (next < 0) {
            // Read before changeMonth, which rebuilds the cells. If the month starts on a
            // Wednesday, its row 0 is the same week as the previous month's last row, so stepping
            // back lands on that month's second-to-last row.
            boolean split = !inShownMonth(cells.get(0).day);
            changeMonth(-1);
            next = weekRows.size() - (split ? 2 : 1);
        } else if (next >= weekRows.size()) {
            // If the last row runs into the next month, that week is the next month's row 0, so
            // stepping forward lands on its row 1.
            boolean split = !inShownMonth(cells.get(cells.size() - 1).day);
            changeMonth(1);
            next = split ? 1 : 0;
        }
        weekIndex = next;
        showRows();
        if (listener != null) {
            listener.onWeekChange(weekIndex);
        }
    }

    private void goToday() {
        Day today = today();
        // The grid is only rebuilt, and onMonthChange only fired, when today lies outside the
        // shown month.
        if (today.getYear() != shownYear || today.getMonth() != shownMonth) {
            shownYear = today.getYear();
            shownMonth = today.getMonth();
            drawMonth();
            if (listener != null) {
                listener.onMonthChange();
            }
        }
        // After the redraw today is in the shown month, so the index is found; dividing by 7 gives
        // its row.
        int index = indexOf(today);
        weekIndex = index / 7;
        showRows();
        // Reuses selectDay, so the listener gets onDaySelect and onItemClick as for a tap on
        // today's cell.
        selectDay(today, cells.get(index).view);
    }

    private void setWeekMode(boolean on) {
        weekMode = on;
        if (on) {
            int index = indexOf(selectedDay);
            // Turning week mode on shows the selected day's row, or row 0 when that day is not in
            // the shown month; turning it off keeps weekIndex.
            weekIndex = index < 0 ? 0 : index / 7;
        }
        layoutBtnGroupMonth.setVisibility(on ? GONE : VISIBLE);
        layoutBtnGroupWeek.setVisibility(on ? VISIBLE : GONE);
        // The icon shows expanded only in month mode, and scrolling is locked while a single week
        // is shown.
        expandIcon.setExpanded(!on);
        scrollViewBody.setLocked(on);
        showRows();
    }

    private void showRows() {
        for (int i = 0; i < weekRows.size(); i++) {
            // In month mode every row is visible; in week mode only the row at weekIndex is.
            weekRows.get(i).setVisibility(!weekMode || i == weekIndex ? VISIBLE : GONE);
        }
    }

    /** Position of the day among the shown month's cells, or -1 when it is not in that month. */
    private int indexOf(Day day) {
        for (int i = 0; i < cells.size(); i++) {
            Day d = cells.get(i).day;
            if (inShownMonth(d) && sameDay(d, day)) {
                return i;
            }
        }
        return -1;
    }

    private boolean inShownMonth(Day day) {
        return day.getYear() == shownYear && day.getMonth() == shownMonth;
    }

    private static boolean sameDay(Day a, Day b) {
        return a.getYear() == b.getYear() && a.getMonth() == b.getMonth() && a.getDay() == b.getDay();
    }

    /** The stored key of a day, "yyyy-MM-dd". */
    private static String key(Day day) {
        // Locale.US keeps the digits ASCII; month 3 and day 5 give a key ending in -03-05.
        return String.format(Locale.US, "%d-%02d-%02d", day.getYear(), day.getMonth(), day.getDay());
    }

    private static Day today() {
        Calendar c = Calendar.getInstance();
        // Calendar months run 0–11, and Day months run 1–12, hence the +1.
        return new Day(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }
}
