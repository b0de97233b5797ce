/*
 * Runs the splash screen's Setup intent: it optionally clears the cached language list and set,
 * checks whether a user profile loads and whether its system language changed, and reloads
 * language data from service info while a three-second delay runs. It then checks the app version
 * and emits a navigation or update effect. The steps run in order inside one launched coroutine:
 * login check, then service info together with the delay, then version check, then the effect. A
 * failed profile fetch counts as logged out, but a failed language, service info or version call
 * is rethrown and stops the rest.
 */
package com.torberex.menu.translation.feature.splash.presentation

import com.torberex.menu.translation.core.DomainTypeModel
import com.torberex.menu.translation.core.Result2 as Result
import com.torberex.menu.translation.core.base.asyncInScope
import com.torberex.menu.translation.core.base.launchInScope
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.feature.common.data.util.LangListHelperImpl
import com.torberex.menu.translation.feature.common.data.util.LangSetHelperImpl
import app.data.CategoryItem
import app.data.MyProfile
import app.data.ServiceInfo
import app.deeplink.DeepLink
import app.usecase.forwarding.ForwardingRepositoryUseCase
import app.usecase.forwarding.ForwardingUseCase
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import language.CheckSystemLanguageUpdatedUseCase
import language.CheckSystemLanguageUpdatedUseCase.Params as CheckSystemLanguageUpdatedParams
import language.UpdateSystemLanguageCodeUseCase
import language.UpdateSystemLanguageCodeUseCase.Params as UpdateSystemLanguageCodeParams
import user.GetMeUseCase

/**
 * The two helpers are the state shared across the steps: they may be cleared up to twice, once on
 * request and once on a language change, and are then reloaded from service info.
 */
internal class SplashViewModel(
    private val checkSystemLanguageUpdatedUseCase: CheckSystemLanguageUpdatedUseCase,
    private val updateSystemLanguageCodeUseCase: UpdateSystemLanguageCodeUseCase,
    private val getServiceInfoUseCase: ForwardingRepositoryUseCase,
    private val getMeUseCase: GetMeUseCase,
    private val getAppVersionUseCase: ForwardingUseCase,
    private val langListHelper: LangListHelperImpl,
    private val langSetHelper: LangSetHelperImpl
) : MVIViewModel<MviIntent, MviState, MviEvent>() {

    override fun initialState(): MviState = SplashState()

    override suspend fun handleIntent(intent: MviIntent) {
        // Any intent that is not a SplashIntent makes this cast throw ClassCastException.
        val it = intent as SplashIntent
        when (it) {
            is SplashIntent.Setup -> {
                val isSignUp = it.isSignUp
                val requireClear = it.isRequireClear

                launchInScope {
                    // Clearing happens before any async work starts, so the loads further down
                    // always start from emptied helpers when requireClear is set.
                    if (requireClear) {
                        langListHelper.clear()
                        langSetHelper.clear()
                    }

                    //지연
                    val splashDelay = asyncInScope { delay(3000L) }
                    //로그인 여부
                    val isValid = asyncInScope {
                        // Failure maps to null, so the language check is skipped and isValid
                        // becomes false instead of an error being raised; a profile without a
                        // systemLanguageCode also skips the check but still counts as valid.
                        val userInfo = when (val result = getMeUseCase(Unit)) {
                            is Result.Success -> result.data
                            is Result.Failure -> null
                        } as MyProfile?
                        userInfo?.systemLanguageCode?.let { systemLanguageCode ->
                            //시스템 언어 업데이트 여부 확인
                            val response = checkSystemLanguageUpdatedUseCase(
                                CheckSystemLanguageUpdatedParams(
                                    systemLanguageCode
                                )
                            )
                            // Throwing here fails this async block, so the await below rethrows it
                            // and no service info, version check or effect follows.
                            when (response) {
                                is Result.Failure -> throw response.exception
                                is Result.Success -> {
                                    // If the value is true, the helpers are emptied and the new
                                    // code is stored, so the loads below repopulate them; the
                                    // update call's result is not checked.
                                    val isSystemLanguageUpdated =
                                        (response.data as DomainTypeModel).value as Boolean
                                    //시스템 언어 업데이트 되었다면?
                                    if (isSystemLanguageUpdated) {
                                        langListHelper.clear()
                                        langSetHelper.clear()
                                        updateSystemLanguageCodeUseCase(
                                            UpdateSystemLanguageCodeParams(
                                                systemLanguageCode
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        userInfo != null
                    }.await()

                    // isValid was already awaited, so any clearing above finishes before this load
                    // writes into the helpers.
                    awaitAll(asyncInScope {
                        val serviceInfoResult = getServiceInfoUseCase(Unit)
                        if (serviceInfoResult is Result.Failure) {
                            throw serviceInfoResult.exception
                        }
                        val serviceInfo = (serviceInfoResult as Result.Success).data as ServiceInfo

                        // Both language structures come from the same timeStampInfo of the fetched
                        // service info.
                        langListHelper.loadLangListIfNecessary(serviceInfo.timeStampInfo.langList)
                        langSetHelper.loadLangSet(serviceInfo.timeStampInfo.langSet)
                    }, splashDelay)

                    //앱 버전 체크
                    val versionStatus = asyncInScope {
                        // The version check starts only after service info and the delay have both
                        // finished.
                        when (val versionCheckResult = getAppVersionUseCase(Unit)) {
                            is Result.Success -> versionCheckResult.data as CategoryItem
                            is Result.Failure -> throw versionCheckResult.exception
                        }
                    }.await()

                    launchInScope {
                        // For example, isValid true with isSignUp false gives Home(false), and
                        // isValid false gives Auth whatever isSignUp is.
                        val deepLink = if (isValid) DeepLink.Home(isSignUp) else DeepLink.Auth

                        when (versionStatus) {
                            CategoryItem.Latest -> {
                                setEffect { SplashEffect.NavigateUri(deepLink.getUri()) }
                            }
                            // Optional carries the deep link so the update prompt can still go on
                            // to the target screen.
                            CategoryItem.Optional -> {
                                setEffect {
                                    SplashEffect.ShowSelectUpdate(deepLink.getUri())
                                }
                            }
                            CategoryItem.Required -> {
                                // Required sends no deep link, so this path offers no onward
                                // navigation.
                                setEffect { SplashEffect.ShowForceUpdate }
                            }
                        }
                    }
                }
            }
        }
    }
}
