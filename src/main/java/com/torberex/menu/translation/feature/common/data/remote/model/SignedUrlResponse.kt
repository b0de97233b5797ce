/*
 * Carries the "signed_url" string as signedUrl; with no default, decoding fails when the key is
 * absent.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignedUrlResponse(
    @SerialName("signed_url")
    val signedUrl: String
)
