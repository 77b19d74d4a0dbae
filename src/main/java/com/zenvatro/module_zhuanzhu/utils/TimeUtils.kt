/*
 * Formats milliseconds as zero-padded minutes and seconds, dropping leftover milliseconds:
 * 7,265,000 gives "121:05".
 */
package com.zenvatro.module_zhuanzhu.utils

object TimeUtils {

    /**
     * 毫秒转为 "分:秒"，分钟不折算成小时（与开始页的 "120:00" 一致），0 为 "00:00"
     */
    @JvmStatic
    fun msecToTime(ms: Int): String {
        val totalSeconds = ms / 1000
        return String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
