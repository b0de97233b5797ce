package com.torberex.menu.translation.feature.placelist.domain.model

import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

/**
 * One row of the place list. expiredDate is already formatted for display.
 */
data class Place(
    val id: Long,
    val imgUrl: String?,
    val name: String,
    val address: String,
    val status: MenuStatus,
    val isAccessible: Boolean,
    val expiredDate: String,
    val isExpired: Boolean,
) {
    val imageUrl: String?
        get() = imgUrl

    /** An expired or no longer accessible place is shown blocked. */
    val isBlocked: Boolean
        get() = isExpired || !isAccessible

    /** A place still in use runs until its expiry date, which the row shows. */
    val isTrial: Boolean
        get() = !isBlocked

    val validDate: String
        get() = expiredDate
}
