/*
 * Wraps the decoded Location found under the JSON key "location".
 */
package com.torberex.menu.translation.feature.common.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class Geometry(
    val location: Location,
)
