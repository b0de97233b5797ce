/*
 * Wraps one checksum string as an immutable value implementing DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class CheckSum(val checkSum: String) : DialogConfig
