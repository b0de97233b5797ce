package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 菜品异议列表的请求体，对应字段 `item_org_objected_list`。

@Serializable
data class ObjectMenuItemPayload(
   @SerialName("item_org_objected_list") val item: List<ObjectMenuItem>,
// 待提交的异议列表。
)
