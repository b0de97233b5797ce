/*
 * Signs in through the Facebook SDK and turns the Graph profile into push and session parameters.
 * authorize stores the trigger, builds completeLogin and registers a login callback on the shared
 * CallbackManager. With no current token it opens the SDK login screen; otherwise it goes straight
 * to fetchProfile with the existing token. fetchProfile marks the trigger started, keeps the token
 * string, and requests id, first name and email, whose response either runs completeLogin or fails
 * the trigger. The login screen's result reaches the registered callback only when the host
 * activity forwards it through onActivityResult.
 */
package com.torberex.menu.translation.feature.auth.presentation.sns

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import org.json.JSONObject
import app.params.BaseRequestParams
import app.params.SnsAuth
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FacebookAuth(
    tId: String,
    deviceToken: String,
    languageId: Int,
    private val activity: Activity,
    private val callbackManager: CallbackManager
) : BaseRequestParams(
    languageId, tId, deviceToken
) {

    private val facebookSignType = SignType.FACEBOOK()
    /**
     * Set in fetchProfile and read in completeLogin, so a profile fetch must come before
     * completion.
     */
    private var accessToken: String? = null
    /**
     * fetchProfile reads this, so calling it before any authorize call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var trigger: SnsAuth.Trigger

    override fun authorize(trigger: SnsAuth.Trigger) {
        this.trigger = trigger

        val completeLogin = { userInfo: JSONObject ->
            val pushParams = linkedMapOf<String, String>().apply {
                this["sns"] = "fb"
                this["fb_id"] = userInfo.optString("id")
                this["access_token"] = accessToken!!
                userInfo.optString("email")?.let { this["email"] = it }
            }
            addPushParams(pushParams)

            // UTC offset ("+hhmm") as decimal hours
            val date = Date(System.currentTimeMillis())
            val df = SimpleDateFormat("Z", Locale.getDefault())
            val formattedDate = df.format(date)
            val dateValue = try {
                val dateDouble = formattedDate.toDouble()
                // Example: "+0530" parses to 530.0, giving 530 / 100 = 5 plus 30 / 60 = 0.5, so
                // 5.5; "-0330" gives -3 + (-30 / 60) = -3.5.
                dateDouble.toInt() / 100 + dateDouble % 100 / 60
            } catch (e: Exception) {
                // Any text that does not parse as a number is reported as a zero offset.
                0.0
            }
            val sessionParams = linkedMapOf<String, String>().apply {
                this["fb_id"] = userInfo.optString("id")
                this["fb_access_token"] = accessToken!!
                // The null fallback leaves fb_name out when Facebook gave no first name.
                userInfo.optString("first_name", null)?.let { this["fb_name"] = it }
                // Double.toString writes whole offsets with a decimal, such as "9.0".
                this["fb_timezone"] = dateValue.toString()
            }
            addSessionParams(sessionParams)
            trigger.complete(
                facebookSignType,
                pushParams,
                sessionParams,
                userInfo.optString("first_name"),
                userInfo.optString("email")
            )
        }

        // Registered before login starts, so the result forwarded through onActivityResult finds a
        // callback waiting.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            FacebookLoginCallback(this, completeLogin)
        )

        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken == null) {
            val permissions = listOf("public_profile", "email")
            LoginManager.getInstance().logInWithReadPermissions(activity, permissions)
        } else {
            AccessToken.setCurrentAccessToken(accessToken)
            fetchProfile(accessToken, completeLogin)
        }
    }

    fun fetchProfile(
        token: AccessToken,
        afterFetchProfile: (userInfo: JSONObject) -> Unit
    ) {
        // The trigger is marked started here, before the network request, on the path that reuses
        // an existing token too.
        trigger.start()
        this.accessToken = token.token
        Profile.fetchProfileForCurrentAccessToken()
        val request = GraphRequest.newMeRequest(
            token,
        ) { userInfo, _ ->
            // A failed profile request gives no JSON object, which ends the sign-in as failed.
            if (userInfo != null) afterFetchProfile(userInfo) else trigger.fail()
        }

        val parameters = Bundle()
        // These fields decide which keys completeLogin can read; org.json's optString gives an
        // empty string for any key the response lacks.
        parameters.putString("fields", "id, first_name, email")

        request.parameters = parameters
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The SDK sees the login screen's result only through this forwarding call.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override val signType: SignType get() = facebookSignType
}
