package com.zaltabex.libbasecoreui.recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A ListAdapter whose rows are view bindings, with an optional header row (adapter position 0)
 * and footer row (last position). Subclasses create and bind the holders by view type; with a
 * header, the data index of a normal row is its adapter position minus one.
 */
abstract class ViewBindAdapter<T : Any, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * View types: normal rows, the one header, the one footer.
     */
    val typeNormal = 0
    val typeHeader = 1
    val typeFooter = 2
    var headerViewBinding: ViewBinding? = null
    var footerViewBinding: ViewBinding? = null

    @SuppressLint("NotifyDataSetChanged")
    fun addHeader(b: ViewBinding) {
        headerViewBinding = b
        // Every position shifts, so everything is rebound.
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addFooter(b: ViewBinding) {
        footerViewBinding = b
        notifyDataSetChanged()
    }

    /** The item at a data index. */
    public override fun getItem(position: Int): T = super.getItem(position)

    override fun getItemCount(): Int =
        currentList.size + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        // With an empty list and both extras, position 0 is the header and position 1 the footer.
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }

    /** The differ reports positions without the header, so with a header all rows are rebound. */
    @SuppressLint("NotifyDataSetChanged")
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        if (headerViewBinding != null) notifyDataSetChanged()
    }
}
