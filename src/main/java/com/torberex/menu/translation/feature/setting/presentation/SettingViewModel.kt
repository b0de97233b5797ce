/*
 * Drives the settings screen as an MVI view model. processIntent routes each SettingEvent to a
 * handler that either posts a one-shot SettingEffect at once or launches a coroutine that calls
 * use cases and then updates SettingState or posts an effect. processInit fills the state by
 * loading the user, their notification setting, the system language and the license, and it maps
 * the License2 variant into a displayable License. Most handlers first resolve the current system
 * language through getSystemLanguage, because links, titles and comparisons depend on its code or
 * id. Lookups go through getOrThrow, so a failed Result2 ends a handler by throwing inside
 * launchSafely.
 */
package com.torberex.menu.translation.feature.setting.presentation

import domain.usecase.account.GetNotificationSettingUseCase
import domain.usecase.account.UpdateNotificationSettingUseCase
import domain.usecase.account.UpdateSettingsUseCase
import ads.UpdateAdsLastShownTimeUseCase
import domain.usecase.fcm.RegisterDeviceUseCase
import domain.usecase.fcm.SendVerificationEmailUseCase
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.DialogButtonClickListener
import com.torberex.menu.translation.core.DialogConfig
import com.torberex.menu.translation.core.DialogSpecBuilder
import com.torberex.menu.translation.core.Language
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.toAlertDialogSpec
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.model.LanguageDisplayType
import com.torberex.menu.translation.feature.common.domain.model.LanguageType
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase as GetLanguageByCodeUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByIdsUseCase
import app.deeplink.DeepLink
import kotlin.reflect.q_2
import app.data.License
import app.data.License2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchSafely
import app.data.TermsType
import usecase.GetPushTokenUseCase
import language.GetSystemLanguageCodeUseCase
import language.UpdateSystemLanguageCodeUseCase
import user.GetMeUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All collaborators arrive through the constructor, and the class keeps no mutable fields of its
 * own, so screen data lives only in the SettingState managed by MVIViewModel.
 */
