/*
 * Static wrappers over one default MMKV instance for boolean and string values; each read takes a
 * default that is returned when the key is absent.
 */
package com.zaltabex.libbasecoreui.utils;

import com.tencent.mmkv.MMKV;

/** Key-value storage of the app (MMKV; the Application calls MMKV.initialize first). */
public class MmkvUtils {
    /**
     * Created when the class first loads, so MMKV.initialize must have run before any method here
     * is called.
     */
    public static MMKV mmkv = MMKV.defaultMMKV();

    public static boolean get(String key, boolean def) {
        return mmkv.decodeBool(key, def);
    }

    public static void save(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static String get(String key, String def) {
        return mmkv.decodeString(key, def);
    }

    public static void save(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void remove(String key) {
        mmkv.removeValueForKey(key);
    }
}
