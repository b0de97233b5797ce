package com.torberex.menu.translation.feature.menudetail.databinding

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.MenuDetailBinding

// fragment_menu_detail.xml is bound by app.binding.MenuDetailBinding; the screen reads its views under these names.
typealias FragmentMenuDetailBinding = MenuDetailBinding

val MenuDetailBinding.layBanner: LinearLayoutCompat get() = bannerLayout
val MenuDetailBinding.btnItemList: TextView get() = headerText
