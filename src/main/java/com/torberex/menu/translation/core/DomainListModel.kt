/*
 * Wraps a list of configs so that the whole list also counts as a DialogConfig.
 */
package com.torberex.menu.translation.core

data class DomainListModel<T : DialogConfig>(
    val list: List<T>
) : DialogConfig
