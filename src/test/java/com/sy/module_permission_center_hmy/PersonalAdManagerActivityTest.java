/*
 * Tests PersonalAdManagerActivity's recommend switch. It starts on, and its description is bold
 * from 若您选择关闭 to the end. Each click saves the state under recommend_switch in MmkvUtils; turning
 * it off toasts 已关闭！ and turning it on toasts nothing. open() builds a new activity each time, so
 * opening again reads the saved value.
 */
package com.sy.module_permission_center_hmy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.zaltabex.libbasecoreui.utils.MmkvUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalAdManagerActivityTest {

    /** The latest toast's text; utilcode's ToastUtils shows it in its own view. */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static SwitchCompat open() {
        return Robolectric.buildActivity(PersonalAdManagerActivity.class).setup().get().findViewById(R.id.stRecommend);
    }

    @Test
    public void switchStartsOnIsSavedAndSaysClosed() {
        SwitchCompat recommend = open();
        assertTrue(recommend.isChecked());

        // The description is bold from "若您选择关闭" to its end.
        Spanned describe = (Spanned) ((TextView) recommend.getRootView().findViewById(R.id.tvDescribe)).getText();
        StyleSpan bold = describe.getSpans(0, describe.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals(describe.toString().indexOf("若您选择关闭"), describe.getSpanStart(bold));
        assertEquals(describe.length(), describe.getSpanEnd(bold));

        recommend.performClick();
        ShadowLooper.idleMainLooper();
        // Reading with the opposite default proves that a value was actually written; the later
        // check uses false for the same reason.
        assertFalse(MmkvUtils.get("recommend_switch", true));
        assertEquals("已关闭！", toast());
        assertFalse(open().isChecked());

        // The reset means the null check below sees only toasts from turning the switch back on.
        ShadowToast.reset();
        // This clicks the first activity's switch again, turning it from off back to on.
        recommend.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(MmkvUtils.get("recommend_switch", false));
        assertNull(ShadowToast.getLatestToast());
    }
}
