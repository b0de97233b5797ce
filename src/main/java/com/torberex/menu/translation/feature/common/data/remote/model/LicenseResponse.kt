/*
 * Describes one license as decoded from serialized data, with its validity period, place and menu
 * limits and expiry flag.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The dates stay as raw strings because no parsing happens here.
 */
@Serializable
data class LicenseResponse(
    @SerialName("license_id")
    val id: Long,
    @SerialName("name")
    val name: String,
    @SerialName("from_date")
    val fromDate: String,
    @SerialName("to_date")
    val toDate: String,
    @SerialName("description")
    val description: String,
    @SerialName("place_limit")
    val placeLimit: Int,
    @SerialName("menu_limit")
    val menuLimit: Int,
    @SerialName("is_expired")
    val isExpired: Boolean,
)
