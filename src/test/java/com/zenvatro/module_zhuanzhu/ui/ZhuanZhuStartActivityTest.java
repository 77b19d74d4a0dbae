/*
 * Robolectric tests of the focus timer screen, run on a virtual clock. Before each test the
 * computation scheduler becomes a TestScheduler and the IO and main-thread schedulers become
 * trampoline, so timer ticks happen only when tick() advances the clock. Both plugin sets are
 * reset after each test. start() launches the activity with the model, timemodel and duration
 * extras. The tests cover a countdown to the completion dialog, pause and resume keeping the clock
 * and ring, an unlimited count-up, and the exit confirmation.
 */
package com.zenvatro.module_zhuanzhu.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zenvatro.module_zhuanzhu.R;
import com.zenvatro.module_zhuanzhu.widget.CircleProgress;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZhuanZhuStartActivityTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh scheduler whose
     * time starts at zero.
     */
    private final TestScheduler clock = new TestScheduler();
    private ZhuanZhuStartActivity screen;

    @Before
    public void driveTheTimerClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs scheduled work at once on the calling thread, so no real background
        // thread is involved.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetClock() {
        // Clears the global handlers, so the virtual clock does not leak into later tests in the
        // same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void countsDownToZeroThenShowsTheCompletionDialogAndCloses() {
        // Model 2 shows as exam mode; time model 0 with one minute counts down from 60 seconds.
        start(2, 0, 1);
        assertEquals("考试模式", text(R.id.tvCategoryName));
        tick(1);
        assertEquals("00:59", text(R.id.tvShowTime));
        tick(59);
        assertEquals("00:00", text(R.id.tvShowTime));
        // At 00:00 the ring is full at 100 and the pause button is gone.
        assertEquals(100, progress());
        assertEquals(View.GONE, screen.findViewById(R.id.btnPause).getVisibility());
        AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("恭喜你完成了专注！", ((TextView) done.findViewById(android.R.id.message)).getText().toString());
        // Confirming the completion dialog finishes the activity.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pauseHoldsTheClockAndResumeGoesOnWithTheRing() {
        start(0, 0, 1);
        tick(30);
        assertEquals("00:30", text(R.id.tvShowTime));
        // 30 of 60 seconds gone gives 50 on the ring.
        assertEquals(50, progress());
        click(R.id.btnPause);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnResume).getVisibility());
        // Ten virtual seconds pass while paused, and the clock still reads 00:30.
        tick(10);
        assertEquals("00:30", text(R.id.tvShowTime));
        click(R.id.btnResume);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btnPause).getVisibility());
        // After resuming, 15 more seconds make 45 of 60 elapsed, shown as 00:15.
        tick(15);
        assertEquals("00:15", text(R.id.tvShowTime));
        // the ring measures the whole session: three quarters gone, not half of the part after the pause
        assertEquals(75, progress());
    }

    @Test
    public void unlimitedTimeCountsUpFromZeroAcrossAPause() {
        // Time model 3 starts at 00:00 and counts up, despite the duration of 25.
        start(1, 3, 25);
        assertEquals("00:00", text(R.id.tvShowTime));
        tick(2);
        assertEquals("00:02", text(R.id.tvShowTime));
        click(R.id.btnPause);
        tick(5);
        click(R.id.btnResume);
        tick(1);
        // 2 seconds before the pause plus 1 after give 00:03; the 5 paused seconds are not
        // counted.
        assertEquals("00:03", text(R.id.tvShowTime));
        // A count-up never completes, so no dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void endAndBackAskBeforeLeaving() {
        start(0, 0, 25);
        // Back during a session opens a confirmation dialog instead of leaving; cancel closes it
        // and keeps the screen open.
        screen.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("当前正在专注中，确定退出吗？",
                ((TextView) ask.findViewById(R.id.base_tv_tips_content)).getText().toString());
        ask.findViewById(R.id.base_tv_tips_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(screen.isFinishing());

        click(R.id.btnPause);
        // End still asks when paused, and confirming finishes the activity.
        click(R.id.btnEnd);
        ShadowDialog.getLatestDialog().findViewById(R.id.base_tv_tips_confirm).performClick();
        assertTrue(screen.isFinishing());
    }

    private void start(int model, int timeModel, int minutes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanZhuStartActivity.class)
                .putExtra("model", model).putExtra("timemodel", timeModel).putExtra("duration", minutes);
        screen = Robolectric.buildActivity(ZhuanZhuStartActivity.class, intent).setup().get();
    }

    private void tick(int seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        // Advancing the TestScheduler fires the ticks that are due; idling the main looper then
        // runs any work they posted to it.
        shadowOf(getMainLooper()).idle();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private int progress() {
        return ((CircleProgress) screen.findViewById(R.id.circleProgress)).getProgress();
    }
}
