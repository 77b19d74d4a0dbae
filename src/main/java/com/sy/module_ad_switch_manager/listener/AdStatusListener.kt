/*
 * Open adapter that implements OnVideoAdListener with an empty body for every callback, so
 * subclasses override only the video-ad events they need.
 */
package com.sy.module_ad_switch_manager.listener

import com.sy.module_ad_switch_manager.OnVideoAdListener

open class AdStatusListener: OnVideoAdListener {
    override fun onAdShow() {
    }

    override fun onAdClose() {
    }

    override fun onAdVideoClick() {
    }

    override fun onRewardVerify() {
    }

    override fun onAdLoadError() {
    }

    override fun onVideoComplete() {
    }

    override fun onVideoError() {
    }

    override fun onSkippedVideo() {
    }
}
