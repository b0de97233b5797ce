package menu.payload

import kotlinx.serialization.Serializable

// 更新菜单的请求体。
@Serializable
data class UpdatePlaceMenuPayload(
   val items: List<EditMenuPayload>,
)
