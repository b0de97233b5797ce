/*
 * Runs Google Sign-In through the given client and builds the same pair of push and session
 * parameter maps from the returned account. authorize stores the trigger and a success handler,
 * then launches the client's sign-in intent with request code 1. The host activity must pass its
 * result to onActivityResult, which reads the account and then either runs the handler or fails
 * the trigger. Both fields are lateinit and are set only in authorize, so that call has to come
 * first.
 */
package com.torberex.menu.translation.feature.auth.presentation.sns

import android.app.Activity
import android.content.Intent
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import timber.log.Timber
import app.params.BaseRequestParams
import app.params.SnsAuth

class GoogleAuth(
    tId: String,
    deviceToken: String,
    languageId: Int,
    private val activity: Activity,
    private val signInClient: GoogleSignInClient
) : BaseRequestParams(
    languageId, tId, deviceToken
) {

    /**
     * One instance, used both as the signType and in the completion call.
     */
    private val googleSignType = SignType.GOOGLE()
    private lateinit var onSuccess: (googleAccount: GoogleSignInAccount) -> Unit
    private lateinit var trigger: SnsAuth.Trigger

    override fun authorize(trigger: SnsAuth.Trigger) {
        this.trigger = trigger

        onSuccess = { result: GoogleSignInAccount ->
            val id = result.id.toString()
            val token = result.idToken.toString()
            val email = result.email
            val name = result.displayName
            val profileUrl = result.photoUrl?.toString()

            val userInfoBundle = linkedMapOf<String, String>().apply {
                this["sns"] = "gg"
                this["gg_id"] = id
                this["gg_id_token"] = token
                email?.let { this["email"] = it }
            }
            val sessionParams = linkedMapOf<String, String>().apply {
                this["gg_id"] = id
                this["gg_id_token"] = token
                // This flag is sent as "n" on every Google sign-in, while name and photo URL are
                // added only when the account has them.
                this["bring_follow"] = "n"
                name?.let { this["gg_name"] = it }
                profileUrl?.let { this["photo_url"] = it }
            }
            addPushParams(userInfoBundle)
            addSessionParams(sessionParams)

            trigger.complete(
                googleSignType,
                userInfoBundle,
                sessionParams,
                name ?: "",
                email ?: ""
            )
        }

        // The client builds the sign-in intent that matches its sign-in mode
        val passedIntent = signInClient.signInIntent

        // Request code 1 must match the check in onActivityResult, or the result is ignored.
        activity.startActivityForResult(
            passedIntent,
            1
        )
    }

    override val signType: SignType get() = googleSignType

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results carrying any other request code pass through untouched.
        if (requestCode == 1) {
            // Null data, or data without an account, becomes a failed task.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult rethrows a failed task's ApiException, which the catch below turns
                // into a failed trigger.
                task.getResult(ApiException::class.java)?.let {
                    onSuccess.invoke(it)
                }
            } catch (e: ApiException) {
                Timber.e(e)
                // The error is logged before the trigger is marked failed.
                trigger.fail()
            }
        }
    }
}
