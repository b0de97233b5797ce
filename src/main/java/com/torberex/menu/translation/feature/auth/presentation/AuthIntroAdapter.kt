/*
 * Binds intro pager items to row bindings: Coil loads each item's image with a placeholder and
 * rounded corners, and the title and description fill the text views. The list adapter diffs each
 * submitted list with diffCallback.
 */
package com.torberex.menu.translation.feature.auth.presentation

import androidx.recyclerview.widget.DiffUtil
import coil.load
import coil.transform.RoundedCornersTransformation
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.feature.auth.databinding.HolderAuthIntroBinding
import app.intro.IntroPagerUiModel

class AuthIntroAdapter : ViewBindingListAdapter<HolderAuthIntroBinding, IntroPagerUiModel>(
    diffCallback,
    HolderAuthIntroBinding::inflate
) {
    /**
     * Runs with the binding as receiver, so ivIntro, tvTitle and tvDescription are the inflated
     * row's own views.
     */
    override val onBindItem: HolderAuthIntroBinding.(IntroPagerUiModel) -> Unit = { item ->
        ivIntro.apply {
            load(item.imageRes) {
                placeholder(R.drawable.ic_img_default_placeholder)
                error(R.drawable.ic_img_default_placeholder)
                // One placeholder drawable covers both loading and failure, and all four corners
                // get the same 60-pixel radius.
                transformations(
                    RoundedCornersTransformation(
                        topLeft = 60f,
                        topRight = 60f,
                        bottomLeft = 60f,
                        bottomRight = 60f,
                    )
                )
            }
        }
        tvTitle.text = item.title
        tvDescription.text = item.description
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<IntroPagerUiModel>() {
            override fun areItemsTheSame(
                oldItem: IntroPagerUiModel,
                newItem: IntroPagerUiModel
            ): Boolean {
                // Rows are matched by id alone, so an item that keeps its id but changes its text
                // is treated as the same row.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: IntroPagerUiModel,
                newItem: IntroPagerUiModel
            ): Boolean {
                // Uses the model's equals, so the row is rebound when any compared field differs.
                return oldItem == newItem
            }
        }
    }
}
