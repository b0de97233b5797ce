/*
 * Immutable banner display data whose defaults are hidden and empty, so a plain `Banner()` shows
 * nothing.
 */
package com.torberex.menu.translation.feature.menudetail.presentation.detail

data class Banner(
    val isVisible: Boolean = false,
    val title: String = "",
    val description: String = ""
)
