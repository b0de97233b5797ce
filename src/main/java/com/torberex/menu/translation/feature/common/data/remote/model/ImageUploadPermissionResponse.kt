/*
 * Pairs the upload target url with the form fields decoded alongside it.
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageUploadPermissionResponse(
    val url: String,
    val fields: ImageUploadFieldResponse
)
