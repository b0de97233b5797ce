package com.torberex.menu.translation.feature.placedetail.presentation

import r4.MenuItem

/**
 * Defaults to an empty list until menu items are supplied.
 */
data class MenuState(
    val menuList: List<MenuItem> = emptyList()
)
