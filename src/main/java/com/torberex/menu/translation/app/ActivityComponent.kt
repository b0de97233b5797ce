/*
 * Builds and caches the objects one Activity needs for social sign-in, and builds the view-model
 * factory. Each auth field wraps a SwitchingProvider in DoubleCheck, so the object is built on the
 * first get() and the same instance is returned for the life of this component. SwitchingProvider
 * chooses what to build from its integer id and takes dependencies from this component's own
 * providers. For example, GoogleAuth (id 0) resolves the sign-in client (id 2), which resolves the
 * sign-in options (id 3) and the activity (id 1). The device id, push token and language id come
 * from the app-level component.
 */
package com.torberex.menu.translation.app

import android.app.Activity
import collect.ListBuilder
import com.facebook.CallbackManager
import com.torberex.menu.translation.feature.auth.presentation.sns.AppleAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.FacebookAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.GoogleAuth
import com.torberex.menu.translation.feature.auth.presentation.sns.KakaoAuth
import com.torberex.menu.translation.feature.common.di.SystemModule
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.internal.DoubleCheck
import java.util.Collections
import java.util.HashSet
import javax.inject.Provider

/**
 * appComponent and activityModule are passed on unchanged to ViewModelBuilder and ModuleHolder,
 * while activity is only reached through id 1 and KakaoAuth.
 */
