/*
 * Decides, for each ad placement (launch, the tab bar, five numbered tabs, banner and information
 * flow), whether an ad should appear on this call, and if so hands loading off to AdSwitchManger.
 * The shared showModeConfig, set through setShowModeConfig, supplies each placement's on/off
 * switch, ad_rate and ad_type. Until it is set, the launch placement loads an interstitial
 * directly and every other placement returns without loading. Each placement keeps its own call
 * counter in MmkvUtils. checkCanShowAd compares that counter with ad_rate, and the caller then
 * either increments it and refuses, or resets it to 0 and shows, so with ad_rate n an ad appears
 * on every (n+1)th call. The isTn queries read the same switches and counters without changing
 * them.
 */
package com.sy.module_ad_switch_manager

import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.LogUtils
import com.zaltabex.lib_data.entity.key.AdvancedAdListEntity
import com.sy.module_ad_switch_manager.constants.KVConstants
import com.sy.module_ad_switch_manager.listener.AdStatusListener
import com.sy.module_ad_switch_manager.utils.MmkvUtils

import kotlin.jvm.JvmStatic
import kotlin.random.Random

/**
 * 广告显示控制工具类
 */
object AdShowControlUtils {

    /**
     * Null until setShowModeConfig is called. Every method below reads it afresh on each call, so
     * a new config takes effect on the next call, and setting it back to null returns all
     * placements to their no-config behaviour.
     */
    private var showModeConfig: AdvancedAdListEntity.ShowModeConfig? = null

    /**
     * Replaces only the config. Counters stored in MmkvUtils are left as they are, so a new
     * ad_rate is compared against whatever count had already built up under the old one.
     */
    @JvmStatic
    fun setShowModeConfig(showModeConfig: AdvancedAdListEntity.ShowModeConfig?) {
        this.showModeConfig = showModeConfig
    }

    /**
     * A null config gives false here, the same as any type other than 2.
     */
    @JvmStatic
    fun isBaojiMode(): Boolean {
        showModeConfig?.let {
            // 2 为暴击模式
            if (it.type == 2) {
                return true
            }
        }
        return false
    }

    /**
     * The isTnAdCountInRate methods use this as their guard before dereferencing showModeConfig
     * with !!.
     */
    @JvmStatic
    fun isModeConfigEmpty() = showModeConfig == null

    /**
     * t1 广告是否在广告频率内
     */
    @JvmStatic
    fun isT1AdCountInRate(): Boolean {
        // This is a read-only check: it returns true while the t1 counter is still inside its
        // window (checkCanShowAd would refuse), and it never increments or resets the counter as
        // checkShowTab1Ad does. It returns false when no config is set.
        if (isModeConfigEmpty()) return false
        // This uses the same key that checkShowTab1Ad counts under. With ad_rate 2 and a stored
        // count of 1 it returns true; at count 2, or with ad_rate 0, it returns false.
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "1"
        return !checkCanShowAd(
            keyCanShowAd,
            showModeConfig!!.t1_config.ad_rate
        )
    }

    /**
     * t2 广告是否在广告频率内
     */
    @JvmStatic
    fun isT2AdCountInRate(): Boolean {
        // Same read-only check for t2_config, under the key suffixed "2" that checkShowTab2Ad
        // advances.
        if (isModeConfigEmpty()) return false
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "2"
        return !checkCanShowAd(
            keyCanShowAd,
            showModeConfig!!.t2_config.ad_rate
        )
    }

    /**
     * t3 广告是否在广告频率内
     */
    @JvmStatic
    fun isT3AdCountInRate(): Boolean {
        // Same read-only check for t3_config, under the key suffixed "3".
        if (isModeConfigEmpty()) return false
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "3"
        return !checkCanShowAd(
            keyCanShowAd,
            showModeConfig!!.t3_config.ad_rate
        )
    }

