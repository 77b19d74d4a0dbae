/*
 * Tests PopupConfigDialog against the static ShowModeConfig installed through
 * AdShowControlUtils.setShowModeConfig. show() installs a config, builds the dialog, attaches a
 * listener that records each callback into clicks, and shows it. The texts and the visibility of
 * the buttons are then read from the dialog's views, or each button is clicked to check which
 * callback fires and that the dialog closes.
 */
package com.sy.module_ad_switch_manager.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sy.module_ad_switch_manager.AdShowControlUtils;
import com.sy.module_ad_switch_manager.R;
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.DialogConfig;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.DialogPaperwork;
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity.ShowModeConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupConfigDialogTest {
    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    /**
     * Shared by every dialog in a test, so the button loop checks the combined callback order once
     * at the end.
     */
    private final List<String> clicks = new ArrayList<>();

    @Test
    public void textsComeFromTheConfigAndTheCloseIconNeedsBothOptions() {
        // An empty title, an empty ad text and a null vip text each fall back to built-in wording.
        // With both switches on, the close icon shows and the cancel text is hidden; with
        // vip_switch 0, the vip button hides and cancel replaces close.
        PopupConfigDialog dialog = show(config("看视频解锁", "", null, 1, 1));
        assertEquals("看视频解锁", text(dialog, R.id.tv_title));
        assertEquals("观看广告，免费使用", text(dialog, R.id.tv_ad));
        assertEquals("开通会员，免广告使用", text(dialog, R.id.tv_vip));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());

        dialog = show(config("", "看广告", "当会员", 1, 0));
        assertEquals("解锁该功能", text(dialog, R.id.tv_title));
        assertEquals("看广告", text(dialog, R.id.tv_ad));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_vip).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
    }

    @Test
    public void eachButtonTellsItsListenerAndCloses() {
        // iv_close and tv_cancel both report cancel. performClick fires a listener whatever the
        // view's visibility, so tv_cancel is exercised even though this config hides it.
        for (int id : new int[] {R.id.iv_close, R.id.tv_cancel, R.id.tv_ad, R.id.tv_vip}) {
            PopupConfigDialog dialog = show(config("", "", "", 1, 1));
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("cancel", "cancel", "ad", "vip"), clicks);
    }

    private PopupConfigDialog show(ShowModeConfig config) {
        // The config is installed before the dialog is built and shown, so the dialog sees this
        // test's values rather than the previous one's.
        AdShowControlUtils.setShowModeConfig(config);
        PopupConfigDialog dialog = new PopupConfigDialog(activity);
        dialog.setOnPopupClickButtonListener(new OnPopupClickButtonListener() {
            @Override
            public void onCancelClick() {
                clicks.add("cancel");
            }

            @Override
            public void onAdClick() {
                clicks.add("ad");
            }

            @Override
            public void onVipClick() {
                clicks.add("vip");
            }
        });
        dialog.show();
        return dialog;
    }

    private static String text(PopupConfigDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Only the paperwork texts and the two dialog switches are set; every other part of the config
     * stays null.
     */
    private static ShowModeConfig config(String title, String ad, String vip, int adSwitch, int vipSwitch) {
        ShowModeConfig config = new ShowModeConfig();
        config.dialog_paperwork = new DialogPaperwork();
        config.dialog_paperwork.title_paperwork = title;
        config.dialog_paperwork.ad_paperwork = ad;
        config.dialog_paperwork.vip_paperwork = vip;
        config.dialog_config = new DialogConfig();
        config.dialog_config.ad_switch = adSwitch;
        config.dialog_config.vip_switch = vipSwitch;
        return config;
    }
}
