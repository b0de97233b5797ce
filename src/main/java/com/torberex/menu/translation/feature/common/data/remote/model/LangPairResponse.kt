/*
 * Decodes a source-destination language pair from the snake_case src_lang_id and dst_lang_id
 * integer keys.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LangPairResponse(
    @SerialName("src_lang_id")
    val srcLangId: Int,
    @SerialName("dst_lang_id")
    val dstLangId: Int
)
