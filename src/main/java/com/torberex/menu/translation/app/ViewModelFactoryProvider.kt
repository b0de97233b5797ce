/*
 * Builds the app's ViewModels and the use cases they depend on. Each ViewModel field is a
 * SwitchingProvider tagged with an integer index. Each use-case field is a Provider returned by
 * androidx.camera.core.i_2.d, given this object and an index. When get runs on a
 * SwitchingProvider, the when-branch for its index constructs the object: use cases come from this
 * class's fields, and repositories or data sources come from AppComponentImpl. viewModelFactories
 * puts the 33 ViewModel providers in a read-only map keyed by fully qualified class name. The
 * indices are the shared contract: a field's index, its branch in get and that branch's
 * constructor arguments must agree, and no compiler check ties them together.
 */
package com.torberex.menu.translation.app

import androidx.lifecycle.ViewModel
import com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform.CannotAddPlaceFormViewModel
import com.torberex.menu.translation.feature.addplace.presentation.languageform.LanguageFormViewModel
import com.torberex.menu.translation.feature.addplace.presentation.menuform.MenuFormViewModel
import com.torberex.menu.translation.feature.addplace.presentation.mergedform.MergedFormViewModel
import com.torberex.menu.translation.feature.addplace.presentation.placeform.PlaceFormViewModel
import com.torberex.menu.translation.feature.auth.presentation.AuthViewModel
import com.torberex.menu.translation.feature.auth.presentation.resetpassword.ResetPasswordViewModel
import com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectViewModel
import com.torberex.menu.translation.feature.auth.presentation.signin.SignInViewModel
import com.torberex.menu.translation.feature.auth.presentation.signup.SignUpViewModel
import com.torberex.menu.translation.feature.common.data.util.LangListHelperImpl
import com.torberex.menu.translation.feature.common.data.util.LangSetHelperImpl
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetAddressFromLocationUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetCurrentLocationUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetPlaceDetailUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.SearchPlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.GetAddressUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.address.UpdatePlaceDescriptionUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByIdsUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesByTypeUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguagesUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.GetSystemLanguageUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.language.DeleteLanguageListUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.AddPlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.DeletePlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceMenuListUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceMenuUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.ImageTypeUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.CheckUrlUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.PostCorrectionUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.UpdateMenuInfoUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.UpdatePlaceLangPairUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.UpdatePlaceUseCase
import com.torberex.menu.translation.feature.common.presentation.address.SearchPlaceViewModel
import com.torberex.menu.translation.feature.common.presentation.language.LanguageSelectorViewModel
import com.torberex.menu.translation.feature.common.presentation.map.PlaceMapViewModel
import com.torberex.menu.translation.feature.coupon.presentation.coupondetail.CouponDetailViewModel
import com.torberex.menu.translation.feature.coupon.presentation.couponinput.CouponInputViewModel
import com.torberex.menu.translation.feature.guide.presentation.menuimageguide.MenuImageGuideViewModel
import com.torberex.menu.translation.feature.guide.presentation.placeimageguide.PlaceImageGuideViewModel
import com.torberex.menu.translation.feature.langedit.presentation.EditLanguageViewModel
import com.torberex.menu.translation.feature.menudetail.presentation.correction.TrCorrectionViewModel
import com.torberex.menu.translation.feature.menudetail.presentation.detail.MenuDetailViewModel
import com.torberex.menu.translation.feature.menudetail.presentation.trList.TrResultListViewModel
import com.torberex.menu.translation.feature.menuedit.presentation.EditMenuViewModel
import com.torberex.menu.translation.feature.notification.presentation.NotificationListViewModel
import com.torberex.menu.translation.feature.placedetail.presentation.PlaceDetailViewModel
import com.torberex.menu.translation.feature.placedetail.presentation.QrCodeViewModel
import com.torberex.menu.translation.feature.placeedit.presentation.EditPlaceViewModel
import com.torberex.menu.translation.feature.placelist.presentation.HomeViewModel
import com.torberex.menu.translation.feature.setting.presentation.SettingViewModel
import com.torberex.menu.translation.feature.setting.presentation.leaveservice.LeaveServiceViewModel
import com.torberex.menu.translation.feature.setting.presentation.passwordchange.PasswordChangeViewModel
import com.torberex.menu.translation.feature.splash.presentation.SplashViewModel
import com.torberex.menu.translation.feature.terms.presentation.TermsViewModel
import com.torberex.menu.translation.feature.webview.presentation.WebViewViewModel
import com.torberex.menu.translation.feature.auth.domain.FindUsernameUseCase
import com.torberex.menu.translation.feature.auth.domain.CheckEmailUseCase
import com.torberex.menu.translation.feature.auth.domain.LoginUseCase
import com.torberex.menu.translation.feature.auth.domain.SubmitAuthUseCase
import language.GetSystemLanguageCodeUseCase
import language.UpdateSystemLanguageCodeUseCase
import language.CheckSystemLanguageUpdatedUseCase
import usecase.GetLastLangListTimeStampUseCase
import usecase.UpdateLastLangListTimeStampUseCase
import setting.GetLastLangSetTimeStampUseCase
import setting.UpdateLastLangSetTimeStampUseCase
import user.GetMeUseCase
import user.GetLanguagePairUseCase
import app.usecase.language.LanguageCodeUseCase
import app.usecase.forwarding.ForwardingRepositoryUseCase
import app.usecase.forwarding.ForwardingUseCase
import app.usecase.forwarding.PostImageUseCase
import domain.usecase.fcm.SendVerificationEmailUseCase
import domain.usecase.fcm.RegisterDeviceUseCase
import domain.usecase.account.GetNotificationSettingUseCase
import domain.usecase.account.WithdrawUseCase
import domain.usecase.account.CheckPasswordUseCase
import domain.usecase.account.UpdateNotificationSettingUseCase
import domain.usecase.account.ChangePasswordUseCase
import domain.usecase.account.UpdateSettingsUseCase
import home.GetPlaceListUseCase
import home.GetAdsLastShownTimeUseCase
import ads.GetAdvertisementInfoUseCase
import ads.UpdateAdsLastShownTimeUseCase
import app.usecase.LanguageUseCase
import app.usecase.FetchUseCase
import app.usecase.RefreshUseCase
import app.usecase.UpdateLanguageUseCase
import notification.GetNotificationListUseCase
import notification.PostNotificationReadAllUseCase
import notification.PostNotificationReadUseCase
import f.o_2
import javax.inject.Provider
import java.util.Collections