class SettingViewModel(
    private val getMeUseCase: GetMeUseCase,
    private val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
    private val updateSystemLanguageCodeUseCase: UpdateSystemLanguageCodeUseCase,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val getLanguagesByIdListUseCase: GetLanguagesByIdsUseCase,
    private val updateUserInfoUseCase: UpdateSettingsUseCase,
    private val getPushTokenUseCase: GetPushTokenUseCase,
    private val getNotificationSettingUseCase: GetNotificationSettingUseCase,
    private val updateNotificationSettingUseCase: UpdateNotificationSettingUseCase,
    private val signOutUseCase: RegisterDeviceUseCase,
    private val updateAdsLastShownTimeUseCase: UpdateAdsLastShownTimeUseCase,
) : MVIViewModel<SettingEvent, SettingState, SettingEffect>() {

    override fun createInitialState(): SettingState = SettingState()

    /**
     * Plain navigation events post their effect directly, and most other handlers start a
     * coroutine with launchSafely and return at once. navigateToServiceCenter is the exception: it
     * suspends here until its lookup finishes.
     */
    override suspend fun processIntent(intent: SettingEvent) {
        when (intent) {
            // A retry re-runs the full load and replaces the whole state.
            SettingEvent.RetryClicked -> processInit()
            SettingEvent.ResendVerifyEmailClicked -> processResendVerifyEmail()
            SettingEvent.EmailVerifyClicked -> processVerifyEmail()
            SettingEvent.PasswordClicked -> postEffect { SettingEffect.NavigateToPassword }
            SettingEvent.SystemLanguageClicked -> processNavigateSystemLanguageSelector()
            is SettingEvent.SystemLanguageChanged -> processSystemLanguageChange(intent.languageCode)
            is SettingEvent.AllowNotifyChanged -> processNotifyAllow(intent.checked)
            // Terms and privacy share one handler, and the TermsType passed in decides both the
            // title key and the link.
            SettingEvent.TermsClicked -> processTerms(TermsType.Service)
            SettingEvent.PrivacyClicked -> processTerms(TermsType.Privacy)
            SettingEvent.ServiceCenterClicked -> navigateToServiceCenter()
            SettingEvent.OpenSourceLicenseClicked -> postEffect { SettingEffect.NavigateBack }
            SettingEvent.LogoutClicked -> processSignOut()
            SettingEvent.DeleteAccountClicked -> processLeaveService()
        }
    }

    private fun processVerifyEmail() {
        // When q_2.x returns null for the email in state, no effect is posted and the click does
        // nothing.
        q_2.x(state.email)?.let {
            val effect = SettingEffect.NavigateDeepLink(
                deepLink = DeepLink.WebView(url = it, title = null),
                navOptions = null
            )
            postEffect { effect }
        }
    }

    private fun processNavigateSystemLanguageSelector() {
        // Both selector options are passed as enum names, LANGUAGE_SET_SUPPORT and Both, not as
        // the enum values.
        val deepLink = DeepLink.LanguageSelector(
            LanguageType.LANGUAGE_SET_SUPPORT.name,
            LanguageDisplayType.Both.name
        )
        postEffect { SettingEffect.NavigateDeepLink(deepLink = deepLink, navOptions = null) }
    }

    /**
     * Each lookup throws on failure before setState is reached, so state is replaced only when
     * every step succeeds and a partial load never overwrites the current screen.
     */
    private fun processInit() = launchSafely {
        val me = getMeUseCase(Unit).getOrThrow()
        val notificationSettingInfo = getNotificationSettingUseCase(
            GetNotificationSettingUseCase.Params(me.userId)
        ).getOrThrow()
        val systemLanguage = getSystemLanguage()

        // Active and UnActive map the same way apart from the status text key and the License
        // variant built. None becomes NoLicense without any language lookups. For example, a
        // license named "Pro" gives the title "Pro (" plus the translated valid text plus ")".
        val coupon = when (val license = me.license) {
            is License2.Active -> {
                val status = LangSet["license_status_valid"]
                // These are two separate id lookups. languageIds become the source list and
                // allLanguageIds the target list, each reduced to its origin names.
                val sourceLanguages = getLanguageListByIdList(license.languageIds).map { it.origin }
                val targetLanguages = getLanguageListByIdList(license.allLanguageIds).map { it.origin }
                License.Active(
                    "${license.name} ($status)",
                    LangSet["license_status_valid"],
                    formatDate(license.fromDate),
                    formatDate(license.toDate),
                    sourceLanguages,
                    targetLanguages,
                    placeCount = license.registeredPlaceCount,
                    allowPlaceAddCount = license.placeLimit
                )
            }

            is License2.UnActive -> {
                val status = LangSet["license_status_invalid"]
                val sourceLanguages = getLanguageListByIdList(license.languageIds).map { it.origin }
                val targetLanguages = getLanguageListByIdList(license.allLanguageIds).map { it.origin }
                License.UnActive(
                    "${license.name} ($status)",
                    LangSet["license_status_invalid"],
                    formatDate(license.fromDate),
                    formatDate(license.toDate),
                    sourceLanguages,
                    targetLanguages,
                    placeCount = license.registeredPlaceCount,
                    allowPlaceAddCount = license.placeLimit
                )
            }

            is License2.None -> License.NoLicense
        }

        // A fresh SettingState is built instead of a copy, so any field not set here returns to
        // its default value.
        setState {
            SettingState(
                id = me.username,
                email = me.email,
                visibleVerifyEmail = !me.isEmailValid,
                couponStatus = coupon,
                systemLanguageOrigin = systemLanguage.origin,
                allowNotify = notificationSettingInfo.isAllowedQrNotify
            )
        }
    }

    /**
     * The time is read as epoch milliseconds and shown in the device's default locale and time
     * zone. For example, 0L gives 1970.01.01 in UTC but 1969.12.31 in zones west of UTC.
     */
    private fun formatDate(time: Long): String {
        // A new formatter is created on each call, so no formatter instance is shared between
        // coroutines.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val dateTime = Date(time)
        return dateFormat.format(dateTime)
    }

    /** Returns the success value or rethrows the failure's throwable. */
    private fun <T : DialogConfig> Result2<T>.getOrThrow(): T = when (this) {
        is Result2.Success -> data
        is Result2.Failure -> throw exception
    }

    /**
     * Callers such as getSystemLanguage and processSystemLanguageChange therefore get either a
     * Language or an exception, never null.
     */
    private suspend fun getLanguageByCode(code: String): Language {
        // No language stored under the code fails the lookup like a failed result.
        return when (val result = getLanguageByCodeUseCase(GetLanguageByCodeUseCase.Params(code))) {
            is Result2.Success -> result.data ?: throw NoSuchElementException("No language for code $code")
            is Result2.Failure -> throw result.exception
        }
    }

    /**
     * The result keeps whatever order the use case returns. An empty id list is passed to the use
     * case unchanged.
     */
    private suspend fun getLanguageListByIdList(ids: List<Int>): List<Language> {
        return getLanguagesByIdListUseCase(
            GetLanguagesByIdsUseCase.Params(ids)
        ).getOrThrow().list
    }

    /**
     * This runs two lookups in sequence: the stored system language code, then the Language for
     * that code. If either fails, the exception reaches the caller.
     */
    private suspend fun getSystemLanguage(): Language {
        val text = getSystemLanguageCodeUseCase(Unit).getOrThrow().value
        return getLanguageByCode(text)
    }

    /**
     * This suspends in the caller's coroutine instead of launching one, so a failure in
     * getSystemLanguage propagates out of processIntent.
     */
    private suspend fun navigateToServiceCenter() {
        val systemLangCode = getSystemLanguage().code
        postEffect {
            // The system language code becomes the locale path segment of the help centre address.
            val url = "https://support.example/hc/$systemLangCode/categories/6558357283225"
            SettingEffect.NavigateDeepLink(
                deepLink = DeepLink.WebView(url = url, title = LangSet["ask_help_desk_btn"]),
                navOptions = {
                    anim {
                        // On open, the new screen slides in with move_in_enter and the screen
                        // below stays still. On back, it leaves with move_out_exit.
                        enter = R.anim.move_in_enter
                        exit = R.anim.none
                        popEnter = R.anim.none
                        popExit = R.anim.move_out_exit
                    }
                }
            )
        }
    }

    private fun processResendVerifyEmail() = launchSafely {
        // The confirmation toast is shown from onComplete, and no other outcome is handled here.
        sendVerificationEmailUseCase(Unit).onComplete {
            showToast { LangSet["sent_email"] }
        }
    }

    /**
     * The push token is read first and passed to the use case. Then the ads last-shown time is
     * reset to 0L before logout navigation is posted. If the token lookup fails, none of the later
     * steps run.
     */
    private fun processSignOut() = launchSafely {
        val pushToken = getPushTokenUseCase(Unit).getOrThrow().value
        signOutUseCase(
            RegisterDeviceUseCase.Params(pushToken)
        )
        updateAdsLastShownTimeUseCase(0L)
        postEffect { SettingEffect.NavigateToLogout }
    }

    /**
     * The user is fetched fresh from getMeUseCase instead of being read from state, and three
     * outcomes follow. An unverified email shows an alert with only an OK button. A verified user
     * with a password goes to the delete-account screen. A verified user without a password sees
     * an alert that offers to create one.
     */
    private fun processLeaveService() = launchSafely {
        val user = getMeUseCase(Unit).getOrThrow()

        if (!user.isEmailValid) {
            val alertDialogSpec = DialogSpecBuilder().apply {
                message = LangSet["del_account_email"]
                positiveText = LangSet["ok"]
            }.toAlertDialogSpec()
            postEffect { SettingEffect.ShowAlert(alertDialogSpec = alertDialogSpec) }
        } else {
            if (user.hasPassword) {
                postEffect { SettingEffect.NavigateToDeleteAccount }
            } else {
                val alertDialogSpec = DialogSpecBuilder().apply {
                    message = LangSet["alrt_del_account_txt"]
                    positiveText = LangSet["create_password_btn"]
                    // NavigateToPassword is posted only when the positive button is clicked, so
                    // dismissing the dialog leaves the user on this screen.
                    setPositiveClicked(DialogButtonClickListener {
                        postEffect { SettingEffect.NavigateToPassword }
                    })
                }.toAlertDialogSpec()
                postEffect { SettingEffect.ShowAlert(alertDialogSpec = alertDialogSpec) }
            }
        }
    }

    /**
     * The switch state is taken from the setting the use case returns, not from checked, so the
     * screen shows the stored value once the update succeeds.
     */
    private fun processNotifyAllow(checked: Boolean) = launchSafely(key = "processNotifyAllow") {
        val user = getMeUseCase(Unit).getOrThrow()

        updateNotificationSettingUseCase(
            UpdateNotificationSettingUseCase.Params(
                userId = user.userId,
                allowNotify = checked
            )
        ).handleResult(this@SettingViewModel) {
            setState {
                // this@handleResult is the success value that handleResult passes to this block.
                copy(allowNotify = this@handleResult.isAllowedQrNotify)
            }
        }
    }

    /**
     * If the chosen code equals the current one, the handler returns without any change. Otherwise
     * it sends the language id in the settings update, stores the code locally, refreshes the
     * shown origin and closes the screen. For example, with current "en" and chosen "ko" whose id
     * is 3, the params hold system_lang_id = "3".
     */
    private fun processSystemLanguageChange(languageCode: String) = launchSafely {
        val systemLanguage = getSystemLanguage()

        if (systemLanguage.code == languageCode) return@launchSafely

        // The chosen code is looked up by getLanguageByCode, so a code without a stored language
        // throws here before any update is sent.
        val language = getLanguageByCode(languageCode)
        val params = mapOf(
            "system_lang_id" to language.id.toString()
        )

        updateUserInfoUseCase(UpdateSettingsUseCase.Params(params))
        updateSystemLanguageCodeUseCase(
            UpdateSystemLanguageCodeUseCase.Params(languageCode)
        )
        // Only the displayed origin changes, and the rest of the loaded state is kept.
        setState {
            copy(systemLanguageOrigin = language.origin)
        }
        postEffect { SettingEffect.CloseScreen }
    }

    /**
     * The system language is read first because its id goes into the terms deep link, and the
     * address itself comes from terms.link().
     */
    private fun processTerms(terms: TermsType) = launchSafely {
        val systemLanguage = getSystemLanguage()

        // OptionalPrivacy and Privacy share the privacy_notice_btn title. Only Service uses
        // terms_service.
        val titleKey = when (terms) {
            TermsType.Service -> "terms_service"
            TermsType.OptionalPrivacy, TermsType.Privacy -> "privacy_notice_btn"
        }
        val deepLink = DeepLink.Terms(
            title = LangSet[titleKey],
            systemLanguageId = systemLanguage.id,
            link = terms.link()
        )
        postEffect { SettingEffect.NavigateDeepLink(deepLink = deepLink, navOptions = null) }
    }

}
