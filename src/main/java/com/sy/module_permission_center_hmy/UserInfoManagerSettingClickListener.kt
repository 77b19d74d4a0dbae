/*
 * Hands a tap on a user-info setting row to adapterConfig.mOnItemClick, along with the row
 * binding, the item and the list index recorded when the row was bound.
 */
package com.sy.module_permission_center_hmy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder

class UserInfoManagerSettingClickListener(
    val adapterConfig: BindViewAdapterConfig<String, com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding>,
    val holder: RecyclerView.ViewHolder,
    val adapter:UserInfoManagerSettingAdapter,
    val newPosition:Int
) :View.OnClickListener{
    override fun onClick(v: View?) {
        // Nothing happens when no click callback is configured. The item is taken from the adapter
        // at tap time using the recorded index.
        if (adapterConfig.mOnItemClick!=null){
            adapterConfig.mOnItemClick!!.invoke((holder as ViewBindViewHolder<*>).bindView,adapter.getItem(newPosition),newPosition)
        }
    }

}
