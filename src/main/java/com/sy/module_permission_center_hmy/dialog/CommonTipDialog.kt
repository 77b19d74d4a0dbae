/*
 * Generic two-button tip dialog. The second constructor supplies the title, content and button
 * labels, and the layout's own text stays for any that are null. onCreate applies the texts and
 * makes each button dismiss first, then call the callback set through setOnCancelClick or
 * setOnConfirmClick. onStart sizes the window, lets outside taps close it and clears the binding
 * on dismiss. Outside taps and back close the dialog without calling either callback.
 */
package com.sy.module_permission_center_hmy.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.sy.module_permission_center_hmy.R
import com.sy.module_permission_center_hmy.databinding.ModulePermissionDialogComonTipBinding

class CommonTipDialog : Dialog {
    private var binding: ModulePermissionDialogComonTipBinding? = null
    private var title: String? = null
    private var content: String? = null
    private var cancelStr: String? = null
    private var confirmStr: String? = null
    private var onCancelClick: ((view: View) -> Unit)? = null
    private var onConfirmClick: ((view: View) -> Unit)? = null

    /**
     * Leaves all four texts null, so the layout's defaults are shown.
     */
    constructor(context: Context) : super(context, R.style.StyleBaseDialog)
    constructor(
        context: Context,
        title: String,
        content: String,
        cancelStr: String,
        confirmStr: String
    ) : super(context, R.style.StyleBaseDialog) {
        this.title = title
        this.content = content
        this.cancelStr = cancelStr
        this.confirmStr = confirmStr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ModulePermissionDialogComonTipBinding.inflate(layoutInflater)
        setContentView(binding?.root ?: return)

        title?.let {
            binding?.tvTitle?.text = it
        }

        content?.let {
            binding?.tvContent?.text = it
        }

        cancelStr?.let {
            binding?.tvCancel?.text = it
        }

        confirmStr?.let {
            binding?.tvConfirm?.text = it
        }

        binding?.tvCancel?.setOnClickListener {
            // The dialog is already dismissing when the callback runs, and the callback receives
            // the tapped TextView.
            this.dismiss()
            onCancelClick?.invoke(it)
        }

        binding?.tvConfirm?.setOnClickListener {
            this.dismiss()
            onConfirmClick?.invoke(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start: 287dp is converted to pixels for the screen density, and the height
        // follows the content.
        resetWidthHeight(SizeUtils.dp2px(287f), ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(true)
        // Dialog holds one dismiss listener, so this replaces any the caller set before showing.
        setOnDismissListener {
            binding = null
        }
    }

    /**
     * Does nothing when there is no window. Writing the attributes back is what makes the window
     * apply the new size.
     */
    fun resetWidthHeight(width: Int, height: Int) {
        val params = window?.attributes ?: return
        params.width = width
        params.height = height
        window?.attributes = params
    }

    /**
     * Stored for use at tap time, so it can be set after the dialog is shown.
     */
    fun setOnCancelClick(cancelClick: (view: View) -> Unit) {
        this.onCancelClick = cancelClick
    }

    fun setOnConfirmClick(confirmClick: (view: View) -> Unit) {
        this.onConfirmClick = confirmClick
    }

}
