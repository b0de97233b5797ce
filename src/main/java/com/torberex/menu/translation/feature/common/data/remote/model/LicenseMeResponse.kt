/*
 * Carries the decoded license summary: optional license details plus current place and menu counts
 * and registration flags.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The license defaults to null when its key is absent, but every other field must be present to
 * decode.
 */
@Serializable
class LicenseMeResponse(
    @SerialName("license")
    val license: LicenseResponse? = null,
    @SerialName("place_cnt")
    val placeCount: Int,
    @SerialName("menu_cnt")
    val menuCount: Int,
    @SerialName("is_can_register_place")
    val isCanRegisterPlace: Boolean,
    @SerialName("is_can_register_menu")
    val isCanRegisterMenu: Boolean
)
