/*
 * Passes a long press on a setting row to adapterConfig.mOnItemLongClick, along with the row
 * binding, the item and the list index stored when the row was bound.
 */
package com.sy.module_permission_center_hmy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class AgreementSettingLongClickListener(
    val adapterConfig: BindViewAdapterConfig<String, com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding>,
    val holder: RecyclerView.ViewHolder,
    val adapter:AgreementSettingAdapter,
    val newPosition:Int
) :View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        if (adapterConfig.mOnItemLongClick!=null){
            adapterConfig.mOnItemLongClick!!.invoke((holder as ViewBindViewHolder<*>).bindView,adapter.getItem(newPosition),newPosition)
        }
        // Returning true consumes the long press even when no callback is set, so the row's
        // ordinary click listener does not also fire.
        return true
    }
}
