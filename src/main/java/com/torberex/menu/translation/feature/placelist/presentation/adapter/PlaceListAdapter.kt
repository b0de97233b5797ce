/*
 * Binds each Place to an item view in a RecyclerView list adapter and reports taps back through
 * onItemClick. DIFF_CALLBACK lets list updates match rows by id and rebind only the rows whose
 * content changed. Each bind starts a Coil image load and sets every view state from the model, in
 * both branches, so a reused holder keeps nothing from an earlier item. Click handling is attached
 * once per holder and looks up the current item at tap time.
 */
package com.torberex.menu.translation.feature.placelist.presentation.adapter

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.getStatusBackgroundRes
import com.torberex.menu.translation.feature.common.ext.getStatusText
import com.torberex.menu.translation.feature.placelist.databinding.HolderItemPlaceBinding
import com.torberex.menu.translation.feature.placelist.domain.model.Place

class PlaceListAdapter(
    private val onItemClick: (Place) -> Unit
) : ViewBindingListAdapter<HolderItemPlaceBinding, Place>(
    DIFF_CALLBACK,
    HolderItemPlaceBinding::inflate
) {
    companion object {
        /**
         * Rows with the same id count as one item, so a changed name or status gives a content
         * update instead of a remove and insert; contents are compared with Place's equals.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Place>() {
            override fun areItemsTheSame(oldItem: Place, newItem: Place): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Place, newItem: Place): Boolean
                = oldItem == newItem
        }
    }

    override val onBindItem = { binding: HolderItemPlaceBinding, model: Place ->
        with(binding) {
            (ivPlace).run {
                val imageLoader = context.imageLoader
                // Default placeholders are set first, then replaced by the item's own placeholder.
                val request = ImageRequest.Builder(context)
                    .data(model.imageUrl)
                    .target(CustomImageViewTarget(this) {})
                    .placeholder(R.drawable.ic_img_default_placeholder)
                    .error(R.drawable.ic_img_default_placeholder)
                    .placeholder(R.drawable.img_placeholder)
                    .error(R.drawable.img_placeholder)
                    .build()
                imageLoader.enqueue(request)
            }
            ivPlaceStatus.isVisible = model.isBlocked
            // The filter is cleared in the else branch because holders are reused; without that, a
            // blocked item's overlay would stay on the next unblocked item bound to the same view.
            if (model.isBlocked) {
                ivPlace.setColorFilter(ContextCompat.getColor(ivPlace.context, R.color.overlay_basic))
            } else {
                ivPlace.colorFilter = null
            }
            tvName.text = model.name
            tvAddress.text = model.address
            (tvStatus).run {
                text = model.status.getStatusText()
                setBackgroundResource(model.status.getStatusBackgroundRes())
            }
            tvPlaceStatus.run {
                // Example: a trial that is not blocked shows the validity date with the green dot,
                // a blocked place shows the invalid text with no dot, and a place that is neither
                // hides the label.
                isVisible = model.isTrial || model.isBlocked
                text = if (model.isBlocked) {
                    LangSet.get("license_status_invalid")
                } else {
                    // The literal token %%1 in the looked-up text is replaced with the validity
                    // date.
                    LangSet.get("license_valid_date").replace("%%1", model.validDate)
                }
                setCompoundDrawablesWithIntrinsicBounds(
                    if (model.isBlocked) null else ContextCompat.getDrawable(root.context, R.drawable.dot_system_green_5),
                    null,
                    null,
                    null
                )
            }
        }
    }

    override val onCreateViewHolderListener: (HolderItemPlaceBinding, () -> Int) -> Unit =
        { binding, getItemPosition ->
            binding.secondaryCard.setOnClickListener {
                // The position is read when the click happens, and taps that report NO_POSITION,
                // from holders not bound to an adapter position, are ignored.
                getItemPosition().takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
                    getItem(position)?.let { onItemClick(it) }
                }
            }
        }
}
