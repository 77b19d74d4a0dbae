/*
 * Robolectric tests of the focus setting screen. They open ZhuanZhuSettingActivity, tap mode and
 * time tabs by their displayed text, and press start. Each then builds ZhuanZhuStartActivity from
 * the launched intent to check the mode name, description and starting clock. A VIP user reaches
 * the timer; a signed-in user without VIP is sent to OpenVipActivity instead. open() waits out
 * QuickClickUtils' fast-click guard so the start tap counts, and tap() finds a label by its text
 * and climbs to the nearest ancestor with a click listener.
 */
package com.zenvatro.module_zhuanzhu.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;
import com.zaltabex.libbasecoreui.utils.QuickClickUtils;
import com.zaltabex.module_user.activity.vip.OpenVipActivity;
import com.zaltabex.testsupport.TestUsers;
import com.zenvatro.module_zhuanzhu.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZhuanZhuSettingFragmentTest {

    @Test
    public void choosesModeAndTimeThenStartsTheTimerWithThem() {
        TestUsers.signInVip();
        Activity screen = open();
        IndicatorSeekBar seekBar = screen.findViewById(R.id.seekBar);

        // Exam mode hides the time picker and fixes the duration at 90, shown on both the seek bar
        // and the minute label.
        tap(screen, "考试");
        assertEquals(View.GONE, screen.findViewById(R.id.timeIndicator).getVisibility());
        assertEquals(90, seekBar.getProgress());
        assertEquals("90", text(screen, R.id.tvMinute));
        assertEquals("考试模式", text(screen, R.id.tvCategoryName));

        tap(screen, "学霸");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.timeIndicator).getVisibility());
        // The 60min tab moves the seek bar to 60, which the timer below shows as 60:00.
        tap(screen, "60min");
        assertEquals(60, seekBar.getProgress());
        screen.findViewById(R.id.btnStart).performClick();
        shadowOf(getMainLooper()).idle();

        // getNextStartedActivity takes the intent recorded by the start tap; building the timer
        // from it checks the extras the setting screen put in.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity timer = Robolectric.buildActivity(ZhuanZhuStartActivity.class, started).setup().get();
        assertEquals("学霸模式", text(timer, R.id.tvCategoryName));
        assertEquals("高度集中注意力，抵制手机诱惑", text(timer, R.id.tvCategoryDesc));
        assertEquals("60:00", text(timer, R.id.tvShowTime));
    }

    @Test
    public void examModeAfterTheUnlimitedTabCountsDownNinetyMinutes() {
        TestUsers.signInVip();
        Activity screen = open();
        // Order matters here: exam mode chosen after the unlimited tab must still give a 90-minute
        // countdown.
        tap(screen, "不限时");
        tap(screen, "考试");
        screen.findViewById(R.id.btnStart).performClick();
        shadowOf(getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity timer = Robolectric.buildActivity(ZhuanZhuStartActivity.class, started).setup().get();
        // a countdown from 90 minutes; the count-up of the unlimited tab would start at 00:00
        assertEquals("90:00", text(timer, R.id.tvShowTime));
    }

    @Test
    public void aUserWhoIsNotVipIsSentToTheVipPage() {
        TestUsers.signIn();
        open().findViewById(R.id.btnStart).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Without VIP, the start button opens the VIP page instead of the timer.
        assertEquals(OpenVipActivity.class.getName(), started.getComponent().getClassName());
    }

    private static Activity open() {
        Activity screen = Robolectric.buildActivity(ZhuanZhuSettingActivity.class).setup().get();
        // past QuickClickUtils' guard, which remembers a start tap of an earlier test
        while (QuickClickUtils.isFastClick()) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the tab whose title reads the given text. */
    private static void tap(Activity activity, String title) {
        // find returns null when no label has this text, and the parent walk below then throws
        // NullPointerException. The walk stops at the first view with a click listener, counting
        // the label itself.
        View view = find(activity.getWindow().getDecorView(), title);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String title) {
        // contentEquals compares against the CharSequence's characters, so a styled or non-String
        // text still matches.
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first: the first match in child order wins, and later views with the same
                // text are never reached.
                View found = find(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
