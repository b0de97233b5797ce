/*
 * Binds a list of menu items into HolderDetailMenuBinding rows and forwards row clicks to
 * onItemClick. Each row shows the item's status text and background, an open or not-open label,
 * its image and an optional flag icon. The diff callback treats rows with the same id as the same
 * row and rebinds a row only when the old and new items are not equal.
 */
package com.torberex.menu.translation.feature.placedetail.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.ext.loadMenuImage
import com.torberex.menu.translation.feature.common.ext.statusBackground
import com.torberex.menu.translation.feature.common.ext.statusText
import com.torberex.menu.translation.feature.placedetail.databinding.HolderDetailMenuBinding
import app.data.MenuDetail as MenuItem
import com.torberex.menu.translation.feature.placedetail.databinding.*

internal class PlaceDetailMenuAdapter(private val onItemClick: (item: MenuItem) -> Unit) :
    ViewBindingListAdapter<HolderDetailMenuBinding, MenuItem>(
        diffCallback = diffCallback,
        inflater = HolderDetailMenuBinding::inflate
    ) {

    companion object {
        /**
         * Rows with the same id are treated as one row that moved or changed, and contents are
         * compared with equals, so any field that differs in equals triggers a rebind.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<MenuItem>() {
            override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem): Boolean =
                oldItem == newItem
        }
    }

    override val onBindItem: (HolderDetailMenuBinding, MenuItem) -> Unit = { binding, item ->
        binding.apply {
            val status = item.status
            statusView.text = status.statusText()
            statusView.setBackgroundResource(status.statusBackground())

            // The label is looked up by key through LangSet, so a private item shows the not-open
            // text and any other item shows the open text.
            var textRes = if (item.isPrivate) "menu_img_status_not_open" else "menu_img_status_open"
            menuNameView.text = LangSet.get(textRes)
            ivMenu.loadMenuImage(item)

            // Rejected takes precedence over private, so a rejected private item gets the caution
            // icon rather than the private one.
            val flagIcon = if (status == MenuStatus.Rejected) {
                R.drawable.ic_caution_white_32
            } else if (item.isPrivate) {
                R.drawable.ic_private_32
            } else null

            // A recycled row may still show the previous item's icon, so it is cleared when none
            // applies.
            if (flagIcon != null) {
                ivMenuStatus.setImageResource(flagIcon)
            } else {
                ivMenuStatus.setImageDrawable(null)
            }
        }
    }

    // The listener is attached once per view holder, so the position is read at click time instead
    // of being captured when the holder is created.
    override val onCreateViewHolderListener: (HolderDetailMenuBinding, () -> Int) -> Unit =
        { binding, currentIndex ->
            binding.apply {
                rootLayout.setOnClickListener {
                    val index = currentIndex.invoke()
                    // NO_POSITION is returned when the holder is not bound to an adapter position,
                    // for example after its row was removed, and the click is then ignored.
                    if (index != RecyclerView.NO_POSITION) {
                        val item = getItem(index) ?: return@setOnClickListener
                        onItemClick(item)
                    }
                }
            }
        }
}
