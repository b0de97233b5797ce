/*
 * A ListAdapter base that takes each row's layout from a binding-inflating function and leaves
 * item binding to the subclass's onBindItem. Holders are created only as ViewBindingViewHolder,
 * and binding casts them back to reach the binding and the item at that position.
 */
package com.torberex.menu.translation.core.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class ViewBindingListAdapter<BINDING : ViewBinding, ITEM>(
    diffCallback: DiffUtil.ItemCallback<ITEM>,
    private val inflater: (LayoutInflater, ViewGroup, Boolean) -> BINDING
) : ListAdapter<ITEM, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Runs once for each new holder, with its binding and a function that returns the holder's
     * current adapter position. By default it does nothing. Call the function when an event
     * happens, not at creation, because positions shift as the list changes.
     */
    open val onCreateViewHolderListener: (BINDING, (() -> Int)) -> Unit = { binding, getWrapper -> }

    @Suppress("UNCHECKED_CAST")
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewBindingViewHolder<BINDING, ITEM>).onBindItem(
            holder.binding,
            getItem(position)
        )
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot must be false, because RecyclerView adds the row view to the parent itself.
        val binding = inflater.invoke(layoutInflater, parent, false)

        return ViewBindingViewHolder(
            binding,
            onCreateViewHolderListener,
            onBindItem
        )
    }

    abstract val onBindItem: (BINDING, ITEM) -> Unit
}
