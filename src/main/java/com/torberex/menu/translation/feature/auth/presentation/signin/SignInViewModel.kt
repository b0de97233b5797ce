/*
 * Runs the sign-in screen: it turns intents from the view (field edits, button taps, social
 * sign-in, session check) into state updates and one-shot effects. Password login fetches a
 * checksum, builds a parameter map, encrypts the password with that checksum and adds the native
 * language id before calling signIn. Social sign-in goes through the authTrigger listener into the
 * same signIn, with a fallback to social sign-up. CheckSignIn loads the current user, registers
 * the push token and picks a deep link. The long-running branches show the progress bar when they
 * start and clear it in invokeOnCompletion.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin

import android.net.Uri
import android.text.TextUtils
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.core.Result2 as Result
import com.torberex.menu.translation.core.base.launchCatching
import com.torberex.menu.translation.core.exception.BaseException
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.lang
import com.torberex.menu.translation.feature.auth.domain.GetAuthCheckSumUseCase
import com.torberex.menu.translation.feature.auth.domain.LoginUseCase
import com.torberex.menu.translation.feature.auth.domain.PostPushInfoUseCase
import com.torberex.menu.translation.feature.auth.ext.encryptByAES
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase
import app.params.SnsAuth
import language.CheckSystemLanguageUpdatedUseCase
import usecase.GetPushTokenUseCase
import language.GetSystemLanguageCodeUseCase
import user.GetMeUseCase
import app.media.InputValidator

class SignInViewModel(
    private val getAuthCheckSumUseCase: GetAuthCheckSumUseCase,
    private val postSignInUseCase: LoginUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
    private val checkSystemLanguageUpdatedUseCase: CheckSystemLanguageUpdatedUseCase,
    private val getLanguageByCodeUseCase: GetLanguageUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val postPushInfoUseCase: PostPushInfoUseCase
) : MVIViewModel<SignInIntent, SignInState, SignInEffect>() {

    /**
     * Listener handed to the social auth object on SnsSignInClicked. Start and failure only toggle
     * the progress bar, and completion forwards the collected parameters to signIn.
     */
    private val authTrigger = object : SnsAuth.Listener {
        override fun onAuthFailed() {
            setState { copy(visibleProgressBar = false) }
        }

        override fun onAuthStarted() {
            setState { copy(visibleProgressBar = true) }
        }

        override fun onAuthCompleted(
            signType: SignType,
            paramsForSignIn: LinkedHashMap<String, String>?,
            paramsForSignUp: LinkedHashMap<String, String>?,
            userName: String,
            email: String
        ) {
            // Runs in a coroutine because signIn suspends. The spinner is hidden first because the
            // social auth step has already finished.
            launchCatching {
                setState { copy(visibleProgressBar = false) }

                // The fallback lambda runs only for error code 404. It opens social sign-up with
                // the sign-up parameters, using an empty map when they are null.
                signIn(
                    isSns = true,
                    params = paramsForSignIn,
                    signInError = {
                        setEffect {
                            SignInEffect.NavigateSignUpBySns(
                                signType = signType,
                                params = paramsForSignUp.orEmpty(),
                                id = userName,
                                email = email
                            )
                        }
                    }
                )
            }
        }
    }

    override suspend fun processIntent(intent: SignInIntent) {
        when (intent) {
            is SignInIntent.IdChanged -> {
                setState { copy(id = intent.id) }
                // Runs as a separate reducer after the copy, so validate receives the state that
                // already holds the new id.
                setState {
                    validate(this)
                }
            }

            is SignInIntent.PasswordChanged -> {
                setState { copy(password = intent.password) }
                setState {
                    validate(this)
                }
            }

            is SignInIntent.SnsTypeClicked -> {
                // The auth object comes with the intent. This view model only supplies the
                // listener that receives its callbacks.
                intent.auth.login(authTrigger)
            }

            SignInIntent.LoginClicked -> {
                launchCatching {
                    setState { copy(visibleProgressBar = true) }
                    // A failed checksum fetch is rethrown, which ends the block before signIn. The
                    // invokeOnCompletion handler below still hides the spinner.
                    val checkSum = when (val result = getAuthCheckSumUseCase(Unit)) {
                        is Result.Success -> result.data.checkSum
                        is Result.Failure -> throw result.exception
                    }
                    // Reads id and password after the checksum call returns, so any edits made
                    // during the fetch are included.
                    val currentState = stateFlow.value

                    val signData = LinkedHashMap<String, String>()
                    val idInString = currentState.id
                    // Checks run in order, so an "@" wins: "12@34" is sent as email. A value of
                    // digits only is sent as tel, and anything else as username.
                    if (idInString.contains("@")) {
                        signData["email"] = idInString
                    } else if (TextUtils.isDigitsOnly(idInString)) {
                        // Digits-only ids are sent as a phone number with a fixed calling code
                        signData["tel"] = idInString
                        signData["country_calling_code"] = "82"
                    } else {
                        signData["username"] = idInString
                    }
                    // The password is encrypted with the checksum, and the same checksum is sent
                    // alongside it in the map.
                    signData["password"] =
                        currentState.password.encryptByAES(checkSum)
                    signData["keep"] = "y"
                    signData["checksum"] = checkSum
                    // getSystemLanguage throws when the code cannot be resolved, which aborts the
                    // login request.
                    signData["native_lang_id"] =
                        getSystemLanguage().id.toString()

                    signIn(false, signData)
                }.invokeOnCompletion {
                    setState { copy(visibleProgressBar = false) }
                }
            }

            SignInIntent.SignUpClicked -> {
                setEffect { SignInEffect.NavigateSignUp }
            }

            SignInIntent.ForgotPasswordClicked -> {
                setEffect { SignInEffect.NavigateForgotPassword }
            }

            SignInIntent.CheckSignIn -> {
                launchCatching {
                    setState { copy(visibleProgressBar = true) }
                    // A failed user fetch is rethrown, so no navigation effect is emitted.
                    val me = when (val result = getMeUseCase(Unit)) {
                        is Result.Success -> result.data
                        is Result.Failure -> throw result.exception
                    }
                    val pushToken = when (val result = getPushTokenUseCase(Unit)) {
                        is Result.Success -> result.data.value
                        is Result.Failure -> throw result.exception
                    }
                    // The result of this call is ignored, so a failed push registration does not
                    // stop navigation.
                    postPushInfoUseCase(PostPushInfoUseCase.Params(pushToken))

                    // Compares the user's stored language code against the system language to
                    // choose the destination below.
                    val isSystemLanguageUpdated = when (
                        val result = checkSystemLanguageUpdatedUseCase(
                            CheckSystemLanguageUpdatedUseCase.Params(me.systemLanguageCode)
                        )
                    ) {
                        is Result.Success -> result.data.value
                        is Result.Failure -> throw result.exception
                    }
                    // Go through the splash screen when the system language was updated, otherwise straight home
                    val deepLink = if (isSystemLanguageUpdated) {
                        Uri.parse("menutranslation://splash/false/false")
                    } else {
                        Uri.parse("menutranslation://home/false")
                    }
                    setEffect { SignInEffect.NavigateByDeepLink(deepLink) }
                }.invokeOnCompletion {
                    setState { copy(visibleProgressBar = false) }
                }
            }
        }
    }

    /**
     * Pure function. Login is enabled only when the id is non-blank, passes
     * InputValidator.isValidUserId and the password is non-empty. For example, id "   " gives
     * false without calling the validator, while a password of a single space counts as non-empty.
     */
    private fun validate(currentState: SignInState): SignInState {
        val userId = currentState.id

        val isUserIdReady = if (userId.isBlank()) {
            false
        } else {
            InputValidator.isValidUserId(userId)
        }

        val isReady = isUserIdReady && currentState.password.isNotEmpty()

        return currentState.copy(isBtnLoginEnabled = isReady)

    }

    private suspend fun signIn(
        isSns: Boolean = false,
        params: Map<String, String>?,
        signInError: (() -> Unit)? = null
    ) {
        // Null params become an empty map. The error callback wraps the failure in BaseException
        // and branches on its code, and the success callback emits NavigateMain.
        postSignInUseCase(LoginUseCase.Params(params.orEmpty(), isSns)).onComplete(
            doOnError = {
                val exception = BaseException(it)
                when (exception.code) {
                    // Password login passes no callback, so a 404 there produces no effect at all.
                    404 -> {
                        signInError?.invoke()
                    }
                    // Shows a dialog with the server message, a localized "forgot" button that
                    // opens password recovery, and a cancel button.
                    1112 -> {
                        val alertDialogSpec = DialogSpecBuilder().apply {
                            this.message = exception.message
                            this.positiveText = "forgot".lang()
                            setPositiveClicked(DialogButtonClickListener {
                                setEffect { SignInEffect.NavigateForgotPassword }
                            })
                            this.negativeText = "cancel".lang()
                        }.toAlertDialogSpec()
                        setEffect { SignInEffect.ShowAlert(alertDialogSpec) }
                    }
                    else -> {
                        // Any other error code is shown as a toast with the exception message.
                        showToast { exception.message }
                    }
                }
            }
        ) {
            setEffect { SignInEffect.NavigateMain }
        }
    }

    override fun initialState() = SignInState()

    /**
     * Resolves the system language in two steps: first the code, then the Language for that code.
     * A failure at either step is rethrown, and a successful lookup with null data becomes
     * NoSuchElementException.
     */
    suspend fun getSystemLanguage(): Language {
        return when (val result = getSystemLanguageCodeUseCase(Unit)) {
            is Result.Success -> {
                when (val language = getLanguageByCodeUseCase(GetLanguageUseCase.Params(result.data.value))) {
                    is Result.Success -> language.data
                        ?: throw NoSuchElementException("No language for code ${result.data.value}")
                    is Result.Failure -> throw language.exception
                }
            }
            is Result.Failure -> throw result.exception
        }
    }
}
