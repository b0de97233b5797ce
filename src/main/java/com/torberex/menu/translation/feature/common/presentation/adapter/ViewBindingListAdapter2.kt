/*
 * Base ListAdapter for rows built with data binding, where subclasses supply the diff callback and
 * an optional click handler. onCreateViewHolder inflates a row, wraps it in a BindingViewHolder
 * and, only when onItemClick is set, attaches an ItemClickListener to the row's root view;
 * onBindViewHolder then hands the row its item.
 */
package com.torberex.menu.translation.feature.common.presentation.adapter

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.placesearch.PlaceAutoCompleteAdapter

abstract class ViewBindingListAdapter2<ITEM>(
    diffCallback: DiffUtil.ItemCallback<ITEM>,
    private val onItemClick: ((ITEM) -> Unit)? = null,
) : ListAdapter<ITEM, BindingViewHolder<ViewDataBinding>>(diffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val item = e(position)

        holder.binding.apply {
            // The row layouts have one variable, the item.
            setVariable(0, item)
            // Applies the new item at once rather than on the next frame, so a recycled row is
            // never drawn with the previous item's data.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            (this as PlaceAutoCompleteAdapter).layoutRes,
            parent,
            false,
            null,
        )
        val viewHolder = BindingViewHolder<ViewDataBinding>(binding)
        // Inside run, this is the click handler; the listener keeps the holder and the adapter, so
        // it looks up the item at the moment of the click.
        onItemClick?.run {
            binding.root.setOnClickListener(
                ItemClickListener(
                    viewHolder,
                    this,
                    this@ViewBindingListAdapter2
                )
            )
        }
        return viewHolder
    }

    /** The item at a position (getItem), for the row click listener. */
    fun e(position: Int): ITEM = getItem(position)
}
