/*
 * Drives the home screen listing the user's places by turning each PlaceListAction into state
 * copies or one-off effects. Setup picks the tutorial illustrations and may then show a banner
 * dialog. Refresh loads the user's profile into state before fetching the place list. Click
 * actions read the current state to choose between an e-mail prompt, a place-limit warning or
 * navigation. A failed profile or ad lookup is rethrown, ending the rest of that coroutine.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchNamed
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementType
import ads.GetAdvertisementInfoUseCase
import ads.UpdateAdsLastShownTimeUseCase
import home.GetAdsLastShownTimeUseCase
import home.GetPlaceListUseCase
import user.GetMeUseCase
import com.torberex.menu.translation.feature.placelist.domain.model.Place
import com.torberex.menu.translation.feature.placelist.domain.model.PlaceNavigation
import domain.usecase.fcm.SendVerificationEmailUseCase
import w6.toUiModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.q_2

/**
 * HomeState is read through stateFlow.value and changed only by setState copies, so every branch
 * sees the fields written by earlier refreshes.
 */
class HomeViewModel(
    private val getMeUseCase: GetMeUseCase,
    private val getPlaceListUseCase: GetPlaceListUseCase,
    private val sendVerificationEmailUseCase: SendVerificationEmailUseCase,
    private val getAdvertisementInfoUseCase: GetAdvertisementInfoUseCase,
    private val getAdsLastShownTimeUseCase: GetAdsLastShownTimeUseCase,
    private val updateAdsLastShownTimeUseCase: UpdateAdsLastShownTimeUseCase,
) : MVIViewModel<PlaceListAction, HomeState, PlaceListEffect>() {

    override fun initialState(): HomeState = HomeState()

    override suspend fun handleIntent(intent: PlaceListAction): Unit = (intent as PlaceListAction).run {
        when (this) {
            // Both steps share one coroutine in order, so a profile failure in setTutorialImage
            // means the banner check never runs.
            PlaceListAction.Setup -> {
                launch {
                    setTutorialImage()
                    getAdvertisementInfo()
                }
            }

            PlaceListAction.Refresh -> {
                // The completion handler sets Idle whether refresh finishes, fails or is
                // cancelled, so a Loaded list written by fetchPlaceList is also replaced by Idle
                // once the job ends.
                launchNamed("refresh") {
                    refresh()
                }.invokeOnCompletion {
                    setState { copy(placeListState = PlaceListState.Idle) }
                }
            }

            PlaceListAction.VerifyEmailClicked -> {
                // Resolves the verification page for the current e-mail, if any
                q_2.x(stateFlow.value.email)?.let { url ->
                    setEffect {
                        PlaceListEffect.NavigationEffect(PlaceNavigation.VerifyEmail(url))
                    }
                }
            }

            PlaceListAction.ResendVerificationEmail -> {
                launch {
                    // NoEffect is emitted from the result's onComplete callback, after the send
                    // call returns.
                    sendVerificationEmailUseCase(Unit).onComplete {
                        setEffect { PlaceListEffect.NoEffect }
                    }
                }
            }

            PlaceListAction.CreatePlaceClicked -> {
                stateFlow.value.run {
                    // The e-mail check comes first, so an unverified user gets the verification
                    // prompt even at the place limit.
                    if (!isEmailValid) {
                        val currentState = stateFlow.value
                        setEffect {
                            PlaceListEffect.ShowEmailVerificationEffect(currentState.email)
                        }
                    } else {
                        setEffect {
                            if (!isCanAddPlace) {
                                // Example: isEmailValid true, isCanAddPlace false, placeLimit 3
                                // gives ShowPlaceLimitExcessEffect(3).
                                PlaceListEffect.ShowPlaceLimitExcessEffect(placeLimit)
                            } else {
                                PlaceListEffect.NavigationEffect(PlaceNavigation.CreatePlace)
                            }
                        }
                    }
                }
            }

            is PlaceListAction.PlaceItemClicked -> {
                setEffect {
                    PlaceListEffect.NavigationEffect(PlaceNavigation.PlaceDetail(place.id))
                }
            }

            PlaceListAction.UpdateAdsLastShowTime -> {
                launch {
                    // Stores the current epoch millis that getAdvertisementInfo later reads back
                    // to decide the banner.
                    updateAdsLastShownTimeUseCase(System.currentTimeMillis())
                }.invokeOnCompletion {
                    setState { copy(placeListState = PlaceListState.Idle) }
                }
            }
        }
    }

    private suspend fun fetchPlaceList() {
        // The screen sees Empty for as long as the request runs.
        setState { copy(placeListState = PlaceListState.Empty) }
        // handleResult runs the block with the successful payload as receiver, which is where list
        // comes from.
        getPlaceListUseCase(Unit).handleResult(this@HomeViewModel) {
            val placeList = list.map {
                // Shows the expiry as four-digit year, month and day joined by dots, in the
                // device's default time zone.
                val formatter = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                Place(
                    id = it.id,
                    imgUrl = it.imgUrl,
                    name = it.name,
                    address = it.address,
                    status = it.status,
                    isAccessible = it.isAccessible,
                    expiredDate = formatter.format(Date(it.expiredDateInMillis)),
                    isExpired = it.isExpired
                )
            }
            setState {
                copy(
                    placeListState = PlaceListState.Loaded(placeList),
                    isVisibleEmptyView = placeList.isEmpty()
                )
            }
        }
    }

    private suspend fun refresh() {
        setState { copy(placeListState = PlaceListState.Empty) }

        // A failure throws here, before any field changes, so email and license values from an
        // earlier refresh stay in state.
        val me = when (val result = getMeUseCase(Unit)) {
            is Result2.Success -> result.data
            is Result2.Failure -> throw result.exception
        }

        setState {
            copy(
                email = me.email,
                isEmailValid = me.isEmailValid,
                placeLimit = me.license.placeLimit,
                isCanAddPlace = me.license.isCanAddPlace,
                isCanAddPlaceMenu = me.license.isCanAddPlaceMenu
            )
        }

        // Profile and license fields are written before the list fetch, so click handlers can use
        // them while the list loads.
        fetchPlaceList()
    }

    private suspend fun setTutorialImage() {
        val me = when (val result = getMeUseCase(Unit)) {
            is Result2.Success -> result.data
            is Result2.Failure -> throw result.exception
        }

        // Either match selects the _jp drawables; a device set to "en" with a profile code of "ja"
        // still gets them.
        val isJapan =
            Locale.getDefault().language == "ja" || me.systemLanguageCode == "ja"

        setState {
            copy(
                step1Illust = if (isJapan) R.drawable.img_step_01_jp else R.drawable.img_step_01,
                step2Illust = if (isJapan) R.drawable.img_step_02_jp else R.drawable.img_step_02,
                step3Illust = if (isJapan) R.drawable.img_step_03_jp else R.drawable.img_step_03
            )
        }
    }

    private suspend fun getAdvertisementInfo() {
        // Each async is awaited at once, so the two lookups run one after the other and a failed
        // first lookup throws before the second starts.
        val advertisementInfo = async {
            when (val result = getAdvertisementInfoUseCase(Unit)) {
                is Result2.Success -> result.data
                is Result2.Failure -> throw result.exception
            }
        }.await()
        val lastShownTime = async {
            when (val result = getAdsLastShownTimeUseCase(Unit)) {
                is Result2.Success -> result.data
                is Result2.Failure -> throw result.exception
            }
        }.await()
        // Only Banner images are kept, and only the first of them can be shown.
        val imageList = advertisementInfo.adImages.map { it.toUiModel() }.filter { it.imageType == AdvertisementType.Banner }

        val formatter = SimpleDateFormat("yyyyMMDD", Locale.getDefault())
        // Both times pass through the same formatter, so the check compares formatted strings, not
        // millis; two times that format alike count as the same day.
        val lastShownDate = formatter.format(Date(lastShownTime.value))
        val nowDate = formatter.format(Date(System.currentTimeMillis()))

        // The banner is shown only if it was not shown yet today
        if (lastShownDate != nowDate) {
            // With no banner image no effect is sent.
            imageList.firstOrNull()?.let { item ->
                setEffect { PlaceListEffect.ShowAdsDialogEffect(item) }
            }
        }
    }

}
