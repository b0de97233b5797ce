package com.torberex.menu.translation.feature.auth.presentation.signup

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launchNamed
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.exception.BaseException
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.auth.domain.CheckEmailLandUseCase
import com.torberex.menu.translation.feature.auth.domain.FindUsernameUseCase
import com.torberex.menu.translation.feature.auth.domain.PostPushInfoUseCase
import com.torberex.menu.translation.feature.auth.domain.SubmitAuthUseCase
import com.torberex.menu.translation.feature.auth.presentation.model.SignUpArguments
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByTypeUseCase
import device.CheckSystemLanguageUpdatedUseCase
import device.GetPushTokenUseCase
import device.GetSystemLanguageCodeUseCase
import app.data.TermsType
import app.deeplink.DeepLink
import user.GetMeUseCase

class SignUpViewModel(
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
    private val getLanguageByCodeUseCase: GetLanguageUseCase,
    private val checkSystemLanguageUpdatedUseCase: CheckSystemLanguageUpdatedUseCase,
    private val getLanguageByTypeUseCase: GetLanguagesByTypeUseCase,
    private val hasExistEmailUseCase: CheckEmailLandUseCase,
    private val hasExistUsernameUseCase: FindUsernameUseCase,
    private val postSignUpUseCase: SubmitAuthUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val postPushInfoUseCase: PostPushInfoUseCase,
) : MVIViewModel<SignUpIntent, SignUpEffect, SignUpState>() {

    override fun createInitialState() = SignUpState()

    override suspend fun processIntent(intent: SignUpIntent) {
        when (intent) {
            is SignUpIntent.ViewCreated -> {
                processInit(intent.args)
            }

            is SignUpIntent.EmailChanged -> {
                // The email must be stored before the check starts, because the check reads it
                // from state.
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
                setState { copy(selectedLanguage = intent.local) }
            }

            is SignUpIntent.AllowAgeChanged -> {
                setState { copy(isAllowAgeTerms = intent.checked) }
            }

            is SignUpIntent.AllowAllChanged -> {
                // An unchanged value leaves state untouched.
                if (state.isAllowAllTerms != intent.checked) {
                    setState { copy(isAllowAllTerms = intent.checked) }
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
                processSignUp()
            }

            SignUpIntent.CloseClicked -> {
                setEffect { SignUpEffect.CloseScreen }
            }

            SignUpIntent.ServiceTermsClicked -> {
                processTerms(TermsType.Service)
            }

            // Privacy and third-party clicks both open the Privacy terms.
            SignUpIntent.PrivacyTermsClicked,
            SignUpIntent.ThirdTermsClicked -> {
                processTerms(TermsType.Privacy)
            }

            SignUpIntent.BackClicked -> {
                setState { copy(visibleTermsDetail = false) }
            }

            SignUpIntent.TermsChange -> {
                setState { copy(isAllowAllTerms = !isAllowAllTerms) }
            }

            SignUpIntent.AgeTermsClicked -> {
                setState { copy(isAllowAgeTerms = !isAllowAgeTerms) }
            }

            SignUpIntent.EventPushClicked -> {
                setState { copy(isAllowEventPush = !isAllowEventPush) }
            }

            SignUpIntent.RetryClicked -> {
                setState { copy(errorMessage = null) }
            }

            SignUpIntent.LoginLinkClicked -> {
                setState { copy(visibleLoginGuide = true) }
            }

            SignUpIntent.TermsDetailClicked -> {
                setState { copy(visibleTermsDetail = true) }
            }
        }

        // Validation runs after the handler above, so it sees the field or flag that intent just
        // changed. Only intents marked Validatable trigger it.
        if (intent is SignUpIntent.Validatable) {
            processValidationCheck()
        }
    }

    private fun processInit(args: SignUpArguments) {
        setState { copy(providerToken = args.providerToken) }
        launchSafely {
            val systemLanguage = getSystemLanguage()
            setState { copy(selectedLanguage = systemLanguage) }
        }.onError { setState { copy(visibleProgressBar = false) } }
    }

    private fun processEmailExistCheck() {
        // The email is read from the state at launch time, not at request time.
        state.run {
            launchNamed("processEmailExistCheck") {
                // Clear the old message first so a previous error doesn't linger. Only an Error
                // result sets it again, so success leaves the field clean.
                setState { copy(emailErrorMessage = null) }
                val result = hasExistEmailUseCase(CheckEmailLandUseCase.Params(email))
                if (result is Result2.Error) {
                    // The failure is wrapped in BaseException so its message can be shown under
                    // the field.
                    val exception = BaseException(result.exception)
                    setState { copy(emailErrorMessage = exception.message) }
                }
            }
        }
    }

    /**
     * Same flow as the email check, applied to the id.
     */
    private fun processIdExistCheck() {
        state.run {
            launchNamed("processIdExistCheck") {
                setState { copy(idErrorMessage = null) }
                val result = hasExistUsernameUseCase(FindUsernameUseCase.Params(id))
                if (result is Result2.Error) {
                    val exception = BaseException(result.exception)
                    setState { copy(idErrorMessage = exception.message) }
                }
            }
        }
    }

    private fun processSignUp() {
        // The progress bar is reset only on error; on success it stays visible until the
        // navigation effect.
        launchSafely {
            setState { copy(visibleProgressBar = true) }
            // The fields are read once from this state, so edits made during the request don't
            // change what is sent.
            val currentState = state
            // The id field is sent under the "username" key.
            executeSignUp(
                mapOf(
                    "email" to currentState.email,
                    "username" to currentState.id,
                    "password" to currentState.password,
                )
            )
        }.onError { setState { copy(visibleProgressBar = false) } }
    }

    private fun processTerms(termsType: TermsType) {
        launchSafely {
            setEffect { SignUpEffect.ShowTerms(termsType) }
        }
    }

    /**
     * Sign-up needs non-blank email, id and password plus the age, service and privacy terms. The
     * third-party, optional privacy and event push flags don't count.
     */
    private fun processValidationCheck() {
        setState {
            copy(
                isSignUpEnabled = email.isNotBlank() && id.isNotBlank() && password.isNotBlank() &&
                    isAllowAgeTerms && isAllowServiceTerms && isAllowPrivacyTerms
            )
        }
    }

    /**
     * An Error result is thrown rather than returned, so a failed sign-up never reaches the
     * sign-in check.
     */
    private suspend fun executeSignUp(params: Map<String, Any>) {
        when (val result = postSignUpUseCase(SubmitAuthUseCase.Params(params))) {
            is Result2.Success -> Unit
            is Result2.Error -> throw result.exception
        }
        processSignInCheck()
    }

    /**
     * Two steps: the device language code, then the language for that code. A failure in either
     * throws, so selectedLanguage keeps its previous value.
     */
    private suspend fun getSystemLanguage() = run {
        val code = when (val result = getSystemLanguageCodeUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Error -> throw result.exception
        }
        when (val result = getLanguageByCodeUseCase(GetLanguageUseCase.Params(code))) {
            is Result2.Success -> result.data
            is Result2.Error -> throw result.exception
        }
    }

    /**
     * Order matters: the user is fetched first because the language check needs
     * me.systemLanguageCode.
     */
    private suspend fun processSignInCheck() {
        val me = when (val result = getMeUseCase(Unit)) {
            is Result2.Success -> result.data
            is Result2.Error -> throw result.exception
        }
        val pushToken = when (val result = getPushTokenUseCase(Unit)) {
            is Result2.Success -> result.data.value
            is Result2.Error -> throw result.exception
        }
        // This result isn't checked, so a failed push registration doesn't block navigation.
        postPushInfoUseCase(PostPushInfoUseCase.Params(pushToken))

        val isSystemLanguageUpdated = when (
            val result = checkSystemLanguageUpdatedUseCase(
                CheckSystemLanguageUpdatedUseCase.Params(me.systemLanguageCode)
            )
        ) {
            is Result2.Success -> result.data.value
            is Result2.Error -> throw result.exception
        }

        // An updated system language leads to the language setting, otherwise straight home
        val deepLink = when (isSystemLanguageUpdated) {
            true -> DeepLink.LanguageSetting(true)
            false -> DeepLink.Home(true)
        }
        val effect = SignUpEffect.NavigateTo(deepLink) { }
        setEffect { effect }
    }
}
