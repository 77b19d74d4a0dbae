/*
 * Parses the backend's switch JSON and stores each known flag as a boolean in MMKV. The getters
 * read the stored values back; flags never stored default to on for pay and ads and to off for
 * updates.
 */
package com.zaltabex.libbasecoreui.baseswitch;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zaltabex.libbasecoreui.utils.MmkvUtils;

/** The app's switches, from the backend's switch config, kept in MMKV. */
public class SwitchKeyUtils {
    private static final String KEY_PAY = "base_pay_status";
    private static final String KEY_AD = "base_ad_status";
    private static final String KEY_UPDATE = "base_update_status";

    /** Stores the flags of e.g. {"pay_status":1,"ad_status":1,"update_status":0} (1 = on); absent flags keep their value. */
    public static void saveSwitchConfig(String json) {
        // A string that is not valid JSON throws from Gson before any flag is stored.
        JsonObject config = new Gson().fromJson(json, JsonObject.class);
        saveFlag(config, "pay_status", KEY_PAY);
        saveFlag(config, "ad_status", KEY_AD);
        saveFlag(config, "update_status", KEY_UPDATE);
    }

    private static void saveFlag(JsonObject config, String name, String key) {
        if (config.has(name)) {
            // Any number other than 1, such as 0 or 2, stores false; getAsInt throws on a value
            // that is not numeric.
            MmkvUtils.save(key, config.get(name).getAsInt() == 1);
        }
    }

    public static boolean getPayStatus() {
        return MmkvUtils.get(KEY_PAY, true);
    }

    public static boolean getAdStatus() {
        return MmkvUtils.get(KEY_AD, true);
    }

    public static boolean getAppUpdateStatus() {
        return MmkvUtils.get(KEY_UPDATE, false);
    }
}
