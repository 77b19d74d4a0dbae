/*
 * Ad lifecycle callbacks. Within AdSwitchManger only onAdLoadError is invoked, on refusal or load
 * failure.
 */
package com.sy.module_ad_switch_manager

/**
 * 广告状态回调
 */
interface OnVideoAdListener {
    fun onAdShow()

    fun onAdClose()

    fun onAdVideoClick()

    fun onRewardVerify()

    fun onAdLoadError()

    fun onVideoComplete()

    fun onVideoError()

    fun onSkippedVideo()
}
