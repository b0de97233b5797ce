/*
 * Holds one objected menu item, which is serialized into the list inside ObjectMenuItemPayload.
 */
package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 单个菜品的异议描述。
// 用户选择的理由和备注会被映射到这里。
@Serializable
data class ObjectMenuItem private constructor(
   @SerialName("item_org_id") val id: Long,
// 菜品 ID。
   @SerialName("is_objected") val isObjected: String,
// 异议标记；通过公开构造函数创建时固定为 "Y"，且总会被序列化。
   @SerialName("objected_reason") val reason: String?,
// 异议原因。
   @SerialName("objected_reason_memo") val memo: String,
// 用户补充的备注。
) {
   /**
    * Delegates to the private primary constructor, so callers supply the item ID, reason and memo
    * but cannot choose the flag value.
    */
   constructor(id: Long, reason: String?, memo: String) : this(id, "Y", reason, memo)
}
