/*
 * Holds an account record decoded from JSON by kotlinx.serialization, with profile, language and
 * flag fields plus a nested list of LangPairResponse items.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MeResponse(
    @SerialName("user_id")
    val id: Long,
    val status: String,
    @SerialName("lang_pair_result")
    val langPairList: List<LangPairResponse>,
    val username: String,
    val email: String,
    @SerialName("password_status")
    val password_status: String,
    @SerialName("email_valid")
    val emailValid: String,
    @SerialName("system_lang_id")
    val systemLangId: Int,
    @SerialName("system_lang_code")
    val systemLangCode: String,
    @SerialName("native_lang_id")
    val nativeLangId: Int,
    @SerialName("dormant_account")
    val isDormant: String? = "N"
)
