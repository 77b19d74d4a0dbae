package com.zaltabex.libbasecoreui.MyCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zaltabex.libbasecoreui.databinding.WidgetCollapsibleCalendarview2Binding;

/**
 * The rotation screen's calendar, where the start day of a shift cycle is chosen: the same month
 * grid as {@link MyCalendar} on its own layout.
 */
public class MyCalendar2 extends MyCalendar {

    public MyCalendar2(Context context) {
        super(context);
    }

    public MyCalendar2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCalendar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the MyCalendar constructor before this class's fields are set, so it may only
     * use the inflater and this view.
     */
    @Override
    void inflateLayout(LayoutInflater inflater) {
        WidgetCollapsibleCalendarview2Binding b =
                WidgetCollapsibleCalendarview2Binding.inflate(inflater, this, true);
        setViews(b.txtTitle, b.btnPrevMonth, b.btnNextMonth, b.btnPrevWeek, b.btnNextWeek,
                b.todayIcon, b.expandIcon, b.layoutBtnGroupMonth, b.layoutBtnGroupWeek,
                b.scrollViewBody, b.tableHead, b.tableBody);
    }
}
