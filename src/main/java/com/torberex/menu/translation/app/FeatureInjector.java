/*
 * Fragment-level component that injects feature screens. Sign-in providers and the view model
 * factory come from the activity component. Application-wide values, such as the application id
 * and cookie jar, come from the application component. Most inject methods take no argument and do
 * nothing, so those screens get no field injection here.
 */
package com.torberex.menu.translation.app;

import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelect;
import com.torberex.menu.translation.feature.auth.presentation.signin.SignIn;
import com.torberex.menu.translation.feature.common.presentation.address.SearchPlace;
import com.torberex.menu.translation.feature.placedetail.presentation.QrCode;
import com.torberex.menu.translation.feature.splash.presentation.Splash;
import com.torberex.menu.translation.feature.webview.presentation.WebView;

public final class FeatureInjector extends FeatureInjectorBase {

    /**
     * Activity component this fragment component belongs to. It supplies the sign-in providers and
     * the view model factory.
     */
    public final ActivityComponent moduleComponent;
    /**
     * Application component that supplies application-wide values such as the application id and
     * cookie jar.
     */
    public final AppComponentImpl appComponent;

    public FeatureInjector(AppComponentImpl appComponent,
            ActivityComponent moduleComponent) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;

    }

    @Override
    public final pb.a_2.c_2 a() {
        // Delegates to the activity component to build the view model factory.
        return moduleComponent.createViewModelFactory();
    }

    /**
     * This and the other empty inject methods only satisfy the entry point interfaces. A screen
     * that needs injected fields must have its assignments written in its own method.
     */
    @Override
    public final void injectCannotAddPlace() {

    }

    @Override
    public final void injectCheckAdminForm() {

    }

    @Override
    public final void injectLanguageForm() {

    }

    @Override
    public final void injectMenuForm() {

    }

    @Override
    public final void injectMergedForm() {

    }

    @Override
    public final void injectPlaceForm() {

    }

    @Override
    public final void injectAuthHome() {

    }

    @Override
    public final void injectResetPassword() {

    }

    @Override
    public final void injectSignUp() {

    }

    @Override
    public final void injectLanguage() {

    }

    @Override
    public final void injectPlaceMap() {

    }

    @Override
    public final void injectCouponDetail() {

    }

    @Override
    public final void injectCouponInput() {

    }

    @Override
    public final void injectMenuImageGuide() {

    }

    @Override
    public final void injectPlaceImageGuide() {

    }

    @Override
    public final void injectEditLanguage() {

    }

    @Override
    public final void injectCorrection() {

    }

    @Override
    public final void injectMenuDetail() {

    }

    @Override
    public final void injectTrResultList() {

    }

    @Override
    public final void injectEditMenu() {

    }

    @Override
    public final void injectNotification() {

    }

    @Override
    public final void injectPlaceDetail() {

    }

    @Override
    public final void injectEditPlace() {

    }

    @Override
    public final void injectAdsDialog() {

    }

    @Override
    public final void injectHome() {

    }

    @Override
    public final void injectSetting() {

    }

    @Override
    public final void injectLeaveService() {

    }

    @Override
    public final void injectPasswordChange() {

    }

    @Override
    public final void injectTerms() {

    }

    @Override
    public final void injectSignIn(SignIn signIn) {
        // Sign-in and sign-up selection receive values from the same four activity-component
        // providers. Whether each get returns a shared instance depends on how that provider is
        // built.
        signIn.googleAuth = moduleComponent.googleAuthProvider.get();
        signIn.facebookAuth = moduleComponent.facebookAuthProvider.get();
        signIn.appleAuth = moduleComponent.appleAuthProvider.get();
        signIn.kakaoAuth = moduleComponent.kakaoAuthProvider.get();
    }

    @Override
    public final void injectSignUpSelect(SignUpSelect signUpSelect) {
        signUpSelect.googleAuth = moduleComponent.googleAuthProvider.get();
        signUpSelect.facebookAuth = moduleComponent.facebookAuthProvider.get();
        signUpSelect.appleAuth = moduleComponent.appleAuthProvider.get();
        signUpSelect.kakaoAuth = moduleComponent.kakaoAuthProvider.get();
    }

    @Override
    public final void injectSearchPlace(SearchPlace searchPlace) {
        // The search screen and the splash screen both get the application id from the application
        // component.
        searchPlace.applicationId = appComponent.applicationId.get();
    }

    @Override
    public final void injectQrCode(QrCode qrCode) {
        appComponent.applicationId.get();
    }

    @Override
    public final void injectSplash(Splash splash) {
        splash.applicationId = appComponent.applicationId.get();
    }

    @Override
    public final void injectWebView(WebView webView) {
        // The web view receives the application component's cookie jar.
        webView.cookieJar = appComponent.cookieJar.get();
    }
}
