/*
 * Bridges the Facebook login result into the app: a successful login hands its access token to
 * FacebookAuth to fetch the profile, while cancel or error clears the current access token.
 */
package com.torberex.menu.translation.feature.auth.presentation.sns

import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import logging.Logger
import org.json.JSONObject

class FacebookLoginCallback(
    private val auth: FacebookAuth,
    private val callback: (JSONObject) -> Unit
) : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        try {
            val accessToken = result.accessToken
            auth.fetchProfile(accessToken, callback)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    override fun onCancel() {
        // Cancel clears the stored token and also logs out through LoginManager, whereas onError
        // only clears the token.
        AccessToken.setCurrentAccessToken(null)
        LoginManager.getInstance().logOut()
    }

    override fun onError(error: FacebookException) {
        Logger.error(error)
        AccessToken.setCurrentAccessToken(null)
    }
}
