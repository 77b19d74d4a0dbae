/*
 * Advances the paused main looper's clock to time QuickClickUtils.isFastClick against the last
 * accepted click.
 */
package com.zaltabex.libbasecoreui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class QuickClickUtilsTest {

    @Test
    public void clickWithinHalfASecondOfTheLastAcceptedOneIsDropped() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // past any click of an earlier test
        assertFalse(QuickClickUtils.isFastClick());
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(QuickClickUtils.isFastClick());
        // A dropped click does not restart the wait.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // 499 + 1 = 500 ms after the accepted click is not fast and is accepted, so the call right
        // after it is fast.
        assertFalse(QuickClickUtils.isFastClick());
        assertTrue(QuickClickUtils.isFastClick());
    }
}
