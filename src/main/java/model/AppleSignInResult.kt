package model

import kotlinx.serialization.Serializable

/**
 * What the Apple callback page hands to TorberexApp.successAuthWithApple as JSON.
 */
@Serializable
data class AppleSignInResult(
    val id: String,
    val idToken: String,
    val accessToken: String,
    val email: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val lastName: String? = null,
)
