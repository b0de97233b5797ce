// Stand-in for the Kakao SDK's OAuthToken (com.kakao.sdk:v2-auth, not served by any registry).
package com.kakao.sdk.auth.model

data class OAuthToken(
    val accessToken: String,
    val refreshToken: String = "",
)
