/*
 * Deserializes the form fields of a signed upload permission, mapping JSON keys such as
 * Content-Type and the X-Amz-* names onto Kotlin properties.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only token is optional and defaults to null when its key is absent; any other missing key makes
 * decoding fail.
 */
@Serializable
data class ImageUploadFieldResponse(
    val key: String,
    @SerialName("Content-Type")
    val contextType: String,
    @SerialName("Content-Disposition")
    val contentDisposition: String,
    val bucket: String,
    @SerialName("X-Amz-Algorithm")
    val algorithm: String,
    @SerialName("X-Amz-Credential")
    val credential: String,
    @SerialName("X-Amz-Date")
    val date: String,
    @SerialName("X-Amz-Security-Token")
    val token: String? = null,
    @SerialName("Policy")
    val policy: String,
    @SerialName("X-Amz-Signature")
    val signature: String
)
