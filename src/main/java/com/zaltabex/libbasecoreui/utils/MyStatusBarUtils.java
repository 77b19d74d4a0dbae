/*
 * Sets an activity's status bar to a hex colour and picks dark or light icons from how bright that
 * colour is.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyStatusBarUtils {
    /** Colours the status bar, e.g. "#FFFFFF"; on a light colour the bar's icons turn dark. */
    public static void setStatusBar(Activity activity, String colorHex) {
        int color = Color.parseColor(colorHex);
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        // Brightness weights red 299, green 587 and blue 114 per thousand. White gives 255, above
        // 160, so the icons turn dark; #3E68D8 gives (62*299+104*587+216*114)/1000 = 104, so the
        // icons stay light.
        boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 160;
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
