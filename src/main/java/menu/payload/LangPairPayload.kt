package menu.payload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 语言对请求体，由源语言 ID 和目标语言 ID 组成。

@Serializable
data class LangPairPayload(
   @SerialName("src_lang_id") val srcLangId: Int,
// 源语言 ID。
   @SerialName("dst_lang_id") val dstLangId: Int,
// 目标语言 ID。
)
