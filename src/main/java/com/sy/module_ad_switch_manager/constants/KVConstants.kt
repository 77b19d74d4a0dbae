/*
 * Storage key names for ad usage counts, split by tab, first load, all tabs, banner and feed.
 */
package com.sy.module_ad_switch_manager.constants

/**
 * 广告计数的存储key
 */
object KVConstants {
    /** 加上 tab 序号 1..5 */
    const val ALREADY_USE_COUNT_TAB = "ad_already_use_count_tab_"
    const val ALREADY_USE_COUNT_FIRSTLOADAD = "ad_already_use_count_first_load_ad"
    const val ALREADY_USE_COUNT_TABALL = "ad_already_use_count_tab_all"
    const val ALREADY_USE_COUNT_BANNER = "ad_already_use_count_banner"
    const val ALREADY_USE_COUNT_FLOW = "ad_already_use_count_flow"
}
