/*
 * Runs a focus session: the launch fields pick the heading texts and the starting clock text, then
 * the model's countdown pushes time strings and progress values through LiveData. Pause and resume
 * swap which buttons are shown, and leaving early goes through a confirmation dialog unless the
 * model reports the time has ended. Reaching 00:00 on a limited session hides the controls and
 * shows the completion dialog.
 */
package com.zenvatro.module_zhuanzhu.ui

import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltabex.libbasecoreui.dialog.CommonTipsDialog
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.zaltabex.module_route.ZhuanZhuModuleRoute
import com.zenvatro.module_zhuanzhu.databinding.ActivityZhuanZhuStartBinding
import com.zenvatro.module_zhuanzhu.model.ZhuanZhuModel
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog

@Route(path = ZhuanZhuModuleRoute.ACTIVITY_ZHUANZHU_START)
class ZhuanZhuStartActivity :
    BaseViewModelActivity2<ZhuanZhuModel, ActivityZhuanZhuStartBinding>() {
    //持续时长
    @JvmField
    var duration: Int = 0

    //模式
    @JvmField
    var absorbedModel: Int = 0

    //时长
    @JvmField
    var timeModel: Int = 0

    override fun createViewModel(): ZhuanZhuModel {
        return ZhuanZhuModel()
    }

    override fun createViewBinding(): ActivityZhuanZhuStartBinding {
        return ActivityZhuanZhuStartBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // These DialogSettings are global, so they apply to every MessageDialog shown afterwards,
        // not only this screen's.
        DialogSettings.isUseBlur = false
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.theme = DialogSettings.THEME.LIGHT
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        when (absorbedModel) {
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

        setOnClick()
        // Unlimited sessions start the display at 00:00; otherwise the minutes are shown as the
        // clock, e.g. duration 25 gives 25:00.
        if ( timeModel==3 ){
            binding.tvShowTime.text = "00:00"
        }else{
            binding.tvShowTime.text = duration.toString()+":00"
        }

        binding.myActionBar.setLeftIconClick {
            onBackPressed()
        }

        model.timeShowData.observe(this) {
            this.binding.tvShowTime.text = it
            // The timeModel check keeps an unlimited session, which also shows 00:00, from being
            // treated as finished.
            if ("00:00"==it&&timeModel!=3){
                this.binding.btnEnd.visibility = View.GONE
                this.binding.btnResume.visibility = View.GONE
                this.binding.btnPause.visibility = View.GONE
                showEndTipsDialog()
            }
        }

        model.progressData.observe(this) {
            this.binding.circleProgress.setProgress(it)
        }
        // Observers are attached before the countdown starts; the duration is passed in seconds,
        // so 25 minutes becomes 1500.
        model.startDownTime(timeModel,duration*60,true)

    }

    private fun setOnClick() {
        binding.btnEnd.setOnClickListener {
            showTipsDialog()
        }
        binding.btnPause.setOnClickListener {
            // End is reachable only while paused: pausing shows End and Resume, and resuming hides
            // both again.
            model.stopTime()
            binding.btnPause.visibility = View.GONE
            binding.btnEnd.visibility = View.VISIBLE
            binding.btnResume.visibility = View.VISIBLE
        }
        binding.btnResume.setOnClickListener {
            model.resumeTime()
            binding.btnEnd.visibility = View.GONE
            binding.btnResume.visibility = View.GONE
            binding.btnPause.visibility = View.VISIBLE
        }
    }

    private fun showEndTipsDialog() {
        MessageDialog.show(
            this, "提示",
            "恭喜你完成了专注！", "确定"
        )
            .setOnOkButtonClickListener { dialog, v ->
                finish()
                true
            }

    }

    /**
     * Not cancelable, so only its buttons close it; confirming finishes the activity and cancel
     * adds no action.
     */
    private fun showTipsDialog() {
        val commonTipsDialog =
            CommonTipsDialog(this, "当前正在专注中，确定退出吗？", "取消", "退出")
        commonTipsDialog.setConfirmListener {
            finish()
        }
        commonTipsDialog.setCancelListener {
        }
        commonTipsDialog.setCancelable(false)
        commonTipsDialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes the model's subscription when the screen is destroyed; the safe call skips it
        // when none was created.
        model.disposable?.dispose()
    }

    override fun onBackPressed() {
        // The action bar's back icon also routes here, so both exits ask for confirmation until
        // isEndTime is true.
        if (model.isEndTime) {
            super.onBackPressed()
        } else {
            showTipsDialog()
        }

    }

}
