/*
 * Wraps a single address string as an immutable value implementing DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class Address(val address: String): DialogConfig
