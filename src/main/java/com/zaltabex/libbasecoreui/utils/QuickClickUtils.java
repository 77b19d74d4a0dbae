package com.zaltabex.libbasecoreui.utils;

import android.os.SystemClock;

public class QuickClickUtils {
    private static final long MIN_INTERVAL = 500;
    /**
     * Starting one interval back lets the very first call pass, even right after boot.
     */
    private static long lastClickTime = -MIN_INTERVAL;

    /** True when called again within 500 ms of the last accepted click; otherwise accepts this one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long passed = now - lastClickTime;
        if (passed >= 0 && passed < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
