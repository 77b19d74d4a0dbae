/*
 * Screen that turns personalized ad recommendations on or off. Its switch mirrors the
 * "recommend_switch" MMKV key, which defaults to true when it has never been saved. A fixed
 * explanation is shown with its closing sentences in bold black.
 */
package com.sy.module_permission_center_hmy

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.lifecycle.ViewModelProvider

import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.zaltabex.libbasecoreui.viewmodel.BaseViewModelActivity2
import com.sy.module_permission_center_hmy.databinding.ModulePermissionActivityPersonaladBinding
import com.sy.module_permission_center_hmy.model.PrivacyViewModel

class PersonalAdManagerActivity :
    BaseViewModelActivity2<PrivacyViewModel, ModulePermissionActivityPersonaladBinding>() {

    override fun createViewModel(): PrivacyViewModel = ViewModelProvider(
        this,
        defaultViewModelProviderFactory
    ).get(PrivacyViewModel::class.java)

    override fun createViewBinding(): ModulePermissionActivityPersonaladBinding =
        ModulePermissionActivityPersonaladBinding.inflate(layoutInflater)

    override fun initView() {
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        // The checked state is set before the listener is attached, so restoring the saved value
        // neither re-saves it nor shows the toast.
        binding.stRecommend.isChecked = MmkvUtils.get("recommend_switch", true)
        binding.stRecommend.setOnCheckedChangeListener { _, isChecked ->
            MmkvUtils.save("recommend_switch", isChecked)
            // Only switching off gives feedback; switching on saves silently.
            if (!isChecked) showToast("已关闭！")
        }

        val spanText = SpannableStringBuilder("若您不想接受个性化广告服务，您可点击相应按钮进行关闭管理。若您选择关闭，您看到的广告数量不会减少，但本产品将不再向您展示个性化广告，您看到的广告将可能与您的偏好相关度降低。")
        val itemDescribe = "若您选择关闭"
        // The phrase must appear in spanText. If it is absent, indexOf returns -1 and setSpan
        // below throws.
        val startItemDescribe =
            spanText.indexOf(itemDescribe, 0, false)
        // 从“若您选择关闭”起至文末加黑加粗
        val endItemDescribe=spanText.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either boundary from taking on the
        // colour or the bold style.
        spanText.setSpan(
            ForegroundColorSpan(Color.BLACK),
            startItemDescribe,
            endItemDescribe,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            StyleSpan(Typeface.BOLD),
            startItemDescribe,
            endItemDescribe,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvDescribe.text=spanText

    }

}
