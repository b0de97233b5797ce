/*
 * Supplies the diff rules and layout resource for place suggestion rows and hands the click
 * callback to the base adapter.
 */
package app.placesearch

import androidx.recyclerview.widget.DiffUtil
import app.place.PlaceAutoCompleteUiModel
import com.torberex.menu.translation.R
import com.torberex.menu.translation.feature.common.presentation.adapter.ViewBindingListAdapter2

class PlaceAutoCompleteAdapter(onItemClick: (PlaceAutoCompleteUiModel) -> Unit) :
    ViewBindingListAdapter2<PlaceAutoCompleteUiModel>(
        DIFF_CALLBACK, onItemClick
    ) {
    val layoutRes: Int = R.layout.list_item_place_auto_complete

    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        val DIFF_CALLBACK = PlaceDiffCallback()
    }

    class PlaceDiffCallback : DiffUtil.ItemCallback<PlaceAutoCompleteUiModel>() {
        override fun areContentsTheSame(
            oldItem: PlaceAutoCompleteUiModel,
            newItem: PlaceAutoCompleteUiModel
        ): Boolean = oldItem == newItem

        /**
         * Rows match by placeId, while contents use data-class equality. So a suggestion whose
         * isHistory flips keeps its row but is rebound.
         */
        override fun areItemsTheSame(
            oldItem: PlaceAutoCompleteUiModel, newItem: PlaceAutoCompleteUiModel
        ): Boolean = oldItem.placeId == newItem.placeId
    }
}
