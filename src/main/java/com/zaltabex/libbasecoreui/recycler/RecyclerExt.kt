/*
 * Helpers for views. bindAdapter applies a config block, and createBindAdapter builds an anonymous
 * ViewBindAdapter that inflates each row through the binding class's static inflate, found by
 * reflection. It then installs the decoration and layout manager, attaches the adapter, adds the
 * header and footer and submits the first list. The file also has show and hide helpers and a
 * permission request that acts only when every permission is granted.
 */
package com.zaltabex.libbasecoreui.recycler

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.permissionx.guolindev.PermissionX

/**
 * Gives this RecyclerView a ViewBindAdapter whose rows are VB (inflated through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean)), set up by [config], showing [list] if given.
 */
inline fun <T : Any, reified VB : ViewBinding> RecyclerView.bindAdapter(
    list: List<T>? = null,
    config: BindViewAdapterConfig<T, VB>.() -> Unit
): ViewBindAdapter<T, VB> = createBindAdapter(VB::class.java, list, BindViewAdapterConfig<T, VB>().apply(config))

@PublishedApi
internal fun <T : Any, VB : ViewBinding> RecyclerView.createBindAdapter(
    bindingClass: Class<VB>,
    list: List<T>?,
    adapterConfig: BindViewAdapterConfig<T, VB>
): ViewBindAdapter<T, VB> {
    // Looked up once per adapter; throws NoSuchMethodException if the binding class has no
    // inflate(LayoutInflater, ViewGroup, boolean).
    val inflate = bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val adapter = object : ViewBindAdapter<T, VB>(DefaultDiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                // getItemViewType returns the header and footer types only while those bindings
                // are set, which is what the !! relies on.
                typeHeader -> HeaderViewHolder(headerViewBinding!!)
                typeFooter -> FooterViewHolder(footerViewBinding!!)
                else -> ViewBindViewHolder(
                    bindingClass.cast(inflate.invoke(null, LayoutInflater.from(parent.context), parent, false))!!
                )
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (getItemViewType(position) != typeNormal) return
            // Converts the adapter position to a data index: with a header, position 1 is item 0.
            val index = if (headerViewBinding != null) position - 1 else position
            val itemBinding = (holder as ViewBindViewHolder<*>).bindView
            adapterConfig.bindView(itemBinding, getItem(index), index)
            holder.itemView.setOnClickListener {
                // The item is fetched again at click time, so the click gets whatever item is now
                // at that index.
                adapterConfig.mOnItemClick?.invoke(itemBinding, getItem(index), index)
            }
            holder.itemView.setOnLongClickListener {
                adapterConfig.mOnItemLongClick?.invoke(itemBinding, getItem(index), index)
                true
            }
        }
    }
    adapterConfig.itemDecoration?.let { decoration ->
        if (itemDecorationCount > 0) removeItemDecoration(getItemDecorationAt(0))
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                decoration(outRect, view, parent, state)
            }
        })
    }
    // Without a configured layout manager the list is a vertical LinearLayoutManager.
    layoutManager = adapterConfig.layoutManger ?: LinearLayoutManager(context)
    this.adapter = adapter
    // Each add rebinds all rows.
    adapterConfig.headerViewBinding?.let { adapter.addHeader(it) }
    adapterConfig.footerViewBinding?.let { adapter.addFooter(it) }
    list?.let { adapter.submitList(it) }
    return adapter
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Asks for [permissions] through PermissionX and runs [onGranted] when all are granted. */
fun FragmentActivity.requestPermission(permissions: List<String>, onGranted: () -> Unit) {
    // onGranted runs only when every permission is granted; a partial grant or a denial does
    // nothing.
    PermissionX.init(this).permissions(permissions).request { allGranted, _, _ ->
        if (allGranted) onGranted()
    }
}