class ActivityComponent(
    val appComponent: AppComponentImpl,
    val activityModule: RetainedComponent,
    val activity: Activity
) : ActivityInterfaces() {

    /**
     * A named reference to this component, handed to ModuleHolder in createSubcomponent.
     */
    val self: ActivityComponent = this
    /**
     * Each provider stores only its id here and looks up dependencies when get() first runs. So
     * declaration order need not follow dependency order, as long as nothing is resolved during
     * construction.
     */
    val activityProvider: Provider<Activity> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 1)
    )

    /**
     * Id 3 is built once per component and read only by the id 2 client.
     */
    val googleSignInOptionsProvider: Provider<GoogleSignInOptions> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 3)
    )

    /**
     * Id 2 depends on ids 1 and 3, which are resolved on its first get().
     */
    val googleSignInClientProvider: Provider<GoogleSignInClient> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 2)
    )

    @JvmField
    val googleAuthProvider: Provider<GoogleAuth> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 0)
    )

    /**
     * Id 4 creates a fresh Facebook CallbackManager each time it is constructed, but DoubleCheck
     * keeps this to one per component.
     */
    @JvmField
    val facebookAuthProvider: Provider<FacebookAuth> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 4)
    )

    @JvmField
    val appleAuthProvider: Provider<AppleAuth> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 5)
    )

    /**
     * Id 6 reads activity directly instead of going through activityProvider; both yield the same
     * Activity object.
     */
    @JvmField
    val kakaoAuthProvider: Provider<KakaoAuth> = DoubleCheck.provider(
        SwitchingProvider(appComponent, this, 6)
    )

    /**
     * Lists the fully qualified names of 33 view models, turns them into a read-only set, and
     * passes that set with a new ViewModelBuilder to pb.a_2.c_2. The names are plain strings, so
     * the compiler does not catch a renamed or moved class here.
     */
    override fun createViewModelFactory(): pb.a_2.c_2 {
        val viewModelKeys = ListBuilder().apply {
            add("com.torberex.menu.translation.feature.auth.presentation.AuthViewModel")
            add("com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform.CannotAddPlaceFormViewModel")
            add("com.torberex.menu.translation.feature.coupon.presentation.coupondetail.CouponDetailViewModel")
            add("com.torberex.menu.translation.feature.coupon.presentation.couponinput.CouponInputViewModel")
            add("com.torberex.menu.translation.feature.langedit.presentation.EditLanguageViewModel")
            add("com.torberex.menu.translation.feature.menuedit.presentation.EditMenuViewModel")
            add("com.torberex.menu.translation.feature.placeedit.presentation.EditPlaceViewModel")
            add("com.torberex.menu.translation.feature.placelist.presentation.HomeViewModel")
            add("com.torberex.menu.translation.feature.addplace.presentation.languageform.LanguageFormViewModel")
            add("com.torberex.menu.translation.feature.common.presentation.language.LanguageSelectorViewModel")
            add("com.torberex.menu.translation.feature.setting.presentation.leaveservice.LeaveServiceViewModel")
            add("com.torberex.menu.translation.feature.menudetail.presentation.detail.MenuDetailViewModel")
            add("com.torberex.menu.translation.feature.addplace.presentation.menuform.MenuFormViewModel")
            add("com.torberex.menu.translation.feature.guide.presentation.menuimageguide.MenuImageGuideViewModel")
            add("com.torberex.menu.translation.feature.addplace.presentation.mergedform.MergedFormViewModel")
            add("com.torberex.menu.translation.feature.notification.presentation.NotificationListViewModel")
            add("com.torberex.menu.translation.feature.setting.presentation.passwordchange.PasswordChangeViewModel")
            add("com.torberex.menu.translation.feature.placedetail.presentation.PlaceDetailViewModel")
            add("com.torberex.menu.translation.feature.addplace.presentation.placeform.PlaceFormViewModel")
            add("com.torberex.menu.translation.feature.guide.presentation.placeimageguide.PlaceImageGuideViewModel")
            add("com.torberex.menu.translation.feature.common.presentation.map.PlaceMapViewModel")
            add("com.torberex.menu.translation.feature.placedetail.presentation.QrCodeViewModel")
            add("com.torberex.menu.translation.feature.auth.presentation.resetpassword.ResetPasswordViewModel")
            add("com.torberex.menu.translation.feature.common.presentation.address.SearchPlaceViewModel")
            add("com.torberex.menu.translation.feature.setting.presentation.SettingViewModel")
            add("com.torberex.menu.translation.feature.auth.presentation.signin.SignInViewModel")
            add("com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectViewModel")
            add("com.torberex.menu.translation.feature.auth.presentation.signup.SignUpViewModel")
            add("com.torberex.menu.translation.feature.splash.presentation.SplashViewModel")
            add("com.torberex.menu.translation.feature.terms.presentation.TermsViewModel")
            add("com.torberex.menu.translation.feature.menudetail.presentation.correction.TrCorrectionViewModel")
            add("com.torberex.menu.translation.feature.menudetail.presentation.trList.TrResultListViewModel")
            add("com.torberex.menu.translation.feature.webview.presentation.WebViewViewModel")
        }
        val keys = viewModelKeys.items as List<String>
        // 키 개수에 따라 빈 Set, 단일 Set, 수정 불가 Set 중 하나를 만든다
        val keySet: Set<String> = if (keys.isEmpty()) {
            Collections.emptySet()
        } else if (keys.size == 1) {
            Collections.singleton(keys[0])
        } else {
            // With the 33 names above, this branch is always the one taken. The HashSet drops any
            // duplicate names, and the wrapper rejects later changes.
            Collections.unmodifiableSet(HashSet(keys))
        }
        // A new factory object is made on every call; nothing here caches it.
        return pb.a_2.c_2(
            keySet, ViewModelBuilder(appComponent, activityModule)
        )
    }

    override fun onAppReady() {
    }

    override fun onInjected() {
    }

    /**
     * Returns a new ModuleHolder on every call, sharing this component's app component and
     * retained module.
     */
    override fun createSubcomponent(): ModuleHolder {
        return ModuleHolder(appComponent, activityModule, self)
    }

    class SwitchingProvider<T>(
        val appComponent: AppComponentImpl,
        val activityComponent: ActivityComponent,
        val providerId: Int
    ) : Provider<T> {
        /**
         * DoubleCheck calls this on first access of the wrapped field. An id outside 0 to 6 ends
         * in an AssertionError carrying that id.
         */
        override fun get(): T {
            return when (providerId) {
                0 -> {
                    // Device id, push token and language id are read once, when this is built, and
                    // stay fixed in the cached GoogleAuth.
                    GoogleAuth(
                        tId = appComponent.deviceId.get(),
                        deviceToken = AppComponentImpl.pushToken(appComponent),
                        languageId = ActivityComponent.provideSystemCode(activityComponent),
                        activity = activityComponent.activityProvider.get(),
                        signInClient = activityComponent.googleSignInClientProvider.get()
                    ) as T
                }
                // Returns the Activity given to the constructor; no new object is made.
                1 -> activityComponent.activity as T
                2 -> GoogleSignIn.getClient(
                    activityComponent.activityProvider.get(),
                    activityComponent.googleSignInOptionsProvider.get()
                ) as T
                // Requests the profile, openid and email scopes plus an ID token tied to the app's
                // web client id. Without requestIdToken, the sign-in result carries no ID token.
                3 -> {
                    val clientId = appComponent.defaultWebClientId.get()
                    GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestScopes(Scope("profile"), Scope("openid"), Scope("email"))
                        .requestIdToken(clientId)
                        .requestEmail()
                        .build() as T
                }
                4 -> FacebookAuth(
                    tId = appComponent.deviceId.get(),
                    deviceToken = AppComponentImpl.pushToken(appComponent),
                    languageId = ActivityComponent.provideSystemCode(activityComponent),
                    activity = activityComponent.activityProvider.get(),
                    callbackManager = CallbackManager.Factory.create()
                ) as T
                // AppleAuth gets the same shared values as the other providers, but no sign-in
                // client or callback manager.
                5 -> AppleAuth(
                    tId = appComponent.deviceId.get(),
                    deviceToken = AppComponentImpl.pushToken(appComponent),
                    languageId = ActivityComponent.provideSystemCode(activityComponent),
                    activity = activityComponent.activityProvider.get()
                ) as T
                6 -> KakaoAuth(
                    tId = appComponent.deviceId.get(),
                    deviceToken = AppComponentImpl.pushToken(appComponent),
                    languageId = ActivityComponent.provideSystemCode(activityComponent),
                    activity = activityComponent.activity
                ) as T
                else -> throw AssertionError(providerId)
            }
        }

    }

    companion object {
        @JvmStatic
        fun provideSystemCode(activityComponent: ActivityComponent): Int {
            return SystemModule.provideSystemLanguageId(
                activityComponent.appComponent.settingsRepository.get(),
                activityComponent.appComponent.languageListRepository.get()
            )
        }
    }

}
