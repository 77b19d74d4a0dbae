package com.zaltabex.libbasecoreui.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** Holds one list row through its view binding. */
class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)

/** Holds the list's header row. */
class HeaderViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

/** Holds the list's footer row. */
class FooterViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
