/*
 * Shows notification rows, coloring each row and choosing its dot icon by read state, and passes
 * taps on unread rows to an optional callback. The base adapter uses onCreateViewHolderListener to
 * attach the click listener and calls onBindItem to fill each row. itemCallback matches rows by id
 * and rebinds a row when its model changed.
 */
package com.torberex.menu.translation.feature.notification.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.feature.notification.databinding.HolderNotificationBinding
import notification.model.NotificationUiModel

class NotificationAdapter(
    private val onItemClick: ((NotificationUiModel) -> Unit)? = null
) : ViewBindingListAdapter<HolderNotificationBinding, NotificationUiModel>(itemCallback,
    HolderNotificationBinding::inflate) {

    /**
     * Each branch sets both states on every bind, so a reused row never keeps the color or icon of
     * an earlier item.
     */
    override val onBindItem: HolderNotificationBinding.(NotificationUiModel) -> Unit = { item ->
        val read = item.isRead

        val backgroundColor = if (read) R.color.bg_grouped_upperbase else R.color.overlay_thin_blue
        root.setBackgroundResource(backgroundColor)

        val resId = if (read) R.drawable.ic_read_dot else R.drawable.ic_unread_dot
        dot.apply {
            setImageResource(resId)
            isEnabled = !read
        }

        tvMessage.text = item.message
        tvDate.text = item.date
    }

    override val onCreateViewHolderListener: HolderNotificationBinding.(() -> Int) -> Unit = { getPosition ->
        root.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // holders are reused; NO_POSITION ends the click.
            val position = getPosition().takeIf { it != RecyclerView.NO_POSITION } ?: return@setOnClickListener
            val item = getItem(position) ?: return@setOnClickListener

            // Only unread notifications are forwarded to the click handler
            if (!item.isRead) {
                onItemClick?.invoke(item)
            }
        }
    }

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<NotificationUiModel>() {
            override fun areItemsTheSame(
                oldItem: NotificationUiModel,
                newItem: NotificationUiModel
            ): Boolean {
                // Because rows match by id, a notification whose read flag flips is rebound in
                // place instead of being removed and re-inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: NotificationUiModel,
                newItem: NotificationUiModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
