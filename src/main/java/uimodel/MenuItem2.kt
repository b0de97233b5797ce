package uimodel

import app.data.MenuDetail
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus

/**
 * One menu image row of the menu edit screen. A row added on the screen has no id and no status
 * until it is saved; isOpen is always the inverse of isPrivate.
 */
data class MenuItem2(
    val id: Long? = null,
    val originalImgURL: String,
    val originalWidth: Int,
    val originalHeight: Int,
    val imgURL: String,
    val isPrivate: Boolean = false,
    val isOpen: Boolean = !isPrivate,
    val isDeleted: Boolean = false,
    val status: MenuStatus? = null,
)

/**
 * The row for a menu loaded from the server; the list shows its thumbnail.
 */
fun MenuDetail.toMenuItem2(): MenuItem2 = MenuItem2(
    id = id,
    originalImgURL = imageUrl,
    originalWidth = imageWidth,
    originalHeight = imageHeight,
    imgURL = thumbnailUrl,
    isPrivate = isPrivate,
    isOpen = !isPrivate,
    status = status,
)
