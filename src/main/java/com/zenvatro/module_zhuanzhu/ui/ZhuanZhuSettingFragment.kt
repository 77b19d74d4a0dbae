/*
 * Lets the user pick a focus mode, a preset duration and a minute count on a seek bar, then opens
 * the start screen with those choices. The mode row writes currentTypePosition and the time row
 * writes currentTimePosition on the shared model, and both rows may reset the seek bar from the
 * model's getProgress. The seek bar's listener mirrors its progress into tvMinute, and the start
 * button reads both model positions and the bar's progress at click time.
 */
package com.zenvatro.module_zhuanzhu.ui

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.zaltabex.libbasecoreui.baseswitch.PublicFunction
import com.zaltabex.libbasecoreui.utils.QuickClickUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelFragment2
import com.zaltabex.module_route.ZhuanZhuModuleRoute
import com.zenvatro.module_zhuanzhu.adapter.ZhuanZhuCategoryTabAdapter
import com.zenvatro.module_zhuanzhu.adapter.ZhuanZhuTimeTabAdapter
import com.zenvatro.module_zhuanzhu.databinding.FragmentZhuanZhuSettingBinding
import com.zenvatro.module_zhuanzhu.model.ZhuanZhuModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = ZhuanZhuModuleRoute.FRAGMENT_ZHUANZHU_SETTING)
class ZhuanZhuSettingFragment :
    BaseViewModelFragment2<ZhuanZhuModel, FragmentZhuanZhuSettingBinding>() {

    override fun createViewModel(): ZhuanZhuModel {
        return ZhuanZhuModel()
    }

    override fun createViewBinding(): FragmentZhuanZhuSettingBinding {
        return FragmentZhuanZhuSettingBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        initTab()
        initTimeTab()

        // Only onSeeking matters here: each progress change rewrites tvMinute, which also replaces
        // the unlimited label set by the time row.
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                seekParams?.let {
                    binding.tvMinute.text = it.progress.toString()
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }
        })

        binding.btnStart.setOnClickListener {
            // Repeated taps within the fast-click window are dropped, and navigation happens only
            // when checkCanUsedByPosition(3, true) returns true; the duration sent is the bar's
            // progress even when the unlimited tab is chosen.
            if (QuickClickUtils.isFastClick()) return@setOnClickListener
            if (PublicFunction.checkCanUsedByPosition(3,true)) {
                // The extra keys "model", "timemodel" and "duration" must match the keys read in
                // the Autowired injector of the start activity. Exam mode always counts down, so
                // an unlimited time tab chosen before it is not sent.
                ARouter.getInstance().build(ZhuanZhuModuleRoute.ACTIVITY_ZHUANZHU_START)
                    .withInt("model",model.currentTypePosition)
                    .withInt("timemodel",if (model.currentTypePosition == 2) 0 else model.currentTimePosition)
                    .withInt("duration", binding.seekBar.progress)
                    .navigation()
            }

        }
    }

    /**
     * Builds the mode row; the click handler stores the position first, then adjusts the time row
     * and seek bar, then rewrites the heading texts.
     */
    fun initTab() {
        val typeTabAdapter =
            ZhuanZhuCategoryTabAdapter(binding.magicIndicator, arrayListOf("普通专注", "学霸", "考试"))
        typeTabAdapter.setOnListClickListener { position, _ ->
            model.currentTypePosition = position
            // Position 2 hides the time row and forces the bar to 90, so exam mode starts from 90
            // minutes unless the bar is dragged afterwards; other positions show the row again and
            // restore the bar from getProgress only when it is not negative.
            if (position == 2) {
                binding.timeIndicator.visibility = View.GONE
                binding.seekBar.setProgress(90f)
            } else {
                binding.timeIndicator.visibility = View.VISIBLE
                if ( model.getProgress()>=0 ){
                    binding.seekBar.setProgress(model.getProgress().toFloat())
                }
            }

            when (position) {
                0 -> {
                    binding.tvCategoryName.text = "普通专注"
                    binding.tvCategoryDesc.text = "适用于简单日常任务"
                }

                1 -> {
                    binding.tvCategoryName.text = "学霸模式"
                    binding.tvCategoryDesc.text = "高度集中注意力，抵制手机诱惑"
                }

                2 -> {
                    binding.tvCategoryName.text = "考试模式"
                    binding.tvCategoryDesc.text = "锻炼考试用时分配，掌握解题节奏"
                }
            }
        }
        // Adjust mode spreads the tabs across the indicator width, with 9 dp of padding on each
        // side converted to pixels.
        val navigator = CommonNavigator(context)
        navigator.adapter = typeTabAdapter
        navigator.leftPadding = ConvertUtils.dp2px(9f)
        navigator.rightPadding = ConvertUtils.dp2px(9f)
        navigator.isAdjustMode = true
        binding.magicIndicator.navigator = navigator


    }

    /**
     * Builds the preset-duration row; positions follow the label list, so position 3 is the
     * unlimited entry that the start screen treats specially.
     */
    fun initTimeTab() {
        val timeTabAdapter =
            ZhuanZhuTimeTabAdapter(binding.timeIndicator, arrayListOf("25min", "60min", "120min", "不限时"))
        timeTabAdapter.setOnListClickListener { position, _ ->
            model.currentTimePosition = position
            // Position 3 only changes the label and leaves the bar where it was; other positions
            // set the bar from getProgress, which is read after currentTimePosition has been
            // updated.
            if (position == 3) {
                binding.tvMinute.text = "不限时"
            } else {
                if ( model.getProgress() >=0 ) {
                    binding.seekBar.setProgress(model.getProgress().toFloat())
                }
            }
        }
        val navigator = CommonNavigator(context)
        navigator.adapter = timeTabAdapter
        navigator.leftPadding = ConvertUtils.dp2px(9f)
        navigator.rightPadding = ConvertUtils.dp2px(9f)
        navigator.isAdjustMode = true
        binding.timeIndicator.navigator = navigator
    }

    override fun initData() {
    }

}
