/*
 * Decodes one language entry from snake_case JSON keys into camelCase properties.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isNativeLang and isSupportLangSet keep the server's flag values as strings; every property is
 * required, so a missing key fails decoding.
 */
@Serializable
data class LanguageResponse(
    @SerialName("lang_id")
    val langId: Int,
    @SerialName("language")
    val language: String,
    @SerialName("lang_code")
    val langCode: String,
    @SerialName("lang_org")
    val langOrigin: String,
    @SerialName("native_lang")
    val isNativeLang: String,
    @SerialName("support_lang_set")
    val isSupportLangSet: String,
    @SerialName("lang_local")
    val langLocal: String
)
