package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 更新语言对的请求体。
@Serializable
data class UpdatePlaceLangPairPayload(
   @SerialName("place_lang_pair") val langPair: List<LangPairPayload>,
// 提交的语言对列表。
)
