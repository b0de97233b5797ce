package com.torberex.menu.translation.feature.common.databinding

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.items.ListHeaderBinding

// fragment_tr_result_list.xml is bound by app.databinding.items.ListHeaderBinding; the screen reads its views under these names.
typealias FragmentTrResultListBinding = ListHeaderBinding

val ListHeaderBinding.btnToggleEdit: TextView get() = subtitleText
val ListHeaderBinding.rvTrResult: RecyclerView get() = recyclerView
val ListHeaderBinding.btnSubmit: TextView get() = footerText
val ListHeaderBinding.tvListCount: TextView get() = titleText
