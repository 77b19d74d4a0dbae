/*
 * Three callbacks, one per button choice. The implementer decides what cancel, ad and VIP do.
 */
package com.sy.module_ad_switch_manager.listener

/**
 * 弹窗按钮点击回调
 */
interface OnPopupClickButtonListener {
    fun onCancelClick()

    fun onAdClick()

    fun onVipClick()
}
