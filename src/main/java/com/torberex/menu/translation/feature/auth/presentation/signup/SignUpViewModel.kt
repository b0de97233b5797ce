/*
 * Drives the sign-up screen as an MVI view model. processIntent handles each SignUpIntent from the
 * view and either updates the immutable SignUpState through copy-based setState calls or emits
 * one-off SignUpEffects. Editing the email or id starts a background check for an existing
 * account, and terms-related intents then re-run validation. Initialisation applies the screen
 * arguments, loads the native languages and preselects the system language. After a successful
 * submission the profile is fetched, the push token is registered, and the screen navigates by
 * deep link to splash or home.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launchNamed
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.base.onError
import com.torberex.menu.translation.core.exception.BaseException
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.auth.domain.CheckEmailLandUseCase
import com.torberex.menu.translation.feature.auth.domain.FindUsernameUseCase
import com.torberex.menu.translation.feature.auth.domain.PostPushInfoUseCase
import com.torberex.menu.translation.feature.auth.domain.SubmitAuthUseCase
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByTypeUseCase
import language.CheckSystemLanguageUpdatedUseCase
import usecase.GetPushTokenUseCase
import language.GetSystemLanguageCodeUseCase
import app.data.TermsType
import app.deeplink.DeepLink
import user.GetMeUseCase

class SignUpViewModel(
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
    private val getLanguageByCodeUseCase: GetLanguageUseCase,
    private val checkSystemLanguageUpdatedUseCase: CheckSystemLanguageUpdatedUseCase,
    internal val getLanguageByTypeUseCase: GetLanguagesByTypeUseCase,
    internal val hasExistEmailUseCase: CheckEmailLandUseCase,
    internal val hasExistUsernameUseCase: FindUsernameUseCase,
    private val postSignUpUseCase: SubmitAuthUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val postPushInfoUseCase: PostPushInfoUseCase,
) : MVIViewModel<SignUpIntent, SignUpState, SignUpEffect>() {

    override fun createInitialState() = SignUpState()

    /**
     * Handles one intent. State changes happen inside the when, so the validation pass at the end
     * already sees the updated state.
     */
    override suspend fun processIntent(intent: SignUpIntent) {
        when (intent) {
            is SignUpIntent.ViewCreated -> {
                processInit(intent.args)
            }

            is SignUpIntent.EmailChanged -> {
                // The email is stored before the check starts, so the existence check reads the
                // new value from state.
                setState { copy(email = intent.email) }
                processEmailExistCheck()
            }

            is SignUpIntent.IdChanged -> {
                setState { copy(id = intent.id) }
                processIdExistCheck()
            }

            is SignUpIntent.PasswordChanged -> {
                setState { copy(password = intent.password) }
            }

            is SignUpIntent.NativeLanguageSelected -> {
                setState(SignUpViewModelProcessIntent5(intent))
            }

            is SignUpIntent.AllowAgeChanged -> {
                setState { copy(isAllowAgeTerms = intent.checked) }
            }

            is SignUpIntent.AllowAllChanged -> {
                // Skips the update when the box already has the requested value, so repeated equal
                // events do not reapply the all-terms reducer.
                if (state.isAllowAllTerms != intent.checked) {
                    setState(SignUpViewModelProcessIntent6_1(intent))
                }
            }

            is SignUpIntent.AllowServiceChanged -> {
                setState { copy(isAllowServiceTerms = intent.checked) }
            }

            is SignUpIntent.AllowPrivacyChanged -> {
                setState { copy(isAllowPrivacyTerms = intent.checked) }
            }

            is SignUpIntent.AllowPrivacyOptionalChanged -> {
                setState { copy(isAllowPrivacyOptionalTerms = intent.checked) }
            }

            is SignUpIntent.AllowThirdChanged -> {
                setState { copy(isAllowThirdTerms = intent.checked) }
            }

            is SignUpIntent.AllowEventChanged -> {
                setState { copy(isAllowEventPush = intent.checked) }
            }

            SignUpIntent.SignUpSubmitted -> {
                // Submission runs in a coroutine. Any failure thrown from performSignUp goes to
                // onSignUpError instead of propagating out of processIntent.
                launchSafely { performSignUp() }.onError { onSignUpError(it) }
            }

            SignUpIntent.ServiceTermsClicked -> {
                processTerms(TermsType.Service)
            }

            SignUpIntent.PrivacyTermsClicked,
            SignUpIntent.ThirdTermsClicked -> {
                processTerms(TermsType.Privacy)
            }

            SignUpIntent.AllTermsTextClicked -> {
                setState(SignUpViewModelProcessIntent14)
            }

            SignUpIntent.ServiceTextClicked -> {
                setState(SignUpViewModelProcessIntent15)
            }

            SignUpIntent.PrivacyTextClicked -> {
                setState(SignUpViewModelProcessIntent16)
            }

            SignUpIntent.PrivacyOptionalTextClicked -> {
                setState(SignUpViewModelProcessIntent17)
            }

            SignUpIntent.ThirdTextClicked -> {
                setState(SignUpViewModelProcessIntent18)
            }

            SignUpIntent.AgeTermsClicked -> {
                // Tapping the label flips the stored value, because this intent carries no checked
                // flag of its own.
                setState { copy(isAllowAgeTerms = !isAllowAgeTerms) }
            }

            SignUpIntent.EventPushClicked -> {
                setState { copy(isAllowEventPush = !isAllowEventPush) }
            }

            SignUpIntent.LoginLinkClicked -> {
                setEffect(SignUpViewModelProcessIntent13)
            }
        }

        // Runs for every TermsChange intent, after its branch above, so validation reflects the
        // new checkbox values.
        if (intent is SignUpIntent.TermsChange) {
            processValidationCheck()
        }
    }

    private fun processInit(args: SignUpArguments) {
        // The argument reducer runs synchronously before the coroutine starts, so the initial
        // state is in place while languages load.
        reduceState(InitStateReducer(args))
        launchSafely {
            // Native languages load before the system language is resolved. If either step throws,
            // no language is selected and the error handler hides the progress bar.
            loadNativeLanguages()
            val systemLanguage = getSystemLanguage()
            setState { copy(selectedLanguage = systemLanguage) }
        }.onError { setState { copy(visibleProgressBar = false) } }
    }

    private fun processEmailExistCheck() {
        state.run {
            // The block receives the state snapshot taken when this method was called (this@run),
            // not whatever state holds once the coroutine runs.
            launchNamed("processEmailExistCheck") {
                checkEmailExists(this@run)
            }
        }
    }

    private fun processIdExistCheck() {
        state.run {
            launchNamed("processIdExistCheck") {
                checkIdExists(this@run)
            }
        }
    }

    private fun processSignUp() {
        launchSafely {
            setState { copy(visibleProgressBar = true) }
            val currentState = state
            executeSignUp(
                mapOf(
                    "email" to currentState.email,
                    "username" to currentState.id,
                    "password" to currentState.password,
                )
            )
        }.onError { setState { copy(visibleProgressBar = false) } }
    }

    /**
     * Turns a Failure from the sign-up call into a thrown exception, so processSignInCheck runs
     * only after a Success. The params map goes to SubmitAuthUseCase.Params unchanged.
     */
    internal suspend fun executeSignUp(params: Map<String, String>) {
        when (val result = postSignUpUseCase(SubmitAuthUseCase.Params(params))) {
            is Result2.Success -> Unit
            is Result2.Failure -> throw result.exception
        }
        processSignInCheck()
    }

    /**
     * Resolves the device language in two steps: first the system code, then the language for that
     * code. A Success carrying null data becomes a NoSuchElementException naming the code, and any
     * Failure rethrows its exception.
     */
    internal suspend fun getSystemLanguage() = run {
        val code = when (val result = getSystemLanguageCodeUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> throw result.exception
        }
        when (val result = getLanguageByCodeUseCase(GetLanguageUseCase.Params(code))) {
            is Result2.Success -> result.data ?: throw NoSuchElementException("No language for code $code")
            is Result2.Failure -> throw result.exception
        }
    }

    /**
     * Runs after sign-up. If fetching the profile, the push token or the language check fails, it
     * throws and stops before any navigation effect is emitted.
     */
    private suspend fun processSignInCheck() {
        val me = when (val result = getMeUseCase(Unit)) {
            is Result2.Success -> result.data
            is Result2.Failure -> throw result.exception
        }
        val pushToken = when (val result = getPushTokenUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> throw result.exception
        }
        // The returned result is not inspected, so a failed push registration does not stop the
        // flow.
        postPushInfoUseCase(PostPushInfoUseCase.Params(pushToken))

        // Checks the systemLanguageCode from the profile fetched just above.
        val isSystemLanguageUpdated = when (
            val result = checkSystemLanguageUpdatedUseCase(
                CheckSystemLanguageUpdatedUseCase.Params(me.systemLanguageCode)
            )
        ) {
            is Result2.Success -> result.data.value
            is Result2.Failure -> throw result.exception
        }

        // An updated system language goes through the splash screen again, otherwise straight home
        val deepLink = when (isSystemLanguageUpdated) {
            // For example, a Success whose value is true leads to DeepLink.Splash(true), and false
            // leads to DeepLink.Home(true).
            true -> DeepLink.Splash(true)
            false -> DeepLink.Home(true)
        }
        val effect = SignUpEffect.NavigateDeepLink(deepLink, SignUpViewModelProcessSignInCheckEffect1)
        setEffect(SignUpViewModelProcessSignInCheck2(effect))
    }
}
