package com.torberex.menu.translation.feature.auth.presentation.sns

import android.app.Activity
import android.content.Intent
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.measurement.internal.x_2
import l6.m_2
import app.params.BaseRequestParams
import app.params.SnsAuth

class GoogleAuth(
    tId: String,
    deviceToken: String,
    languageId: Int,
    private val activity: Activity,
    private val signInClient: k6.a_2
) : BaseRequestParams(
    languageId, tId, deviceToken
) {

    private val googleSignType = SignType.GOOGLE()
    /**
     * Set in authorize. A result with request code 1 before authorize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onSuccess: (googleAccount: GoogleSignInAccount) -> Unit
    private lateinit var trigger: SnsAuth.Trigger

    override fun authorize(trigger: SnsAuth.Trigger) {
        this.trigger = trigger

        // A null id or token becomes the text "null" through toString. A missing name or email is
        // passed on as an empty string.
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

        // Pick the sign-in intent that matches the client's sign-in mode
        val mode = signInClient.e() - 1
        val context = signInClient.a
        val options = signInClient.d as GoogleSignInOptions
        // e() is shifted down by one, so e() of 4 keeps the intent as built. Mode 2 and every
        // other value overwrite its action.
        val passedIntent = when (mode) {
            2 -> {
                m_2.a.a("getFallbackSignInIntent()")
                m_2.a(context, options).also {
                    it.action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                }
            }
            3 -> {
                m_2.a(context, options)
            }
            else -> {
                m_2.a.a("getNoImplementationSignInIntent()")
                m_2.a(context, options).also {
                    it.action = "com.google.android.gms.auth.NO_IMPL"
                }
            }
        }

        // Request code 1 must match the check in onActivityResult.
        activity.startActivityForResult(
            passedIntent,
            1
        )
    }

    override fun signType(): SignType = googleSignType

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes are ignored, so results of other flows on the activity pass through
        // untouched.
        if (requestCode == 1) {
            // Null data, or data without an account, counts as a failure. The failure uses the
            // status from the intent, or Status.y when none is present.
            val signInRes = if (data == null) {
                k6.b_2(null, Status.y)
            } else {
                val statusFromIntent = data.getParcelableExtra<Status>("googleSignInStatus")
                val accountFromIntent = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                if (accountFromIntent == null) {
                    k6.b_2(null, statusFromIntent ?: Status.y)
                } else {
                    k6.b_2(accountFromIntent, Status.RESULT_SUCCESS)
                }
            }
            val status = signInRes.c
            val account = signInRes.s
            // Success needs both a status code of zero or less and an account. Anything else
            // becomes a failed task.
            val task = if (status.statusCode <= 0 && account != null) {
                t7.l_2.e(account)
            } else {
                t7.l_2.d<GoogleSignInAccount>(x_2.F(status))
            }
            try {
                // A failed task throws ApiException here, which is reported and ends in
                // trigger.fail(). A null result calls neither onSuccess nor fail.
                task.i(ApiException::class.java)?.let {
                    onSuccess.invoke(it)
                }
            } catch (e: ApiException) {
                uc.a_2.a.c(e)
                trigger.fail()
            }
        }
    }
}
