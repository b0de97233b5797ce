/*
 * Describes one menu image with its size, thumbnail, privacy flag and MenuStatus as an immutable
 * DialogConfig value.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

data class MenuDetail(
    val id: Long,
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val isPrivate: Boolean,
    val status: MenuStatus,
    val thumbnailUrl: String,
    val hasEnabled: Boolean,
) : DialogConfig
