/*
 * Declares the fragment-level component type as the union of every feature screen's entry point,
 * injector and callback interface, plus Hilt's fragment component markers. FeatureInjector, the
 * concrete subclass here, implements every method these interfaces require. A screen can therefore
 * cast the component it receives to its own interface and call its inject or accessor method.
 * Because every interface meets in this one type, two of them may not declare the same method name
 * with conflicting signatures.
 */
package com.torberex.menu.translation.app;

import com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform.CannotAddPlaceNavigator;
import com.torberex.menu.translation.feature.addplace.presentation.checkadminform.CheckAdminFormEntryPoint;
import com.torberex.menu.translation.feature.addplace.presentation.languageform.LanguageFormEntryPoint;
import com.torberex.menu.translation.feature.addplace.presentation.menuform.MenuFormEntryPoint;
import com.torberex.menu.translation.feature.addplace.presentation.mergedform.MergedFormEntryPoint;
import com.torberex.menu.translation.feature.addplace.presentation.placeform.PlaceFormEntryPoint;
import com.torberex.menu.translation.feature.auth.presentation.AuthHomeEntryPoint;
import com.torberex.menu.translation.feature.auth.presentation.resetpassword.ResetPasswordEntryPoint;
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectEntryPoint;
import com.torberex.menu.translation.feature.auth.presentation.signin.SignInInjector;
import com.torberex.menu.translation.feature.auth.presentation.signup.SignUpInjector;
import com.torberex.menu.translation.feature.common.presentation.address.SearchPlaceInjector;
import com.torberex.menu.translation.feature.common.presentation.language.LanguageInjector;
import com.torberex.menu.translation.feature.common.presentation.map.PlaceMapInjector;
import com.torberex.menu.translation.feature.coupon.presentation.coupondetail.CouponDetailEntryPoint;
import com.torberex.menu.translation.feature.coupon.presentation.couponinput.CouponInputEntryPoint;
import com.torberex.menu.translation.feature.guide.presentation.menuimageguide.MenuImageGuideEntryPoint;
import com.torberex.menu.translation.feature.guide.presentation.placeimageguide.PlaceImageGuideEntryPoint;
import com.torberex.menu.translation.feature.langedit.presentation.EditLanguageEntryPoint;
import com.torberex.menu.translation.feature.menudetail.presentation.correction.CorrectionInjector;
import com.torberex.menu.translation.feature.menudetail.presentation.detail.MenuDetailInjector;
import com.torberex.menu.translation.feature.menudetail.presentation.trList.TrResultListInjector;
import com.torberex.menu.translation.feature.menuedit.presentation.EditMenuInjector;
import com.torberex.menu.translation.feature.notification.presentation.NotificationInjector;
import com.torberex.menu.translation.feature.placedetail.presentation.PlaceDetailInjector;
import com.torberex.menu.translation.feature.placedetail.presentation.QrCodeInjector;
import com.torberex.menu.translation.feature.placeedit.presentation.EditPlaceInjector;
import com.torberex.menu.translation.feature.placelist.presentation.AdsDialogCallback;
import com.torberex.menu.translation.feature.placelist.presentation.HomeCallback;
import com.torberex.menu.translation.feature.setting.presentation.SettingCallback;
import com.torberex.menu.translation.feature.setting.presentation.leaveservice.LeaveServiceEntryPoint;
import com.torberex.menu.translation.feature.setting.presentation.passwordchange.PasswordChangeEntryPoint;
import com.torberex.menu.translation.feature.splash.presentation.SplashEntryPoint;
import com.torberex.menu.translation.feature.terms.presentation.TermsInjector;
import com.torberex.menu.translation.feature.webview.presentation.WebViewInjector;

/**
 * Adding a screen means adding its interface to this list and implementing its method in
 * FeatureInjector. Because FeatureInjector is concrete, the build fails until each abstract method
 * has a body. The listed interfaces cover the add-place forms, auth, address search, language and
 * map, coupons, guides, language and menu editing, menu detail, notifications, place detail and
 * editing, the place list, settings, splash, terms and the web view.
 */
public abstract class FeatureInjectorBase implements CannotAddPlaceNavigator, CheckAdminFormEntryPoint, LanguageFormEntryPoint, MenuFormEntryPoint, MergedFormEntryPoint, PlaceFormEntryPoint, AuthHomeEntryPoint, ResetPasswordEntryPoint, SignUpSelectEntryPoint, SignInInjector, SignUpInjector, SearchPlaceInjector, LanguageInjector, PlaceMapInjector, CouponDetailEntryPoint, CouponInputEntryPoint, MenuImageGuideEntryPoint, PlaceImageGuideEntryPoint, EditLanguageEntryPoint, CorrectionInjector, MenuDetailInjector, TrResultListInjector, EditMenuInjector, NotificationInjector, PlaceDetailInjector, QrCodeInjector, EditPlaceInjector, AdsDialogCallback, HomeCallback, SettingCallback, LeaveServiceEntryPoint, PasswordChangeEntryPoint, SplashEntryPoint, TermsInjector, WebViewInjector, pb.a_2.b_2, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
}
