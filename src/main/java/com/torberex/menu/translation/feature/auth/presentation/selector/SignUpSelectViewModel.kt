package com.torberex.menu.translation.feature.auth.presentation.selector

import android.net.Uri
import app.params.SnsAuth
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.exception.BaseException
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.domain.LoginUseCase
import com.torberex.menu.translation.feature.auth.domain.PostPushInfoUseCase
import com.torberex.menu.translation.feature.auth.presentation.model.SignType
import user.GetMeUseCase
import language.CheckSystemLanguageUpdatedUseCase
import usecase.GetPushTokenUseCase

/**
 * Turns sign-up selection intents into changes to the progress bar flag and into one-off effects
 * for navigation, dialogs and toasts. SNS login results arrive through authTrigger, not through
 * intents.
 */
class SignUpSelectViewModel(
    private val checkSystemLanguageUpdatedUseCase: CheckSystemLanguageUpdatedUseCase,
    private val postSignInUseCase: LoginUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val postPushInfoUseCase: PostPushInfoUseCase
) : MVIViewModel<SignUpSelectIntent, SignUpSelectState, SignUpSelectEffect>() {

    override fun initialState() = SignUpSelectState()

    override suspend fun handleIntent(intent: SignUpSelectIntent) {
        when(intent) {
            SignUpSelectIntent.EmailSignUpClicked -> {
                // Choosing e-mail sign-up only closes this screen, and no sign-in runs here.
                setEffect { SignUpSelectEffect.CloseScreen }
            }
            is SignUpSelectIntent.SnsTypeClicked -> {
                // Clicking an SNS type starts its login. Progress and sign-in follow from the
                // SnsAuth callbacks below.
                intent.auth.login(authTrigger)
            }
            SignUpSelectIntent.Init -> {
                launchSafely {
                    reduceState { copy(visibleProgressBar = true) }

                    // Each step throws on Result2.Failure, so a failure skips the remaining steps
                    // and no navigation happens.
                    val me = when (val result = getMeUseCase(Unit)) {
                        is Result2.Success -> result.data
                        is Result2.Failure -> throw result.exception
                    }
                    // The push token is fetched after the user lookup, so a failed lookup never
                    // fetches or posts a token.
                    val pushToken = when (val result = getPushTokenUseCase(Unit)) {
                        is Result2.Success -> result.data
                        is Result2.Failure -> throw result.exception
                    }
                    // The returned value is not read, so the language check below runs whatever
                    // this call returns.
                    postPushInfoUseCase(PostPushInfoUseCase.Params(
                        deviceToken = pushToken.value
                    ))
                    // Compares against the systemLanguageCode from the getMe result, and the
                    // Boolean is unwrapped from result.data.value.
                    val isSysLangUpdated = when (val result = checkSystemLanguageUpdatedUseCase(
                        CheckSystemLanguageUpdatedUseCase.Params(me.systemLanguageCode)
                    )) {
                        is Result2.Success -> result.data.value
                        is Result2.Failure -> throw result.exception
                    }

                    // A changed system language goes through the splash screen again
                    val deepLink = if(isSysLangUpdated) {
                        Uri.parse("menutranslation://splash/false/false")
                    } else {
                        Uri.parse("menutranslation://home/false")
                    }
                    // Reached only when all the steps above succeed, and the chosen URI goes to
                    // the screen as a NavigateUri effect.
                    setEffect { SignUpSelectEffect.NavigateUri(deepLink) }
                }.invokeOnCompletion {
                    // Runs when the launched job ends, whether it succeeded, failed or was
                    // cancelled, so the flag set at the start is cleared even when a step throws.
                    reduceState { copy(visibleProgressBar = false) }
                }
            }
            SignUpSelectIntent.TermsClicked -> {
                setEffect { SignUpSelectEffect.Retry }
            }
        }
    }

    private val authTrigger = object: SnsAuth.Listener {
        // Shows the progress bar while the provider's own flow runs, and onAuthCompleted or
        // onAuthFailed hides it again.
        override fun onAuthStarted() {
            reduceState { copy(visibleProgressBar = true) }
        }

        override fun onAuthCompleted(
            signType: SignType,
            paramsForSignIn: LinkedHashMap<String, String>?,
            paramsForSignUp: LinkedHashMap<String, String>?,
            userName: String,
            email: String
        ) {
            launchSafely {
                // The bar is hidden before the server sign-in starts, so that call runs without
                // it.
                reduceState { copy(visibleProgressBar = false) }
                // Signs in with the provider's sign-in params. Only a 404 from the server runs the
                // lambda below, which sends the user to SNS sign-up with the sign-up params,
                // turning null into an empty map.
                signIn(
                    isSns = true,
                    params = paramsForSignIn
                ) {
                    setEffect { SignUpSelectEffect.NavigateSignUpBySns(signType, paramsForSignUp.orEmpty(), userName, email) }
                }
            }
        }

        // Only hides the progress bar, and no message or effect is emitted.
        override fun onAuthFailed() {
            reduceState { copy(visibleProgressBar = false) }
        }
    }

    /**
     * Shared sign-in step: success emits Dismiss, and failures are sorted by BaseException.code.
     * signInError defaults to null, so a caller that omits it gets no reaction to a 404.
     */
    private suspend fun signIn(
        isSns: Boolean,
        params: Map<String, String>?,
        signInError: (() -> Unit)? = null
    ) {
        // A null params map is sent as an empty map.
        postSignInUseCase(LoginUseCase.Params(
            params = params.orEmpty(),
            isSns = isSns
        )).handleResult(
            onComplete = {
                setEffect { SignUpSelectEffect.Dismiss }
            },
            onError = { throwable ->
                val e = BaseException(throwable)
                when(e.code) {
                    404 -> {
                        signInError?.invoke()
                    } else -> {
                        // Code 1112 gets a dialog instead of a toast. Its "forgot" button emits
                        // NavigateBack, and no listener is set here for "cancel". For example,
                        // code 1112 leads to the dialog, while code 500 leads to a toast of
                        // e.message.
                        if (e.code == 1112) {
                            DialogSpecBuilder().apply {
                                    message = e.message
                                    positiveText = LangSet["forgot"]
                                    setPositiveClicked(DialogButtonClickListener {
                                        setEffect { SignUpSelectEffect.NavigateBack }
                                    })
                                    negativeText = LangSet["cancel"]
                                }.toAlertDialogSpec().let {
                                    setEffect { SignUpSelectEffect.ShowAlert(it) }
                                }
                            // Returning from the onError lambda skips the toast below, so a 1112
                            // error never shows both.
                            return@handleResult
                        }
                        // Every other non-404 code ends here and shows the exception's message as
                        // a toast.
                        showToast { e.message }
                    }
                }
            }
        )
    }
}
