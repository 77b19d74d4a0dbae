/*
 * Reads and writes Int values in the default MMKV instance. get returns def when the key is
 * absent.
 */
package com.sy.module_ad_switch_manager.utils

import com.tencent.mmkv.MMKV

object MmkvUtils {
    fun get(key: String, def: Int): Int = MMKV.defaultMMKV().decodeInt(key, def)

    fun save(key: String, v: Int) {
        MMKV.defaultMMKV().encode(key, v)
    }
}
