/*
 * Shows a list of languages as check-box rows and reports each toggle through the onItemChecked
 * callback. The base adapter builds each row with the inflate lambda, then calls
 * onCreateViewHolderListener once per new row to hook up its check box and onBindItem on each bind
 * to show a model, while DIFF_CALLBACK decides how list updates map onto rows.
 */
package com.torberex.menu.translation.feature.common.presentation.adapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.items.CheckBoxRowBinding as ListItemDestLanguageBinding
import app.databinding.items.SeparatorBinding
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.base.ViewBindingListAdapter
import util.Utils

class DestLanguageAdapter(private val onItemChecked: (LanguageUiModel, Boolean) -> Unit) :
    ViewBindingListAdapter<ListItemDestLanguageBinding, LanguageUiModel>(
        DIFF_CALLBACK,
        // Inflates the row and fails if a required child view is missing
        inflate@{ inflater, parent, attachToParent ->
            val view = inflater.inflate(R.layout.list_item_dest_language, parent, false)
            /**
             * The layout is inflated with attach set to false, so the view is added to the parent
             * by hand only when the caller asks for it.
             */
            if (attachToParent) {
                parent!!.addView(view)
            }
            /**
             * Tracks which lookup is under way so the exception names the view that is missing: if
             * the check box is found but the divider is not, missingId already holds R.id.divider.
             */
            var missingId = R.id.checkbox
            val checkBox = Utils.findChildView(R.id.checkbox, view) as AppCompatCheckBox?
            if (checkBox != null) {
                missingId = R.id.divider
                val divider = Utils.findChildView(R.id.divider, view)
                if (divider != null) {
                    SeparatorBinding.bind(divider)
                    return@inflate ListItemDestLanguageBinding(view as LinearLayout, checkBox)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
    ) {

    companion object {
        /**
         * Rows match by id and rebind when any field differs, so an item with the same id but a
         * changed checked flag is updated in place rather than removed and inserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<LanguageUiModel>() {
            override fun areContentsTheSame(
                oldItem: LanguageUiModel,
                newItem: LanguageUiModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: LanguageUiModel,
                newItem: LanguageUiModel
            ): Boolean = oldItem.id == newItem.id
        }
    }

    override val onCreateViewHolderListener: (
        ListItemDestLanguageBinding, () -> Int,
    ) -> Unit = { binding, getItemPosition ->
        binding.checkBox.apply {
            // The position is read when the box changes, not when the row is built, because one
            // row is reused for many items; NO_POSITION means the row holds no item at that
            // moment.
            setOnCheckedChangeListener { _, checked ->
                val itemPos = getItemPosition.invoke()
                if (itemPos != RecyclerView.NO_POSITION) {
                    getItem(itemPos)?.let {
                        onItemChecked.invoke(it, checked)
                    }

                }
            }
        }
    }

    override val onBindItem:
                (ListItemDestLanguageBinding, LanguageUiModel) -> Unit = { binding, model ->
        binding.checkBox.apply {
            text = model.origin
            isEnabled = model.checkable
            isChecked = model.checked
        }
    }
}