    /**
     * t4 广告是否在广告频率内
     */
    @JvmStatic
    fun isT4AdCountInRate(): Boolean {
        // Same read-only check for t4_config, under the key suffixed "4".
        if (isModeConfigEmpty()) return false
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "4"
        return !checkCanShowAd(
            keyCanShowAd,
            showModeConfig!!.t4_config.ad_rate
        )
    }

    /**
     * t5 广告是否在广告频率内
     */
    @JvmStatic
    fun isT5AdCountInRate(): Boolean {
        // Same read-only check for t5_config, under the key suffixed "5".
        if (isModeConfigEmpty()) return false
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "5"
        return !checkCanShowAd(
            keyCanShowAd,
            showModeConfig!!.t5_config.ad_rate
        )
    }

    /**
     * t1 广告是否开启
     */
    @JvmStatic
    fun isT1AdOpen(): Boolean {
        // This needs a config, a non-null t1_config and first_point_switch exactly 1.
        // checkShowTab1Ad refuses only when the switch is 0, so a value such as 2 reads as closed
        // here but is let through there.
        showModeConfig?.let {
            if (it.t1_config != null && it.t1_config.first_point_switch == 1) return true
        }
        return false
    }

    /**
     * t2 广告是否开启
     */
    @JvmStatic
    fun isT2AdOpen(): Boolean {
        // Same rule for t2_config: only a switch value of 1 counts as open.
        showModeConfig?.let {
            if (it.t2_config != null && it.t2_config.first_point_switch == 1) return true
        }
        return false
    }

    /**
     * t3 广告是否开启
     */
    @JvmStatic
    fun isT3AdOpen(): Boolean {
        // Same rule for t3_config.
        showModeConfig?.let {
            if (it.t3_config != null && it.t3_config.first_point_switch == 1) return true
        }
        return false
    }

    /**
     * t4 广告是否开启
     */
    @JvmStatic
    fun isT4AdOpen(): Boolean {
        // Same rule for t4_config.
        showModeConfig?.let {
            if (it.t4_config != null && it.t4_config.first_point_switch == 1) return true
        }
        return false
    }

    /**
     * t5 广告是否开启
     */
    @JvmStatic
    fun isT5AdOpen(): Boolean {
        // Same rule for t5_config.
        showModeConfig?.let {
            if (it.t5_config != null && it.t5_config.first_point_switch == 1) return true
        }
        return false
    }

