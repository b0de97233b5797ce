package com.torberex.menu.translation.feature.menudetail.databinding

import android.widget.ListView
import app.binding.TwoListBinding

// dialog_language_selection.xml is bound by app.binding.TwoListBinding; the screen reads its views under these names.
typealias DialogLanguageSelectionBinding = TwoListBinding

val TwoListBinding.rightList: ListView get() = listView
