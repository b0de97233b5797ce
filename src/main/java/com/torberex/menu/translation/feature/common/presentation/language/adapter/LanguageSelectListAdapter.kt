/*
 * Shows LanguageSelectUiModel rows in a list, binding name and description into each inflated
 * holder and forwarding row clicks to the given callback. Diffing matches rows by id and redraws
 * them only when any field differs.
 */
package com.torberex.menu.translation.feature.common.presentation.language.adapter

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import com.torberex.menu.translation.feature.common.databinding.HolderLanguageSelectBinding

class LanguageSelectListAdapter(
    onItemClick: (LanguageSelectUiModel) -> Unit
) : ViewBindingListAdapter<HolderLanguageSelectBinding, LanguageSelectUiModel>(
    diffCallback,
    HolderLanguageSelectBinding::inflate
) {

    override val onBindItem: (HolderLanguageSelectBinding, LanguageSelectUiModel) -> Unit = { binding, item ->
        binding.apply {
            tvLanguage.text = item.language
            tvLanguageDesc.text = item.description
            // A blank description such as "  " hides the second text view instead of leaving an
            // empty gap.
            tvLanguageDesc.visibility =
                if (item.description.isBlank()) View.GONE else View.VISIBLE
        }
    }

    // Forwards a click on the row to onItemClick while the holder still has a valid position.
    private val clickBinder: (HolderLanguageSelectBinding, () -> Int) -> Unit = { binding, holder ->
        binding.root.setOnClickListener {
            // holder() is called at click time rather than at creation, so the position follows
            // later moves; a click that finds NO_POSITION is dropped.
            holder()
                .takeIf { position -> position != RecyclerView.NO_POSITION }
                ?.run {
                    getItem(this)?.run(onItemClick)
                }
        }
    }

    override val onCreateViewHolderListener: (HolderLanguageSelectBinding, () -> Int) -> Unit get() = clickBinder

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LanguageSelectUiModel>() {
            override fun areItemsTheSame(
                oldItem: LanguageSelectUiModel,
                newItem: LanguageSelectUiModel
            ): Boolean = oldItem.id == newItem.id

            // Data class equality compares all four fields, so a change to code, language or
            // description redraws the row.
            override fun areContentsTheSame(
                oldItem: LanguageSelectUiModel,
                newItem: LanguageSelectUiModel
            ): Boolean = oldItem == newItem

        }
    }
}
