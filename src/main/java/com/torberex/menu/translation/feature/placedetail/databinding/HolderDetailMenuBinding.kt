package com.torberex.menu.translation.feature.placedetail.databinding

import androidx.appcompat.widget.AppCompatImageView
import app.binding2.MenuStatusBinding

// holder_detail_menu.xml is bound by app.binding2.MenuStatusBinding; the screen reads its views under these names.
typealias HolderDetailMenuBinding = MenuStatusBinding

val MenuStatusBinding.ivMenu: AppCompatImageView get() = iconView
val MenuStatusBinding.ivMenuStatus: AppCompatImageView get() = flagView
