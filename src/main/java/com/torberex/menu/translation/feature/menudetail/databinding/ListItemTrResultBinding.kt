package com.torberex.menu.translation.feature.menudetail.databinding

import android.widget.ImageView
import android.widget.TextView
import app.binding.ContentsItemBinding
import com.torberex.menu.translation.feature.common.presentation.widget.TrContentsView

// list_item_tr_result.xml is bound by app.binding.ContentsItemBinding; the screen reads its views under these names.
typealias ListItemTrResultBinding = ContentsItemBinding

val ContentsItemBinding.tvTitle: TextView get() = titleText
val ContentsItemBinding.contentView: TrContentsView get() = contentsView
val ContentsItemBinding.checkbox: ImageView get() = iconImage
val ContentsItemBinding.tvStatus: TextView get() = descText
