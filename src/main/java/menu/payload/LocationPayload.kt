package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 位置请求体；序列化字段名为 `x` / `y`。
@Serializable
data class LocationPayload(
   @SerialName("x") val latitude: Double,
// 纬度，序列化为 `x`。
   @SerialName("y") val longitude: Double,
// 经度，序列化为 `y`。
)
