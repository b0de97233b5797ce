/*
 * Wraps any single value, with no bound on its type, so that it can travel as a DialogConfig.
 */
package com.torberex.menu.translation.core

data class DomainTypeModel<T>(
    val value: T
) : DialogConfig
