/*
 * Holds one row's binding and its bind function. On construction it gives the creation listener
 * the binding and a getter that reads adapterPosition whenever it is called.
 */
package com.torberex.menu.translation.core.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class ViewBindingViewHolder<BINDING : ViewBinding, ITEM>(
    val binding: BINDING,
    onCreateViewHolderListener: (BINDING, (() -> Int)) -> Unit,
    val onBindItem: (BINDING, ITEM) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        onCreateViewHolderListener(binding) { adapterPosition }
    }
}
