/*
 * Ties a menu image to its place id and MenuStatus, with a rejection reason and its list of
 * OriginItem entries.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

data class MenuInfo(
    val id: Long,
    val placeId: Long,
    val imgUrl: String,
    val imgWidth: Int,
    val imgHeight: Int,
    val state: MenuStatus,
    val rejectedReason: String,
    val originItems: List<OriginItem>,
) : DialogConfig
