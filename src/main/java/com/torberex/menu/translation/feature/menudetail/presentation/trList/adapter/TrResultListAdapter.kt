/*
 * Shows translation result rows in a recycler list and passes taps on rows that are not under
 * review to the caller's callback. The base adapter is given an inflater, a click setup hook that
 * receives a binding and a position lookup, and a bind hook that fills one row's views. The diff
 * callback in the companion treats rows with the same originItemId as the same item and rebinds
 * them when any other content differs.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.trList.adapter

import android.view.View

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.menudetail.databinding.ListItemTrResultBinding
import com.torberex.menu.translation.feature.menudetail.presentation.trList.TrResultListItem
import com.torberex.menu.translation.feature.menudetail.databinding.*

class TrResultListAdapter(private val onItemClick: (TrResultListItem) -> Unit) :
    ViewBindingListAdapter<ListItemTrResultBinding, TrResultListItem>(
        diffCallback = diffCallback,
        inflater = ListItemTrResultBinding::inflate
    ) {
    // The position is read when the tap happens, not when the handler is attached, because a
    // recycled holder can show different rows over time.
    override val onCreateViewHolderListener: (
        binding: ListItemTrResultBinding,
        itemPosition: () -> Int,
    ) -> Unit = { binding, getItemPosition ->
            binding.root.setOnClickListener {
                val pos = getItemPosition()
                // NO_POSITION means the holder is no longer tied to an adapter row, for example
                // while it is being removed, so the tap is dropped.
                if (pos != RecyclerView.NO_POSITION) {
                    val clickable = getItem(pos)
                    // Items still under review are not clickable
                    if (clickable != null && clickable.isVisibleOnReview.not()) {
                        onItemClick(clickable)
                    }
                }
            }
        }

    // A row under review shows the status label with the localized ongoing text and gets a
    // disabled checkbox. The checkbox is shown only when isVisibleCheckbox is set, and checked
    // rows are marked through isSelected, not a checked state.
    override val onBindItem: ListItemTrResultBinding.(data: TrResultListItem) -> Unit = {
            tvTitle.text = it.originContent
            contentView.setUp(it.trContent)
            checkbox.visibility = if (it.isVisibleCheckbox) View.VISIBLE else View.GONE
            checkbox.isEnabled = it.isVisibleOnReview.not()
            checkbox.isSelected = it.checked
            tvStatus.visibility = if (it.isVisibleOnReview) View.VISIBLE else View.GONE
            tvStatus.text = LangSet.get("menu_txt_status_ongoing")
        }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TrResultListItem>() {
            override fun areContentsTheSame(
                oldItem: TrResultListItem,
                newItem: TrResultListItem,
            ): Boolean {
                // Compares with equals, so a change in any compared field makes the row rebind.
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: TrResultListItem,
                newItem: TrResultListItem,
            ): Boolean {
                // Identity rests on originItemId alone, so a row whose text or check state changes
                // is updated in place and not removed and reinserted.
                return oldItem.originItemId == newItem.originItemId
            }
        }
    }
}