    /**
     * 首页广告
     *
     * @param activity
     * @param vipStatus     是否是VIP
     * @param adSwitchStatus 广告总开关
     * @param adStatusListener
     */
    @JvmStatic
    fun checkShowHomeAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        // Gates run in a fixed order: VIP, master switch, config presence, placement switch, then
        // frequency. The first one that fails reports onAdLoadError and returns, so the counter is
        // only read or written once every earlier gate has passed.
        if (vipStatus) {
            LogUtils.d("checkShowHomeAd: 是vip，不显示首页广告")
            adStatusListener?.onAdLoadError()
            return
        }
        // 总开关
        if (!adSwitchStatus) {
            LogUtils.d("checkShowHomeAd: 广告总开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // showModeConfig 为空的时候
        if (showModeConfig == null) {
            LogUtils.d("checkShowHomeAd: showModeConfig为空，显示首页广告")
            // With no config, the launch placement still shows an interstitial and skips the
            // switch check, the frequency check and the counter entirely. The flags passed are the
            // literal true, then adSwitchStatus (true by this point) and vipStatus (false by this
            // point).
            AdSwitchManger.loadInteractionAd(
                true,
                adSwitchStatus,
                vipStatus,
                activity,
                tag ?: "checkShowHomeAd_half",
                adStatusListener
            )
            return
        }
        // Only 0 disables the launch ad; any other ad_switch value lets it continue to the
        // frequency check.
        if (showModeConfig!!.first_start.ad_switch == 0) {
            LogUtils.d("checkShowHomeAd: 首页广告开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 广告计数存储key
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_FIRSTLOADAD
        // Example with ad_rate 2 and a fresh counter: call 1 reads 0 and saves 1, call 2 reads 1
        // and saves 2, and call 3 reads 2, resets to 0 and shows, giving an ad on every third
        // call.
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.first_start.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowHomeAd: 在广告频率内，不显示首页广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.first_start.ad_type, tag, adStatusListener)
        }

    }

    /**
     * Follows the same gate order as checkShowHomeAd, except that a missing config refuses instead
     * of loading, and the switch read is tab_config.first_point_switch.
     */
    @JvmStatic
    fun checkShowTabAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (vipStatus) {
            LogUtils.d("checkShowTabAd: 是vip，不显示tab广告")
            adStatusListener?.onAdLoadError()
            return
        }
        // 总开关
        if (!adSwitchStatus) {
            LogUtils.d("checkShowTabAd: 广告总开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // showModeConfig 为空的时候
        if (showModeConfig == null) {
            LogUtils.d("checkShowTabAd: showModeConfig为空，不显示tab广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.tab_config.first_point_switch == 0) {
            LogUtils.d("checkShowTabAd: tab开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 点击tab的总次数
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TABALL
        // ALREADY_USE_COUNT_TABALL is one counter shared by all tab clicks. It is separate from
        // the per-tab counters in checkShowTab1Ad to checkShowTab5Ad, so a caller that invokes
        // both kinds of method advances both counters.
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.tab_config.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowTabAd: 在广告频率内，不显示tab广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.tab_config.ad_type, tag, adStatusListener)
        }

    }

    /**
     * This method takes no VIP or master-switch parameters, so those gates must be applied by the
     * caller. Otherwise it runs the same config, switch and frequency steps as checkShowTabAd,
     * using the counter key suffixed "1".
     */
    @JvmStatic
    fun checkShowTab1Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab1Ad: showModeConfig为空，不显示t1广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.t1_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab1Ad: t1开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 广告计数存储key
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "1"
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.t1_config.ad_rate)) {
            var ADT1Count = MmkvUtils.get(keyCanShowAd, 0)
            LogUtils.d("checkShowTab1Ad: 在广告频率内，不显示t1广告")
            // Here the listener is told before the incremented count is saved. Anything
            // onAdLoadError does, such as calling isT1AdCountInRate, therefore sees the count from
            // before this call's increment.
            adStatusListener?.onAdLoadError()
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, ++ADT1Count)
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.t1_config.ad_type, tag, adStatusListener)
        }
    }

    /**
     * Same flow as checkShowTab1Ad for t2_config and key suffix "2", except that the counter is
     * saved before the listener is notified.
     */
    @JvmStatic
    fun checkShowTab2Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab2Ad: showModeConfig为空，不显示t2广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.t2_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab2Ad: t2开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 广告计数存储key
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "2"
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.t2_config.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowTab2Ad: 在广告频率内，不显示t2广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.t2_config.ad_type, tag, adStatusListener)
        }

    }

    /**
     * Same steps for t3_config under key suffix "3". Like the other numbered tabs, it relies on
     * the caller for the VIP and master-switch checks.
     */
    @JvmStatic
    fun checkShowTab3Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab3Ad: showModeConfig为空，不显示t3广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.t3_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab3Ad: t3开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 广告计数存储key
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "3"
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.t3_config.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowTab3Ad: 在广告频率内，不显示t3广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.t3_config.ad_type, tag, adStatusListener)
        }

    }

    /**
     * Same steps for t4_config under key suffix "4".
     */
    @JvmStatic
    fun checkShowTab4Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab4Ad: showModeConfig为空，不显示t4广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.t4_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab4Ad: t4开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 广告计数存储key
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "4"
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.t4_config.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowTab4Ad: 在广告频率内，不显示t4广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.t4_config.ad_type, tag, adStatusListener)
        }

    }

    /**
     * Same steps for t5_config under key suffix "5".
     */
    @JvmStatic
    fun checkShowTab5Ad(
        activity: FragmentActivity,
        tag: String?,
        adStatusListener: AdStatusListener? = null
    ) {
        if (showModeConfig == null) {
            LogUtils.d("checkShowTab5Ad: showModeConfig为空，不显示t5广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.t5_config.first_point_switch == 0) {
            LogUtils.d("checkShowTab5Ad: t5开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // 广告计数存储key
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_TAB + "5"
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.t5_config.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowTab5Ad: 在广告频率内，不显示t5广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            showAd(activity, showModeConfig!!.t5_config.ad_type, tag, adStatusListener)
        }

    }

    /**
     * banner广告
     *
     * @param activity
     * @param vipStatus     是否是VIP
     * @param adSwitchStatus 广告总开关
     */
    @JvmStatic
    fun checkShowBannerAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String,
        flContainer: FrameLayout
    ) {
        // This method takes no listener, so every refusal only logs and returns. The caller gets
        // no signal that nothing was loaded for flContainer.
        if (vipStatus) {
            LogUtils.d("checkShowBannerAd: 是vip，不显示banner广告")
            return
        }
        // 总开关
        if (!adSwitchStatus) {
            LogUtils.d("checkShowBannerAd: 广告总开关：关闭")
            return
        }
        // showModeConfig 为空的时候
        if (showModeConfig == null) {
            LogUtils.d("checkShowBannerAd: showModeConfig为空，不显示banner广告")
            return
        }
        if (showModeConfig!!.banner.first_point_switch == 0) {
            LogUtils.d("checkShowTabAd: banner开关：关闭")
            return
        }
        // The banner has its own counter, independent of every other placement's counter.
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_BANNER
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.banner.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowBannerAd: 在广告频率内，不显示baner广告")
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            // tag and flContainer are passed straight through to AdSwitchManger.loadBannerAd; the
            // banner path never goes through showAd or ad_type.
            AdSwitchManger.loadBannerAd(activity, tag, flContainer)
        }

    }

    /**
     * 信息流广告
     *
     * @param activity
     * @param vipStatus     是否是VIP
     * @param adSwitchStatus 广告总开关
     */
    @JvmStatic
    fun checkShowFlowAd(
        activity: FragmentActivity,
        adSwitchStatus: Boolean,
        vipStatus: Boolean,
        tag: String,
        flContainer: FrameLayout,
        adStatusListener: AdStatusListener? = null
    ) {
        // Follows the same gate order as checkShowHomeAd, but reads the information config block,
        // and a missing config refuses instead of loading.
        if (vipStatus) {
            LogUtils.d("checkShowFlowAd: 是vip，不显示信息流广告")
            adStatusListener?.onAdLoadError()
            return
        }
        // 总开关
        if (!adSwitchStatus) {
            LogUtils.d("checkShowFlowAd: 广告总开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        // showModeConfig 为空的时候
        if (showModeConfig == null) {
            LogUtils.d("checkShowFlowAd: showModeConfig为空，不显示信息流广告")
            adStatusListener?.onAdLoadError()
            return
        }
        if (showModeConfig!!.information.first_point_switch == 0) {
            LogUtils.d("checkShowFlowAd: 信息流开关：关闭")
            adStatusListener?.onAdLoadError()
            return
        }
        val keyCanShowAd = KVConstants.ALREADY_USE_COUNT_FLOW
        // Inside the frequency window the listener is told, like at the other early exits here.
        if (!checkCanShowAd(keyCanShowAd, showModeConfig!!.information.ad_rate)) {
            // 在频率内，计数+1
            MmkvUtils.save(keyCanShowAd, MmkvUtils.get(keyCanShowAd, 0) + 1)
            LogUtils.d("checkShowFlowAd: 在广告频率内，不显示信息流广告")
            adStatusListener?.onAdLoadError()
            return
        } else {
            // 达到频率，计数重置为0
            MmkvUtils.save(keyCanShowAd, 0)
            // On this path the listener is handed to loadInformationFlowAd, so any later success
            // or failure callback comes from there, not from this method.
            AdSwitchManger.loadInformationFlowAd(activity, tag, flContainer, adStatusListener)
        }

    }

    /**
     * 显示具体广告
     *
     * @param activity
     * @param adType 1 插屏，2 全屏，3 激励，其他随机
     * @param adStatusListener
     */
    private fun showAd(
        activity: FragmentActivity,
        adType: Int,
        tag: String?,
        adStatusListener: AdStatusListener?
    ) {
        // Only the values 1, 2 and 3 map directly to a loader; any other ad_type, including 0 or
        // negative values, picks one of the three at random. Every loader here gets three false
        // flags, unlike the no-config launch path.
        when {
            adType == 1 -> {
                LogUtils.d("checkShowHomeAd: 显示插屏广告")
                AdSwitchManger.loadInteractionAd(
                    false,
                    false,
                    false,
                    activity,
                    tag ?: "checkShowHomeAd_half",
                    adStatusListener
                )
            }
            // The full-screen and reward loaders take no tag, so a caller's tag only reaches the
            // interstitial branch.
            adType == 2 -> {
                LogUtils.d("checkShowHomeAd: 显示全屏广告")
                AdSwitchManger.loadFullScreenVideoAd(
                    false,
                    false,
                    false,
                    activity,
                    adStatusListener
                )
            }
            adType == 3 -> {
                LogUtils.d("checkShowHomeAd: 显示激励广告")
                AdSwitchManger.loadRewardVideoAd(
                    false,
                    false,
                    false,
                    activity,
                    adStatusListener
                )
            }
            else -> {
                // 随机三种广告
                val showAdType = Random.nextInt(1, 4)
                // nextInt's upper bound is exclusive, so showAdType is 1, 2 or 3. The recursive
                // call therefore always hits a concrete branch and recurses at most once.
                LogUtils.d("checkShowHomeAd: 显示随机类型广告：$showAdType")
                showAd(activity, showAdType, tag, adStatusListener)
            }
        }
    }

    /**
     * 判断是否能够广告
     * @return boolean
     * keyCanShowAd 存储中的key
     * rate 广告频率次数
     */
    private fun checkCanShowAd(keyCanShowAd: String, rate: Int): Boolean {
        // 不同广告的计数
        var count = MmkvUtils.get(keyCanShowAd, 0)
        // This method only reads the counter; its callers do the increment or reset. It returns
        // false only while 0 <= count < rate. A negative stored count or a negative rate falls to
        // the show branch: for example, with rate -1 the range 0 until -1 is empty, so every call
        // shows.
        if (rate == 0) {
            // 广告频率为0
            LogUtils.d("$keyCanShowAd  计数:$count  广告频率:$rate  广告频率为0，每次都显示广告")
        } else if (count in 0 until rate) {
            // 计数次数 少于 检测频率次数，同时不为负数，在广告频率内，不展示广告
            LogUtils.d("$keyCanShowAd  计数:$count  广告频率:$rate  在广告频率内不显示广告")
            return false
        } else {
            // 达到广告频率
            LogUtils.d("$keyCanShowAd  计数:$count  广告频率:$rate  计数为$rate 显示广告")
            return true
        }
        // The rate 0 branch only logs and then reaches this return, so ad_rate 0 means an ad on
        // every call.
        return true
    }

    private fun getShowModel(): String {
        var showModel = ""
        showModeConfig?.let {
            showModel = when (it.type) {
                0 -> { // 安全模式
                    "安全模式"
                }
                1 -> {  //常规模式
                    "常规模式"
                }
                2 -> { // 暴击模式
                    "暴击模式"
                }
                else -> {
                    ""
                }
            }
        }
        return showModel
    }


    /**
     * Gives code elsewhere in this module the same config object that every check in this class
     * reads.
     */
    @JvmStatic
    internal fun getShowModeConfig() = showModeConfig
}
