// Stand-in for the Kakao SDK's UserApiClient (com.kakao.sdk:v2-user, not served by any registry). It reaches no
// Kakao host: KakaoTalk login is offered only when the KakaoTalk app is installed; either login signs in the Kakao
// account this device holds (deviceAccount, set by the run or test as a person signed in to Kakao would be) with a
// new access token, and reports that the login was cancelled when the device holds none; me() answers the signed-in
// account's id, e-mail and e-mail flags.
package com.kakao.sdk.user

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.model.User
import java.util.UUID

class UserApiClient private constructor() {

    var deviceAccount: User? = null
    private var signedIn: User? = null

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(KAKAO_TALK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) =
        loginWithKakaoAccount(context, callback)

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        signedIn = deviceAccount
        if (signedIn == null) callback(null, IllegalStateException("Kakao login cancelled"))
        else callback(OAuthToken("${signedIn!!.id}.${UUID.randomUUID()}"), null)
    }

    fun me(callback: (user: User?, error: Throwable?) -> Unit) {
        callback(signedIn, if (signedIn == null) IllegalStateException("No Kakao session") else null)
    }

    companion object {
        private const val KAKAO_TALK_PACKAGE = "com.kakao.talk"

        val instance: UserApiClient by lazy { UserApiClient() }
    }
}
