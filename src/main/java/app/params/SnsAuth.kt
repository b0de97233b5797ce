package app.params

import android.content.Intent
import com.torberex.menu.translation.feature.auth.presentation.model.SignType

/**
 * One SNS sign-in provider. login starts the provider's flow; its progress and result reach the
 * listener through the Trigger handed to authorize.
 */
interface SnsAuth {
    val signType: SignType

    fun authorize(trigger: Trigger)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun login(listener: Listener) = authorize(Trigger(listener))

    interface Listener {
        fun onAuthStarted()

        fun onAuthCompleted(
            signType: SignType,
            paramsForSignIn: LinkedHashMap<String, String>?,
            paramsForSignUp: LinkedHashMap<String, String>?,
            userName: String,
            email: String
        )

        fun onAuthFailed()
    }

    /**
     * Passes a provider's start, completion (push params for sign-in, session params for sign-up)
     * and failure on to the listener.
     */
    class Trigger(private val listener: Listener) {
        fun start() = listener.onAuthStarted()

        fun complete(
            signType: SignType,
            paramsForSignIn: LinkedHashMap<String, String>,
            paramsForSignUp: LinkedHashMap<String, String>,
            userName: String,
            email: String
        ) = listener.onAuthCompleted(signType, paramsForSignIn, paramsForSignUp, userName, email)

        fun fail() = listener.onAuthFailed()

        fun onAuthStarted() = start()

        fun onAuthSucceeded(
            signType: SignType,
            preRegisterParams: LinkedHashMap<String, String>,
            loginParams: LinkedHashMap<String, String>,
            snsId: String,
            email: String
        ) = complete(signType, preRegisterParams, loginParams, snsId, email)

        fun onAuthFailed() = fail()
    }
}
