/*
 * Runs Kakao sign-in for the auth flow: authorize reports the start to the trigger, logs in
 * through KakaoTalk when it is available or through a Kakao account otherwise, then asks
 * UserApiClient for the user. When the id, email and both email flags are all present, it builds
 * push and session parameter maps, registers them with the base params and reports success. A
 * missing field or missing token reports failure after logging the error.
 */
package com.torberex.menu.translation.feature.auth.presentation.sns

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.user.UserApiClient
import logging.Logger
import app.params.BaseRequestParams
import app.params.SnsAuth

class KakaoAuth(
    tId: String,
    activity: Activity,
    deviceToken: String,
    languageId: Int
): BaseRequestParams(languageId, tId, deviceToken) {
    private val context: Context = activity
    override val signType: SignType = SignType.KAKAO()

    override fun authorize(trigger: SnsAuth.Trigger) {
        trigger.onAuthStarted()

        // Both maps carry the id as a string. preRegisterParams gets the sns marker and the raw
        // token, while loginParams gets the token under a ka_ prefix and the two email flags as
        // "true" or "false" strings. snsId is passed empty.
        val onSuccess: (Long, String, Boolean, Boolean, String) -> Unit = { kakaoId, email, isEmailValid, isEmailVerified, accessToken ->
            val pushParams = linkedMapOf("sns" to "ka", "ka_id" to kakaoId.toString(), "access_token" to accessToken)
            addPushParams(pushParams)
            val sessionParams = linkedMapOf(
                "ka_id" to kakaoId.toString(),
                "ka_access_token" to accessToken,
                "ka_email_verified" to isEmailVerified.toString(),
                "ka_email_valid" to isEmailValid.toString()
            )
            addSessionParams(sessionParams)

            trigger.onAuthSucceeded(
                signType,
                preRegisterParams = pushParams,
                loginParams = sessionParams,
                snsId = "",
                email = email,
            )
        }

        val onFail: (Throwable?) -> Unit = {
            Logger.error(it)
            if(it is Exception) {

            }
            trigger.onAuthFailed()
        }


        val callback: (OAuthToken?, Throwable?) -> Unit = { token, error ->
            val accessToken = token?.accessToken

                if(accessToken != null) {
                    UserApiClient.instance.me { user, err ->
                        val kakaoId = user?.id
                        val email = user?.kakaoAccount?.email
                        val isValid = user?.kakaoAccount?.isEmailValid
                        val isVerified = user?.kakaoAccount?.isEmailVerified

                        // All four fields are required. If any one is null, the error from me is
                        // passed to onFail, and that error can itself be null when a user came
                        // back without an email or flag.
                        if(kakaoId != null && email != null && isValid != null && isVerified != null) {
                            onSuccess(kakaoId, email, isValid, isVerified, accessToken)
                        } else onFail(err)
                    }
                } else onFail(error)
        }

        if(UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(context, callback = callback)
        } else UserApiClient.instance.loginWithKakaoAccount(context, callback = callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

    }
}
