/*
 * Decodes a JSON object of version fields for one os, kept as raw strings with no parsing or
 * comparison.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every key except update_date must be present; a missing update_date decodes as null through its
 * default.
 */
@Serializable
data class VersionResponse(
    @SerialName("os")
    val os: String,
    @SerialName("suggested_ver")
    val suggestedVersion: String,
    @SerialName("forced_ver")
    val forcedVersion: String,
    @SerialName("create_date")
    val createDate: String,
    @SerialName("update_date")
    val updateDate: String? = null,
    @SerialName("latest_ver")
    val latestVersion: String,
    @SerialName("status")
    val status: String
)