/**
 * unchecked_cast is silenced because every branch of SwitchingProvider.get returns through `as T`.
 * After type erasure the JVM cannot check that cast, so a mismatch between T and the built class
 * would only fail later, where the caller uses the value.
 */
@Suppress("unchecked_cast", "LocalVariableName")
class ViewModelFactoryProvider constructor(
  appComponentImpl: AppComponentImpl,
  retainedCImpl: RetainedComponent
) : ServiceBase() {
  /**
   * Index 0 takes no dependencies, so this provider has nothing below it in the graph. Each get
   * builds a new AuthViewModel.
   */
  val authViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 0)
  /**
   * Holds the GetSystemLanguageCodeUseCase provider; index 2 matches the branch built from
   * settingsRepository. Eight ViewModel branches read it: CannotAddPlaceForm, MenuImageGuide,
   * PlaceImageGuide, SearchPlace, Setting, SignIn, SignUp and Splash. Splash reads it twice, once
   * for each language helper, so changing its type touches all of them.
   */
  val settingsUseCaseProvider: Provider<GetSystemLanguageCodeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 2)
  /**
   * Index 1 builds CannotAddPlaceFormViewModel, whose only dependency is the
   * GetSystemLanguageCodeUseCase provider declared just above.
   */
  val cannotAddPlaceFormViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 1)
  /**
   * GetMeUseCase provider (index 4, built from userRepository). It is the most widely shared
   * field: eleven ViewModel branches read it, from CouponDetail and Home through SignIn, SignUp
   * and Splash.
   */
  val userInfoUseCaseProvider: Provider<GetMeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 4)
  val languageListUseCaseProvider: Provider<GetLanguagesByIdsUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 5)
  /**
   * Holds a LanguageCodeUseCase despite the field name; index 6 builds it from userRepository. It
   * is read by both coupon branches, CouponDetail (index 3) and CouponInput (index 7).
   */
  val userSyncUseCaseProvider: Provider<LanguageCodeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 6)
  val couponDetailViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 3)
  val couponInputViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 7)
  val getPlaceUseCaseProvider: Provider<GetPlaceUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 9)
  val userCheckUseCaseProvider: Provider<GetLanguagePairUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 10)
  val updatePlaceLangPairUseCaseProvider: Provider<UpdatePlaceLangPairUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 11)
  val editLanguageViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 8)
  val getPlaceMenuListUseCaseProvider: Provider<GetPlaceMenuListUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 13)
  val updateMenuInfoUseCaseProvider: Provider<UpdateMenuInfoUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 14)
  /**
   * Holds a PostImageUseCase (index 15). It is shared by EditMenu, EditPlace, MenuForm and
   * PlaceForm, so a change to its constructor affects all four screens.
   */
  val utilUseCaseProvider: Provider<PostImageUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 15)
  val editMenuViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 12)
  val updatePlaceUseCaseProvider: Provider<UpdatePlaceUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 17)
  val editPlaceViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 16)
  val placeInfoUseCaseProvider: Provider<GetPlaceListUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 19)
  val authUseCaseProvider: Provider<SendVerificationEmailUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 20)
  /**
   * Holds a GetAdvertisementInfoUseCase (index 21, from adsRepository). It is read by
   * HomeViewModel and PlaceDetailViewModel.
   */
  val alarmUseCaseProvider: Provider<GetAdvertisementInfoUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 21)
  val settingsLoadUseCaseProvider: Provider<GetAdsLastShownTimeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 22)
  val settingsSaveUseCaseProvider: Provider<UpdateAdsLastShownTimeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 23)
  /**
   * Index 18 builds HomeViewModel from six use-case fields. Those fields are declared on the lines
   * above, and get reads them only when it runs.
   */
  val homeViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 18)
  val languageFormViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 24)
  val languageSelectUseCaseProvider: Provider<GetLanguagesByTypeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 26)
  val languageSelectorViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 25)
  val authSignOutUseCaseProvider: Provider<WithdrawUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 28)
  val leaveServiceViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 27)
  val placeDetailUseCaseProvider: Provider<GetPlaceMenuUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 30)
  /**
   * The type is written with its full package because GetLanguageUseCase2 is not imported. It is a
   * different class from the imported GetLanguageUseCase held at index 63.
   */
  val languageAddUseCaseProvider: Provider<com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase2> = androidx.camera.core.i_2.d(appComponentImpl, this, 31)
  val menuDetailViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 29)
  val menuUseCaseProvider: Provider<ImageTypeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 33)
  val menuFormViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 32)
  val menuImageGuideViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 34)
  val addPlaceUseCaseProvider: Provider<AddPlaceUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 36)
  val mergedFormViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 35)
  val notificationListUseCaseProvider: Provider<GetNotificationListUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 38)
  val notificationReadUseCaseProvider: Provider<PostNotificationReadUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 39)
  val notificationDeleteUseCaseProvider: Provider<PostNotificationReadAllUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 40)
  val notificationListViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 37)
  val passwordChangeUseCaseProvider: Provider<CheckPasswordUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 42)
  val changePasswordUseCaseProvider: Provider<ChangePasswordUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 43)
  val passwordChangeViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 41)
  val deletePlaceUseCaseProvider: Provider<DeletePlaceUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 45)
  val placeDetailViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 44)
  val placeFormViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 46)
  val placeImageGuideViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 47)
  val getAddressFromLocationUseCaseProvider: Provider<GetAddressFromLocationUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 49)
  /**
   * Holds a GetCurrentLocationUseCase (index 50, from locationRepository). It is shared by
   * PlaceMapViewModel and SearchPlaceViewModel.
   */
  val searchAddressUseCaseProvider: Provider<GetCurrentLocationUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 50)
  val placeMapViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 48)
  val placeImageUseCaseProvider: Provider<CheckUrlUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 52)
  /**
   * Holds an ImageShareUseCase, written with its full package. Index 53 builds it from
   * appDataSource rather than from a repository, like CheckUrlUseCase at index 52.
   */
  val placeImageUploadUseCaseProvider: Provider<com.torberex.menu.translation.feature.common.domain.usecase.place.ImageShareUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 53)
  val qrCodeViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 51)
  val authCheckUseCaseProvider: Provider<CheckEmailUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 55)
  val resetPasswordViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 54)
  val addressSearchUseCaseProvider: Provider<GetAddressUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 57)
  val addressGeocodeUseCaseProvider: Provider<UpdatePlaceDescriptionUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 58)
  val addressReverseUseCaseProvider: Provider<SearchPlaceUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 59)
  val addressLookupUseCaseProvider: Provider<GetPlaceDetailUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 60)
  val searchPlaceViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 56)
  val settingsFetchUseCaseProvider: Provider<UpdateSystemLanguageCodeUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 62)
  val languageSettingUseCaseProvider: Provider<GetLanguageUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 63)
  val logoutUseCaseProvider: Provider<UpdateSettingsUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 64)
  val userDeleteUseCaseProvider: Provider<GetNotificationSettingUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 65)
  val userUpdateUseCaseProvider: Provider<UpdateNotificationSettingUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 66)
  val authRefreshUseCaseProvider: Provider<RegisterDeviceUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 67)
  /**
   * Index 61 builds SettingViewModel, the branch with the most direct arguments. It takes eleven
   * use-case fields from this class plus getPushTokenUseCase from AppComponentImpl.
   */
  val settingViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 61)
  val signInUseCaseProvider: Provider<com.torberex.menu.translation.feature.auth.domain.GetAuthCheckSumUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 69)
  val signInSocialUseCaseProvider: Provider<LoginUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 70)
  /**
   * Holds a CheckSystemLanguageUpdatedUseCase (index 71, from settingsRepository). It is read by
   * SignIn, SignUpSelect, SignUp and Splash.
   */
  val tokenUseCaseProvider: Provider<CheckSystemLanguageUpdatedUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 71)
  val signInViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 68)
  val signUpSelectViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 72)
  /**
   * Holds a CheckEmailLandUseCase, written with its full package. It is used only by
   * SignUpViewModel, together with the FindUsername and SubmitAuth providers that follow.
   */
  val signUpUseCaseProvider: Provider<com.torberex.menu.translation.feature.auth.domain.CheckEmailLandUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 74)
  val signUpCheckUseCaseProvider: Provider<FindUsernameUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 75)
  val signUpEmailUseCaseProvider: Provider<SubmitAuthUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 76)
  val signUpViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 73)
  /**
   * Indices 78 to 90 feed only the Splash branch. The two forwarding use cases are passed to it
   * directly, and indices 80 to 90 go into the two helper objects built inside it.
   */
  val utilTaskUseCaseProvider: Provider<ForwardingRepositoryUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 78)
  val imageUploadUseCaseProvider: Provider<ForwardingUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 79)
  /**
   * Indices 80 to 84 are the use cases passed into LangListHelperImpl. Each is built from
   * settingsRepository or languageListRepository.
   */
  val settingsLangUseCaseProvider: Provider<GetLastLangListTimeStampUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 80)
  val languageCodeUseCaseProvider: Provider<GetLanguagesUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 81)
  val languageNameUseCaseProvider: Provider<GetSystemLanguageUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 82)
  val settingsAppUseCaseProvider: Provider<UpdateLastLangListTimeStampUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 83)
  val languageDetectUseCaseProvider: Provider<DeleteLanguageListUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 84)
  /**
   * Indices 85 to 88 are LangSetHelperImpl's use cases. LanguageUseCase comes from
   * languageListRepository, and the three after it come from langSetRepository.
   */
  val langSetUseCaseProvider: Provider<LanguageUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 85)
  val langSetSaveUseCaseProvider: Provider<UpdateLanguageUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 86)
  val langSetLoadUseCaseProvider: Provider<RefreshUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 87)
  val langSetRemoveUseCaseProvider: Provider<FetchUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 88)
  val settingsDefaultUseCaseProvider: Provider<GetLastLangSetTimeStampUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 89)
  val settingsResetUseCaseProvider: Provider<UpdateLastLangSetTimeStampUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 90)
  /**
   * Index 77 builds SplashViewModel. It is declared after the thirteen use-case fields it reads,
   * although get does not read them until it runs.
   */
  val splashViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 77)
  /**
   * Index 91 builds TermsViewModel from AppComponentImpl's settingsUseCase. No field of this class
   * and no index feed it.
   */
  val termsViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 91)
  val postCorrectionUseCaseProvider: Provider<PostCorrectionUseCase> = androidx.camera.core.i_2.d(appComponentImpl, this, 93)
  val trCorrectionViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 92)
  val trResultListViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 94)
  /**
   * Index 95 is the highest branch in get; any other index reaches the else branch and throws
   * AssertionError. A new provider therefore needs a new index, a new branch and, for a ViewModel,
   * a new map entry.
   */
  val webViewViewModelProvider: SwitchingProvider<ViewModel> = SwitchingProvider(appComponentImpl, this, 95)

  // ViewModel providers keyed by the ViewModel's class name.
  override fun viewModelFactories(): Map<String, Provider<ViewModel>> {
    // This runs on each call, so the map is rebuilt every time, while its values are the same
    // provider fields. Screens that look up the same class get the same provider object.
    val builder = o_2(33, 6)
    // Keys are string literals, not derived from class references. Moving or renaming a ViewModel
    // class without editing its string leaves the entry under the old name. Nothing checks that a
    // key matches the ViewModel its provider builds.
    builder.f("com.torberex.menu.translation.feature.auth.presentation.AuthViewModel", authViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform.CannotAddPlaceFormViewModel", cannotAddPlaceFormViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.coupon.presentation.coupondetail.CouponDetailViewModel", couponDetailViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.coupon.presentation.couponinput.CouponInputViewModel", couponInputViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.langedit.presentation.EditLanguageViewModel", editLanguageViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.menuedit.presentation.EditMenuViewModel", editMenuViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.placeedit.presentation.EditPlaceViewModel", editPlaceViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.placelist.presentation.HomeViewModel", homeViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.addplace.presentation.languageform.LanguageFormViewModel", languageFormViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.common.presentation.language.LanguageSelectorViewModel", languageSelectorViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.setting.presentation.leaveservice.LeaveServiceViewModel", leaveServiceViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.menudetail.presentation.detail.MenuDetailViewModel", menuDetailViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.addplace.presentation.menuform.MenuFormViewModel", menuFormViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.guide.presentation.menuimageguide.MenuImageGuideViewModel", menuImageGuideViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.addplace.presentation.mergedform.MergedFormViewModel", mergedFormViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.notification.presentation.NotificationListViewModel", notificationListViewModelProvider)
    // PasswordChangeViewModel's entry points at index 41. That branch combines GetMeUseCase with
    // CheckPasswordUseCase and ChangePasswordUseCase, all three read at get time.
    builder.f("com.torberex.menu.translation.feature.setting.presentation.passwordchange.PasswordChangeViewModel", passwordChangeViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.placedetail.presentation.PlaceDetailViewModel", placeDetailViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.addplace.presentation.placeform.PlaceFormViewModel", placeFormViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.guide.presentation.placeimageguide.PlaceImageGuideViewModel", placeImageGuideViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.common.presentation.map.PlaceMapViewModel", placeMapViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.placedetail.presentation.QrCodeViewModel", qrCodeViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.auth.presentation.resetpassword.ResetPasswordViewModel", resetPasswordViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.common.presentation.address.SearchPlaceViewModel", searchPlaceViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.setting.presentation.SettingViewModel", settingViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.auth.presentation.signin.SignInViewModel", signInViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.auth.presentation.selector.SignUpSelectViewModel", signUpSelectViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.auth.presentation.signup.SignUpViewModel", signUpViewModelProvider)
    // SplashViewModel's entry leads to the deepest construction in get. It builds two helper
    // objects inline, and together they pull in eleven more use cases.
    builder.f("com.torberex.menu.translation.feature.splash.presentation.SplashViewModel", splashViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.terms.presentation.TermsViewModel", termsViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.menudetail.presentation.correction.TrCorrectionViewModel", trCorrectionViewModelProvider)
    builder.f("com.torberex.menu.translation.feature.menudetail.presentation.trList.TrResultListViewModel", trResultListViewModelProvider)
    // All 33 SwitchingProvider fields declared as ViewModel providers are registered above, one
    // entry each. A new ViewModel field needs its own line here, or lookup by class name will not
    // find it.
    builder.f("com.torberex.menu.translation.feature.webview.presentation.WebViewViewModel", webViewViewModelProvider)
    // The result of builder.c is cast without a runtime check on the key and value types, which
    // the class-level suppression allows.
    val contributions = builder.c as Map<String, Provider<ViewModel>>
    // An empty result is replaced by the shared Collections.emptyMap(). Otherwise
    // Collections.unmodifiableMap wraps the result so callers cannot add or remove entries; it is
    // a read-only view, not a copy.
    return if (contributions.isEmpty()) Collections.emptyMap() else Collections.unmodifiableMap(contributions)
  }

  // Creates the ViewModel or use case that belongs to the given index.
  class SwitchingProvider<T>(
    val appComponentImpl: AppComponentImpl,
    val factoryProvider: ViewModelFactoryProvider,
    val index: Int
  ) : Provider<T> {
    /**
     * Each call runs a constructor, so every get returns a new object. Any sharing comes from the
     * providers this method reads, not from here. For example, index 3 reads the fields for
     * GetMeUseCase, GetLanguagesByIdsUseCase and LanguageCodeUseCase; each of those yields its own
     * object, and the three are passed in order to CouponDetailViewModel.
     */
    override fun get(): T {
      // The index is fixed when the provider is created but checked only here. An out-of-range
      // value therefore fails on the first get, not at construction, with an AssertionError that
      // carries the index.
      return when (index) {
        0 -> AuthViewModel() as T
        // As a nested class rather than an inner one, SwitchingProvider reaches the outer fields
        // only through factoryProvider. Every ViewModel branch therefore names factoryProvider
        // explicitly.
        1 -> CannotAddPlaceFormViewModel(factoryProvider.settingsUseCaseProvider.get())  as T
        // Use-case branches like this one read repositories from AppComponentImpl.
        // settingsRepository also feeds indices 22, 23, 62, 71, 80, 83, 89 and 90.
        2 -> GetSystemLanguageCodeUseCase(appComponentImpl.settingsRepository.get())  as T
        3 -> CouponDetailViewModel(factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.languageListUseCaseProvider.get(), factoryProvider.userSyncUseCaseProvider.get())  as T
        4 -> GetMeUseCase(appComponentImpl.userRepository.get())  as T
        5 -> GetLanguagesByIdsUseCase(appComponentImpl.languageListRepository.get())  as T
        6 -> LanguageCodeUseCase(appComponentImpl.userRepository.get())  as T
        7 -> CouponInputViewModel(factoryProvider.userSyncUseCaseProvider.get())  as T
        // EditLanguageViewModel gets GetPlaceUseCase (9), GetLanguagePairUseCase (10) and
        // UpdatePlaceLangPairUseCase (11). Each is produced by the field holding that index
        // number.
        8 -> EditLanguageViewModel(factoryProvider.getPlaceUseCaseProvider.get(), factoryProvider.userCheckUseCaseProvider.get(), factoryProvider.updatePlaceLangPairUseCaseProvider.get())  as T
        9 -> GetPlaceUseCase(appComponentImpl.placeRepository.get())  as T
        10 -> GetLanguagePairUseCase(appComponentImpl.userRepository.get())  as T
        11 -> UpdatePlaceLangPairUseCase(appComponentImpl.placeRepository.get())  as T
        12 -> EditMenuViewModel(factoryProvider.getPlaceMenuListUseCaseProvider.get(), factoryProvider.updateMenuInfoUseCaseProvider.get(), factoryProvider.utilUseCaseProvider.get())  as T
        13 -> GetPlaceMenuListUseCase(appComponentImpl.placeRepository.get())  as T
        14 -> UpdateMenuInfoUseCase(appComponentImpl.placeRepository.get())  as T
        // Among the use-case branches, only this one takes two constructor arguments:
        // utilRepository and utilDataSource, in that order.
        15 -> PostImageUseCase(appComponentImpl.utilRepository.get(), appComponentImpl.utilDataSource.get())  as T
        16 -> EditPlaceViewModel(factoryProvider.getPlaceUseCaseProvider.get(), factoryProvider.utilUseCaseProvider.get(), factoryProvider.updatePlaceUseCaseProvider.get())  as T
        17 -> UpdatePlaceUseCase(appComponentImpl.placeRepository.get())  as T
        // The six arguments follow HomeViewModel's constructor order: GetMe, GetPlaceList,
        // SendVerificationEmail, GetAdvertisementInfo, GetAdsLastShownTime and
        // UpdateAdsLastShownTime. Their types differ, so a swap would fail to compile.
        18 -> HomeViewModel(factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.placeInfoUseCaseProvider.get(), factoryProvider.authUseCaseProvider.get(), factoryProvider.alarmUseCaseProvider.get(), factoryProvider.settingsLoadUseCaseProvider.get(), factoryProvider.settingsSaveUseCaseProvider.get())  as T
        19 -> GetPlaceListUseCase(appComponentImpl.placeRepository.get())  as T
        20 -> SendVerificationEmailUseCase(appComponentImpl.authRepository.get())  as T
        21 -> GetAdvertisementInfoUseCase(appComponentImpl.adsRepository.get())  as T
        22 -> GetAdsLastShownTimeUseCase(appComponentImpl.settingsRepository.get())  as T
        23 -> UpdateAdsLastShownTimeUseCase(appComponentImpl.settingsRepository.get())  as T
        24 -> LanguageFormViewModel(factoryProvider.userCheckUseCaseProvider.get(), factoryProvider.userInfoUseCaseProvider.get())  as T
        25 -> LanguageSelectorViewModel(factoryProvider.languageSelectUseCaseProvider.get())  as T
        26 -> GetLanguagesByTypeUseCase(appComponentImpl.languageListRepository.get())  as T
        27 -> LeaveServiceViewModel(factoryProvider.authSignOutUseCaseProvider.get())  as T
        28 -> WithdrawUseCase(appComponentImpl.authRepository.get())  as T
        // MenuDetailViewModel pairs GetPlaceMenuUseCase (index 30, placeRepository) with
        // GetLanguageUseCase2 (index 31, languageListRepository).
        29 -> MenuDetailViewModel(factoryProvider.placeDetailUseCaseProvider.get(), factoryProvider.languageAddUseCaseProvider.get())  as T
        30 -> GetPlaceMenuUseCase(appComponentImpl.placeRepository.get())  as T
        // Fully qualified because GetLanguageUseCase2 is not imported. Index 63 builds the
        // separate GetLanguageUseCase from the same repository.
        31 -> com.torberex.menu.translation.feature.common.domain.usecase.language.GetLanguageUseCase2(appComponentImpl.languageListRepository.get())  as T
        32 -> MenuFormViewModel(factoryProvider.utilUseCaseProvider.get(), factoryProvider.menuUseCaseProvider.get())  as T
        33 -> ImageTypeUseCase(appComponentImpl.placeRepository.get())  as T
        34 -> MenuImageGuideViewModel(factoryProvider.settingsUseCaseProvider.get())  as T
        35 -> MergedFormViewModel(factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.addPlaceUseCaseProvider.get())  as T
        36 -> AddPlaceUseCase(appComponentImpl.placeRepository.get())  as T
        37 -> NotificationListViewModel(factoryProvider.notificationListUseCaseProvider.get(), factoryProvider.notificationReadUseCaseProvider.get(), factoryProvider.notificationDeleteUseCaseProvider.get())  as T
        38 -> GetNotificationListUseCase(appComponentImpl.notificationRepository.get())  as T
        39 -> PostNotificationReadUseCase(appComponentImpl.notificationRepository.get())  as T
        40 -> PostNotificationReadAllUseCase(appComponentImpl.notificationRepository.get())  as T
        41 -> PasswordChangeViewModel(factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.passwordChangeUseCaseProvider.get(), factoryProvider.changePasswordUseCaseProvider.get())  as T
        42 -> CheckPasswordUseCase(appComponentImpl.authRepository.get())  as T
        43 -> ChangePasswordUseCase(appComponentImpl.authRepository.get())  as T
        // PlaceDetailViewModel reuses the GetPlaceUseCase and GetAdvertisementInfoUseCase fields
        // that the EditLanguage, EditPlace and Home branches also read.
        44 -> PlaceDetailViewModel(factoryProvider.getPlaceUseCaseProvider.get(), factoryProvider.deletePlaceUseCaseProvider.get(), factoryProvider.alarmUseCaseProvider.get())  as T
        45 -> DeletePlaceUseCase(appComponentImpl.placeRepository.get())  as T
        46 -> PlaceFormViewModel(factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.utilUseCaseProvider.get(), factoryProvider.menuUseCaseProvider.get())  as T
        47 -> PlaceImageGuideViewModel(factoryProvider.settingsUseCaseProvider.get())  as T
        48 -> PlaceMapViewModel(factoryProvider.getAddressFromLocationUseCaseProvider.get(), factoryProvider.searchAddressUseCaseProvider.get())  as T
        49 -> GetAddressFromLocationUseCase(appComponentImpl.locationRepository.get())  as T
        50 -> GetCurrentLocationUseCase(appComponentImpl.locationRepository.get())  as T
        51 -> QrCodeViewModel(factoryProvider.placeImageUseCaseProvider.get(), factoryProvider.placeImageUploadUseCaseProvider.get())  as T
        // Indices 52 and 53 are the only use cases here built from appDataSource. Both go to
        // QrCodeViewModel at index 51.
        52 -> CheckUrlUseCase(appComponentImpl.appDataSource.get())  as T
        53 -> com.torberex.menu.translation.feature.common.domain.usecase.place.ImageShareUseCase(appComponentImpl.appDataSource.get())  as T
        54 -> ResetPasswordViewModel(factoryProvider.authCheckUseCaseProvider.get())  as T
        55 -> CheckEmailUseCase(appComponentImpl.authRepository.get())  as T
        // SearchPlaceViewModel takes the four googleMapsRepository use cases (57 to 60), then
        // GetCurrentLocationUseCase (50) and GetSystemLanguageCodeUseCase (2).
        56 -> SearchPlaceViewModel(factoryProvider.addressSearchUseCaseProvider.get(), factoryProvider.addressGeocodeUseCaseProvider.get(), factoryProvider.addressReverseUseCaseProvider.get(), factoryProvider.addressLookupUseCaseProvider.get(), factoryProvider.searchAddressUseCaseProvider.get(), factoryProvider.settingsUseCaseProvider.get())  as T
        // Indices 57 to 60 all wrap googleMapsRepository and are read only by the SearchPlace
        // branch.
        57 -> GetAddressUseCase(appComponentImpl.googleMapsRepository.get())  as T
        58 -> UpdatePlaceDescriptionUseCase(appComponentImpl.googleMapsRepository.get())  as T
        59 -> SearchPlaceUseCase(appComponentImpl.googleMapsRepository.get())  as T
        60 -> GetPlaceDetailUseCase(appComponentImpl.googleMapsRepository.get())  as T
        // Twelve arguments in total. The eighth is getPushTokenUseCase taken straight from
        // AppComponentImpl; the other eleven come from this class's fields, including
        // UpdateAdsLastShownTimeUseCase, which is shared with Home.
        61 -> SettingViewModel(factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.authUseCaseProvider.get(), factoryProvider.settingsUseCaseProvider.get(), factoryProvider.settingsFetchUseCaseProvider.get(), factoryProvider.languageSettingUseCaseProvider.get(), factoryProvider.languageListUseCaseProvider.get(), factoryProvider.logoutUseCaseProvider.get(), appComponentImpl.getPushTokenUseCase.get(), factoryProvider.userDeleteUseCaseProvider.get(), factoryProvider.userUpdateUseCaseProvider.get(), factoryProvider.authRefreshUseCaseProvider.get(), factoryProvider.settingsSaveUseCaseProvider.get())  as T
        62 -> UpdateSystemLanguageCodeUseCase(appComponentImpl.settingsRepository.get())  as T
        63 -> GetLanguageUseCase(appComponentImpl.languageListRepository.get())  as T
        64 -> UpdateSettingsUseCase(appComponentImpl.authRepository.get())  as T
        65 -> GetNotificationSettingUseCase(appComponentImpl.userRepository.get())  as T
        66 -> UpdateNotificationSettingUseCase(appComponentImpl.userRepository.get())  as T
        67 -> RegisterDeviceUseCase(appComponentImpl.authRepository.get())  as T
        // SignInViewModel takes six use-case fields plus AppComponentImpl's getPushTokenUseCase
        // and postPushInfoUseCase, the same pair SignUpSelect and SignUp take last.
        68 -> SignInViewModel(factoryProvider.signInUseCaseProvider.get(), factoryProvider.signInSocialUseCaseProvider.get(), factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.settingsUseCaseProvider.get(), factoryProvider.tokenUseCaseProvider.get(), factoryProvider.languageSettingUseCaseProvider.get(), appComponentImpl.getPushTokenUseCase.get(), appComponentImpl.postPushInfoUseCase.get())  as T
        69 -> com.torberex.menu.translation.feature.auth.domain.GetAuthCheckSumUseCase(appComponentImpl.authRepository.get())  as T
        70 -> LoginUseCase(appComponentImpl.authRepository.get())  as T
        71 -> CheckSystemLanguageUpdatedUseCase(appComponentImpl.settingsRepository.get())  as T
        // SignUpSelectViewModel shares CheckSystemLanguageUpdatedUseCase, LoginUseCase and
        // GetMeUseCase with SignIn, then takes the two push providers from AppComponentImpl.
        72 -> SignUpSelectViewModel(factoryProvider.tokenUseCaseProvider.get(), factoryProvider.signInSocialUseCaseProvider.get(), factoryProvider.userInfoUseCaseProvider.get(), appComponentImpl.getPushTokenUseCase.get(), appComponentImpl.postPushInfoUseCase.get())  as T
        // Ten arguments: eight use-case fields, then getPushTokenUseCase and postPushInfoUseCase.
        // Index 26's GetLanguagesByTypeUseCase is shared with LanguageSelectorViewModel.
        73 -> SignUpViewModel(factoryProvider.settingsUseCaseProvider.get(), factoryProvider.languageSettingUseCaseProvider.get(), factoryProvider.tokenUseCaseProvider.get(), factoryProvider.languageSelectUseCaseProvider.get(), factoryProvider.signUpUseCaseProvider.get(), factoryProvider.signUpCheckUseCaseProvider.get(), factoryProvider.signUpEmailUseCaseProvider.get(), factoryProvider.userInfoUseCaseProvider.get(), appComponentImpl.getPushTokenUseCase.get(), appComponentImpl.postPushInfoUseCase.get())  as T
        74 -> com.torberex.menu.translation.feature.auth.domain.CheckEmailLandUseCase(appComponentImpl.authRepository.get())  as T
        75 -> FindUsernameUseCase(appComponentImpl.authRepository.get())  as T
        76 -> SubmitAuthUseCase(appComponentImpl.authRepository.get())  as T
        // Besides five use cases, this branch builds a new LangListHelperImpl (six use cases) and
        // a new LangSetHelperImpl (seven use cases) on every get. Both helpers request
        // GetSystemLanguageCodeUseCase from the same field; whether they receive one instance
        // depends on that provider.
        77 -> SplashViewModel(factoryProvider.tokenUseCaseProvider.get(), factoryProvider.settingsFetchUseCaseProvider.get(), factoryProvider.utilTaskUseCaseProvider.get(), factoryProvider.userInfoUseCaseProvider.get(), factoryProvider.imageUploadUseCaseProvider.get(), LangListHelperImpl(factoryProvider.settingsLangUseCaseProvider.get(), factoryProvider.languageCodeUseCaseProvider.get(), factoryProvider.settingsUseCaseProvider.get(), factoryProvider.languageNameUseCaseProvider.get(), factoryProvider.settingsAppUseCaseProvider.get(), factoryProvider.languageDetectUseCaseProvider.get()), LangSetHelperImpl(factoryProvider.settingsUseCaseProvider.get(), factoryProvider.langSetUseCaseProvider.get(), factoryProvider.langSetSaveUseCaseProvider.get(), factoryProvider.langSetLoadUseCaseProvider.get(), factoryProvider.langSetRemoveUseCaseProvider.get(), factoryProvider.settingsDefaultUseCaseProvider.get(), factoryProvider.settingsResetUseCaseProvider.get()))  as T
        78 -> ForwardingRepositoryUseCase(appComponentImpl.utilRepository.get())  as T
        79 -> ForwardingUseCase(appComponentImpl.serviceRepository.get())  as T
        80 -> GetLastLangListTimeStampUseCase(appComponentImpl.settingsRepository.get())  as T
        81 -> GetLanguagesUseCase(appComponentImpl.languageListRepository.get())  as T
        82 -> GetSystemLanguageUseCase(appComponentImpl.languageListRepository.get())  as T
        83 -> UpdateLastLangListTimeStampUseCase(appComponentImpl.settingsRepository.get())  as T
        84 -> DeleteLanguageListUseCase(appComponentImpl.languageListRepository.get())  as T
        85 -> LanguageUseCase(appComponentImpl.languageListRepository.get())  as T
        // Indices 86 to 88 are the only use cases built from langSetRepository. Only
        // LangSetHelperImpl in the Splash branch receives them.
        86 -> UpdateLanguageUseCase(appComponentImpl.langSetRepository.get())  as T
        87 -> RefreshUseCase(appComponentImpl.langSetRepository.get())  as T
        88 -> FetchUseCase(appComponentImpl.langSetRepository.get())  as T
        89 -> GetLastLangSetTimeStampUseCase(appComponentImpl.settingsRepository.get())  as T
        90 -> UpdateLastLangSetTimeStampUseCase(appComponentImpl.settingsRepository.get())  as T
        // Unlike the other ViewModel branches that take arguments, this one reads a use case
        // straight from AppComponentImpl instead of from a field with an index here.
        91 -> TermsViewModel(appComponentImpl.settingsUseCase.get())  as T
        92 -> TrCorrectionViewModel(factoryProvider.postCorrectionUseCaseProvider.get())  as T
        93 -> PostCorrectionUseCase(appComponentImpl.placeRepository.get())  as T
        // TrResultListViewModel, like AuthViewModel and WebViewViewModel, is built with no
        // arguments.
        94 -> TrResultListViewModel()  as T
        // Last valid index. Any index above 95 or below 0 falls to the else branch.
        95 -> WebViewViewModel()  as T
        else -> throw AssertionError(index)
      }
    }
  }
}
