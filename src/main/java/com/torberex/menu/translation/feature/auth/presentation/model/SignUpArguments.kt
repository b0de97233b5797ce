/*
 * Bundles the chosen SignType with optional params, id and email, and is Serializable like
 * SignType.
 */
package com.torberex.menu.translation.feature.auth.presentation.model

import java.io.Serializable

data class SignUpArguments(
    val signType: SignType,
    val params: Map<String, String> = mapOf(),
    val id: String = "",
    val email: String = ""
) : Serializable
