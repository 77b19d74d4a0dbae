/*
 * Fills RecyclerView rows inflated from ModulePermissionItemSettingBinding with strings from the
 * list, calling adapterConfig.bindView for each normal row. Header and footer rows reuse the
 * bindings stored on the base ViewBindAdapter. When a normal row is bound, fresh click and
 * long-click listeners are attached with the header-corrected item index, so adapterConfig
 * callbacks receive positions within the list itself.
 */
package com.sy.module_permission_center_hmy

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaltabex.libbasecoreui.recycler.BindViewAdapterConfig
import com.zaltabex.libbasecoreui.recycler.FooterViewHolder
import com.zaltabex.libbasecoreui.recycler.HeaderViewHolder
import com.zaltabex.libbasecoreui.recycler.ViewBindAdapter
import com.zaltabex.libbasecoreui.recycler.ViewBindViewHolder
import com.sy.module_permission_center_hmy.databinding.ModulePermissionItemSettingBinding

class UserInfoManagerSettingAdapter(
    val recyclerView: RecyclerView,
    val adapterConfig: BindViewAdapterConfig<String, ModulePermissionItemSettingBinding>,
    itemCallback: DiffUtil.ItemCallback<String>
) : ViewBindAdapter<String, ModulePermissionItemSettingBinding>(itemCallback) {
    /**
     * The header and footer view types rely on headerViewBinding and footerViewBinding already
     * being set on the base adapter; a missing one makes the !! throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        viewHolder = if (viewType == typeHeader) {
            HeaderViewHolder(headerViewBinding!!)
        } else if (viewType == typeFooter) {
            FooterViewHolder(footerViewBinding!!)
        } else {
            // Calls the binding's static inflate(LayoutInflater, ViewGroup, boolean) through
            // reflection with a null receiver. attachToParent is false because RecyclerView adds
            // the inflated row to the list itself.
            ViewBindViewHolder(
                ModulePermissionItemSettingBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(null, LayoutInflater.from(recyclerView.context), parent, false) as ModulePermissionItemSettingBinding
            )
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //只处理正常布局类型
        if (getItemViewType(position) == typeNormal) {
            // A header shifts every item down one adapter position, so with a header, position 1
            // is list item 0. The footer sits after the last item and leaves the index unchanged.
            val newPosition: Int = if (headerViewBinding == null) {
                position
            } else {
                position - 1
            }
            adapterConfig.bindView.invoke((holder as ViewBindViewHolder<*>).bindView, getItem(newPosition), newPosition)

            // The previous listener is replaced on each bind, so a reused row reports the item it
            // currently displays.
            holder.itemView.setOnClickListener(
                UserInfoManagerSettingClickListener(
                    adapterConfig,
                    holder,
                    this,
                    newPosition
                )
            )
            holder.itemView.setOnLongClickListener(
                UserInfoManagerSettingLongClickListener(
                    adapterConfig,
                    holder,
                    this,
                    newPosition
                )
            )

        }
    }
}
