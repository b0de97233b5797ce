package app.data

import com.torberex.menu.translation.core.DialogConfig

// 수정 메뉴 정보
data class EditMenu(
    val id: Long?,
    val priority: Int,
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val isDeleted: Boolean,
    val isPrivate: Boolean,
) : DialogConfig
