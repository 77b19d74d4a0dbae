/*
 * Shows a modal popup whose texts and buttons come from AdShowControlUtils.getShowModeConfig(),
 * and turns each tap into a call on an OnPopupClickButtonListener followed by dismiss. onCreate
 * inflates the binding and applies only the non-empty config texts. It then shows or hides the ad
 * and VIP choices from their switches, picks a close icon or a cancel text, and wires the clicks.
 * The listener field is read at tap time, so it can be set before or after the dialog is shown.
 * Without a listener, taps only dismiss.
 */
package com.sy.module_ad_switch_manager.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.sy.module_ad_switch_manager.AdShowControlUtils
import com.sy.module_ad_switch_manager.R
import com.sy.module_ad_switch_manager.databinding.DialogPopupConfigBinding
import com.sy.module_ad_switch_manager.listener.OnPopupClickButtonListener

/**
 * @Description: 功能说明（单独进行页面弹窗）
 */
internal class PopupConfigDialog(context: Context) :
    Dialog(context, R.style.StylePopupDialog) {
    /**
     * Holds the views while the dialog is showing; it is set to null on dismiss.
     */
    private var binding: DialogPopupConfigBinding? = null
    private var onPopupClickButtonListener: OnPopupClickButtonListener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPopupConfigBinding.inflate(layoutInflater)
        setContentView(binding?.root ?: return)
        // When the config is null, every text and visibility keeps its layout default, but the
        // click handlers below are still attached.
        val config = AdShowControlUtils.getShowModeConfig()
        if (config != null) {
            // A null or empty text keeps whatever the layout already shows.
            config.dialog_paperwork.title_paperwork?.let {
                if(it.isNotEmpty()){
                    binding?.tvTitle?.text=it
                }
            }

            config.dialog_paperwork.ad_paperwork?.let {
                if(it.isNotEmpty()){
                    binding?.tvAd?.text=it
                }
            }

            config.dialog_paperwork.vip_paperwork?.let {
                if(it.isNotEmpty()){
                    binding?.tvVip?.text=it
                }
            }

            if(config.dialog_config.ad_switch==1){
                binding?.tvAd?.visibility=View.VISIBLE
            }else{
                binding?.tvAd?.visibility=View.GONE
            }

            if(config.dialog_config.vip_switch==1){
                binding?.tvVip?.visibility=View.VISIBLE
            }else{
                binding?.tvVip?.visibility=View.GONE
            }

            // Example: ad_switch=1 and vip_switch=0 shows tvAd, hides tvVip and shows tvCancel;
            // only when both switches are 1 does the close icon replace the cancel text.
            if(config.dialog_config.ad_switch==1 && config.dialog_config.vip_switch==1){
                binding?.ivClose?.visibility=View.VISIBLE
                binding?.tvCancel?.visibility=View.GONE
            }else{
                binding?.tvCancel?.visibility=View.VISIBLE
                binding?.ivClose?.visibility=View.GONE
            }
        }

        // The close icon and the cancel text both report onCancelClick, so callers cannot tell
        // which one was tapped.
        binding?.ivClose?.setOnClickListener {
            onPopupClickButtonListener?.onCancelClick()
            dismiss()
        }

        binding?.tvCancel?.setOnClickListener {
            onPopupClickButtonListener?.onCancelClick()
            dismiss()
        }

        binding?.tvAd?.setOnClickListener {
            onPopupClickButtonListener?.onAdClick()
            dismiss()
        }

        binding?.tvVip?.setOnClickListener {
            onPopupClickButtonListener?.onVipClick()
            dismiss()
        }
        // Outside taps never close the popup, so it goes away only through these four views or by
        // code.
        setCanceledOnTouchOutside(false)
        // After dismiss, every later binding?. access does nothing.
        setOnDismissListener {
            binding = null
        }
    }

    fun setOnPopupClickButtonListener(listener: OnPopupClickButtonListener){
        this.onPopupClickButtonListener=listener
    }
}
