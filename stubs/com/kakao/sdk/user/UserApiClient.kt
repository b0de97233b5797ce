// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user, not served by any registry). It reaches no
// Kakao host: KakaoTalk login is offered only when the KakaoTalk app is installed, and every login or profile call
// reports that Kakao login is not available on this device, so the caller takes its failure path.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User

class UserApiClient private constructor() {

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, IllegalStateException("KakaoTalk login is not available on this device"))
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, IllegalStateException("Kakao account login is not available on this device"))
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(null, IllegalStateException("No Kakao session"))
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
