/*
 * UI state holding the menu detail list, empty by default.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import app.data.MenuDetail

data class MenuState(
    val menuList: List<MenuDetail> = emptyList()
)
