/*
 * Shows a dialog that lists the languages passed in its arguments and reports the tapped one
 * through a callback the caller sets. The list is read as a parcelable array list under the "data"
 * key. Each row displays the language's origin text, and a tap passes the model at that position
 * to the listener, then closes the dialog.
 */
package com.torberex.menu.translation.feature.menudetail.presentation

import android.widget.ArrayAdapter
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.LanguageUiModel
import com.torberex.menu.translation.core.base.BaseBindingDialog
import com.torberex.menu.translation.feature.menudetail.databinding.DialogLanguageSelectionBinding
import com.torberex.menu.translation.feature.menudetail.databinding.*

class LanguageSelectionDialog : BaseBindingDialog<DialogLanguageSelectionBinding>(DialogLanguageSelectionBinding::inflate) {

    var languageSelectedListener: ((LanguageUiModel) -> Unit)? = null

    override fun initView(): Unit = withBinding {
        // With no "data" argument the list gets neither an adapter nor a click handler.
        arguments?.getParcelableArrayList<LanguageUiModel>("data")?.let { langList ->
            rightList.adapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_dropdown_item_1line,
                langList.map { it.origin }
            )
            rightList.setOnItemClickListener { adapterView, view, i, l ->
                languageSelectedListener?.invoke(langList[i])
                dismiss()
            }
        }
    }
}
