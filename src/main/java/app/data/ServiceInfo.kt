/*
 * Wraps a single TimeStampInfo so it can be passed as a DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class ServiceInfo(
    val timeStampInfo: TimeStampInfo
) : DialogConfig
