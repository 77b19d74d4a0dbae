/*
 * While locked, both touch overrides return false without calling ScrollView, so touch scrolling
 * stops. Only setLocked changes the state.
 */
package com.zaltabex.libbasecoreui.MyCalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that ignores touch scrolling while locked; its children still get their touches.
 */
public class LockScrollView extends ScrollView {
    private boolean locked;

    public LockScrollView(Context context) {
        super(context);
    }

    public LockScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    void setLocked(boolean locked) {
        this.locked = locked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false means the view never takes a gesture from a child.
        return !locked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Events reaching the view itself go unconsumed, so no drag starts; scrollTo still moves
        // the content.
        return !locked && super.onTouchEvent(ev);
    }
}
