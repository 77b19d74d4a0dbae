package com.zaltabex.libbasecoreui.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a bound list does: how a row is bound, what a click or long click on a row does (each gets
 * the row's binding, its item and its data index), item spacing, layout manager, header and
 * footer. The callbacks are stored with a ViewBinding first parameter, so an adapter can pass the
 * binding of a ViewBindViewHolder<*>; onBindView and onItemClick take them typed on VB.
 */
class BindViewAdapterConfig<T : Any, VB : ViewBinding> {
    /**
     * onBindView must be called before the first row binds, or reading this throws.
     */
    lateinit var bindView: (ViewBinding, T, Int) -> Unit
    var mOnItemClick: ((ViewBinding, T, Int) -> Unit)? = null
    /**
     * Has no typed setter. Assign a lambda that takes a ViewBinding.
     */
    var mOnItemLongClick: ((ViewBinding, T, Int) -> Unit)? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    /**
     * When null, the adapter gets a LinearLayoutManager.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    @Suppress("UNCHECKED_CAST")
    fun onBindView(block: (VB, T, Int) -> Unit) {
        // The VB cast is erased, so a mismatched binding fails inside block, not here.
        bindView = { binding, item, index -> block(binding as VB, item, index) }
    }

    @Suppress("UNCHECKED_CAST")
    fun onItemClick(block: (VB, T, Int) -> Unit) {
        mOnItemClick = { binding, item, index -> block(binding as VB, item, index) }
    }
}
