/*
 * One place row for a list, with an image URL that may be null, a menu status, an access flag, and
 * expiry given both as a millisecond time and as a flag.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

data class PlaceListItem(
    val id: Long,
    val imgUrl: String?,
    val name: String,
    val address: String,
    val status: MenuStatus,
    val isAccessible: Boolean,
    val expiredDateInMillis: Long,
    val isExpired: Boolean
) : DialogConfig
