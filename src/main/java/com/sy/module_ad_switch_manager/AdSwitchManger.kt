/*
 * Gates ad load requests and forwards them to AdSdk. Every refusal or SDK failure becomes a log
 * line plus onAdLoadError on the optional listener. Interaction, full-screen and reward video ads
 * pass isRefused first. Banner and feed ads go straight to the SDK with no VIP or switch check.
 */
package com.sy.module_ad_switch_manager

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.sy.adsdk.AdSdk

/**
 * 向广告SDK请求广告
 *
 * isFirst 为 true：由页面直接调用，VIP 或广告总开关关闭时不请求广告；
 * 为 false：AdShowControlUtils 已做过这些判断，直接请求。
 */
object AdSwitchManger {

    fun loadInteractionAd(
        isFirst: Boolean,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        activity: FragmentActivity,
        tag: String,
        listener: OnVideoAdListener? = null
    ) {
        // The refusal has already been reported to the listener, so returning here keeps the SDK
        // from being called at all.
        if (isRefused(isFirst, adSwitchStatus, vipStatus, tag, listener)) return
        // The lambda is the SDK's failure callback, and its message string is logged under this
        // tag.
        AdSdk.loadInteractionAd(activity) { onLoadFailed(tag, it, listener) }
    }

    fun loadFullScreenVideoAd(
        isFirst: Boolean,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        activity: FragmentActivity,
        listener: OnVideoAdListener?
    ) {
        val tag = "loadFullScreenVideoAd"
        if (isRefused(isFirst, adSwitchStatus, vipStatus, tag, listener)) return
        AdSdk.loadFullScreenVideoAd(activity) { onLoadFailed(tag, it, listener) }
    }

    fun loadRewardVideoAd(
        isFirst: Boolean,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        activity: FragmentActivity,
        listener: OnVideoAdListener?
    ) {
        val tag = "loadRewardVideoAd"
        if (isRefused(isFirst, adSwitchStatus, vipStatus, tag, listener)) return
        AdSdk.loadRewardVideoAd(activity) { onLoadFailed(tag, it, listener) }
    }

    fun loadBannerAd(activity: FragmentActivity, tag: String, container: FrameLayout) {
        // No listener is passed, so a banner failure is only logged.
        AdSdk.loadBannerAd(activity, container) { onLoadFailed(tag, it, null) }
    }

    fun loadInformationFlowAd(
        activity: FragmentActivity,
        tag: String,
        container: FrameLayout,
        listener: OnVideoAdListener?
    ) {
        AdSdk.loadFeedAd(activity, container) { onLoadFailed(tag, it, listener) }
    }

    private fun isRefused(
        isFirst: Boolean,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String,
        listener: OnVideoAdListener?
    ): Boolean {
        // The flags matter only when isFirst is true. For example, isFirst=true with
        // vipStatus=false and adSwitchStatus=false is refused, while isFirst=false with the same
        // flags loads.
        if (isFirst && (vipStatus || !adSwitchStatus)) {
            LogUtils.d("$tag: 是vip或广告总开关关闭，不请求广告")
            listener?.onAdLoadError()
            return true
        }
        return false
    }

    private fun onLoadFailed(tag: String, message: String, listener: OnVideoAdListener?) {
        LogUtils.d("$tag: 广告加载失败 $message")
        listener?.onAdLoadError()
    }
}
