/*
 * Drives a place detail screen. Each intent either loads data into PlaceDetailState or emits a
 * one-off navigation effect. Loading fetches the place with GetPlaceUseCase and maps it into
 * place-info, language and menu sections of the state. It also keeps a PlaceBundle copy in a
 * private field, then fetches advertisements and keeps only those of the Band type. Most click
 * handlers read currentState or the stored bundle, so before a load finishes they see the defaults
 * of PlaceDetailState() and PlaceBundle().
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import app.data.PlaceDetailInfo
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import w6.toUiModel
import ads.GetAdvertisementInfoUseCase
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementType
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.domain.usecase.place.DeletePlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceUseCase
import com.torberex.menu.translation.feature.common.presentation.PlaceBundle
import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle
import com.torberex.menu.translation.feature.common.presentation.toLanguageUiModel
import com.torberex.menu.translation.feature.common.presentation.toPlaceBundle
import app.media.MapHelper

/**
 * State handling, intent dispatch and effect delivery come from MVIViewModel; this class supplies
 * the initial state and the intent handling.
 */
class PlaceDetailViewModel(
    private val getPlaceDetailUseCase: GetPlaceUseCase,
    private val deletePlaceUseCase: DeletePlaceUseCase,
    private val getAdvertisementInfoUseCase: GetAdvertisementInfoUseCase,
) : MVIViewModel<PlaceDetailIntent, PlaceDetailState, PlaceDetailNavEffect>() {

    /**
     * Replaced each time a place fetch succeeds. EditClicked reads its id and RefreshClicked reads
     * its image, name and address fields, so before a load both get the defaults of PlaceBundle().
     */
    private var placeBundle = PlaceBundle()

    override fun initialState(): PlaceDetailState = PlaceDetailState()

    /**
     * intent.apply makes the intent the receiver, so its own fields such as placeId and menu can
     * be read unqualified; this@apply marks the intent's placeId where the state also has one.
     */
    override suspend fun handleIntent(intent: PlaceDetailIntent) {
        intent.apply {
            when (this) {
                is PlaceDetailIntent.LoadPlaceDetail -> {
                    // The load runs in a job that is joined, so handleIntent returns only after
                    // the place fetch and the nested ad fetch have both finished.
                    launch {
                        // The id is stored and the bar shown before the fetch, so later handlers
                        // have the id even if the fetch fails.
                        setState { copy(placeId = this@apply.placeId, visibleProgressBar = true) }
                        getPlaceDetail(placeId)

                        // Started as a child only after getPlaceDetail returns; as a child it
                        // keeps the outer job, and so the progress bar, active until the ad fetch
                        // ends too.
                        launch { getAdInfo() }
                    }.also {
                        // The progress bar is hidden once loading ends, whatever the outcome
                        it.invokeOnCompletion { setState { copy(visibleProgressBar = false) } }
                    }.join()
                }

                is PlaceDetailIntent.ShareClicked -> {
                    // The effect depends on whether any menu is still being translated
                    currentState.menuState.menuList
                        .filter { it.status == MenuStatus.Translating }
                        .let { translatingMenuList ->
                            setEffect {
                                // Example: if one of three menus has status Translating, the
                                // filtered list has one element and NavToSettings is sent; with no
                                // menus at all, NavToHome is sent.
                                if (translatingMenuList.isEmpty()) {
                                    PlaceDetailNavEffect.NavToHome
                                } else {
                                    PlaceDetailNavEffect.NavToSettings
                                }
                            }
                        }
                }

                PlaceDetailIntent.BackClicked -> {
                    // Only the first stored advertisement is used; with an empty list getOrNull
                    // gives null and no effect is sent.
                    currentState.advertisementList.getOrNull(0)?.let {
                        setEffect { PlaceDetailNavEffect.OpenUrl(it.targetUrl) }
                    }
                }

                is PlaceDetailIntent.EditClicked -> {
                    launch {
                        // The delete uses the id from placeBundle rather than the placeId kept in
                        // state, and NavBack is sent from the call's onComplete block.
                        deletePlaceUseCase(DeletePlaceUseCase.Param(placeBundle.placeInfo.id)).onComplete {
                            setEffect { PlaceDetailNavEffect.NavBack }
                        }
                    }
                }

                is PlaceDetailIntent.LanguageClicked -> {
                    with(currentState) {
                        setEffect { PlaceDetailNavEffect.NavToLinkUrl(placeInfoState.webUrl) }
                    }
                }

                is PlaceDetailIntent.LinkClicked -> {
                    with(currentState) {
                        setEffect { PlaceDetailNavEffect.NavToEditMenu(placeId) }
                    }
                }

                is PlaceDetailIntent.MapClicked -> {
                    with(currentState) {
                        setEffect { PlaceDetailNavEffect.NavToEditLanguage(placeId) }
                    }
                }

                is PlaceDetailIntent.MenuItemClicked -> {
                    // A menu whose id is null produces no effect.
                    menu.id?.let {
                        with(currentState) {
                            setEffect { PlaceDetailNavEffect.NavToMenuDetail(placeId, it) }
                        }
                    }
                }

                is PlaceDetailIntent.QrCodeClicked -> {
                    with(currentState) {
                        setEffect { PlaceDetailNavEffect.NavToEditPlace(placeId) }
                    }
                }

                is PlaceDetailIntent.RefreshClicked -> {
                    // Coordinates come from the state's placeInfoState, while every other field of
                    // the bundle comes from the stored placeBundle.
                    with(currentState) {
                        setEffect {
                            val placeInfo = placeBundle.placeInfo
                            PlaceDetailNavEffect.NavToMap(
                                PlaceInfoBundle(
                                    id = placeInfo.id,
                                    imageUrl = placeInfo.imageUrl,
                                    imageWidth = placeInfo.imageWidth,
                                    imageHeight = placeInfo.imageHeight,
                                    placeName = placeInfo.placeName,
                                    address = placeInfo.address,
                                    addressDetail = placeInfo.addressDetail,
                                    latitude = placeInfoState.latitude,
                                    longitude = placeInfoState.longitude,
                                    isWebUrlAccessible = placeInfo.isWebUrlAccessible
                                )
                            )
                        }
                    }
                }

                is PlaceDetailIntent.RetryClicked -> {
                    // takeIf turns a blank URL into null, so the QR effect is sent only when both
                    // URLs are non-blank; otherwise the intent does nothing.
                    val qrCodeUrl = currentState.placeInfoState.qrImageUrl.takeIf { it.isNotBlank() }
                    val webUrl = currentState.placeInfoState.webUrl.takeIf { it.isNotBlank() }

                    if (qrCodeUrl != null && webUrl != null) {
                        setEffect {
                            PlaceDetailNavEffect.NavToQrCode(
                                qrCodeImgUrl = qrCodeUrl,
                                webUrl = webUrl
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    //region Data
    private suspend fun getPlaceDetail(placeId: Long) {
        (getPlaceDetailUseCase(
            GetPlaceUseCase.Params(
                placeId
            )
        ) as Result2<PlaceDetailInfo>).handleResult(this@PlaceDetailViewModel) {
            // The result is cast to Result2<PlaceDetailInfo>, so the block gets the place info as
            // receiver and its fields are read unqualified below.
            placeBundle = toPlaceBundle()

            // The raw latitude and longitude are kept beside the static map URL built from them,
            // because RefreshClicked later passes the raw values on.
            val placeInfoState = PlaceInfoState(
                name = placeName,
                imgUrl = placeImgUrl,
                address = address,
                addressDetail = addressDetail,
                staticMapUrl = MapHelper.buildStaticMapUrl(
                    latitude = latitude,
                    longitude = longitude,
                ),
                latitude = latitude,
                longitude = longitude,
                webUrl = webUrl,
                qrImageUrl = qrImageUrl,
                isWebUrlAccessible = isWebUrlAccessible
            )

            // The source language and each destination are mapped one by one, keeping the order of
            // destinations.
            val languageState = LanguageState(
                source = origin.toLanguageUiModel(),
                destinations = destinations.map { lang -> lang.toLanguageUiModel() }
            )

            val menuList = this.menuList

            val menuState = MenuState(menuList)

            // All three sections go into a single copy, so observers see them change together.
            setState {
                copy(
                    placeInfoState = placeInfoState,
                    languageState = languageState,
                    menuState = menuState
                )
            }
        }
    }

    private suspend fun getAdInfo() {
        // The request takes Unit because it needs no input.
        getAdvertisementInfoUseCase(Unit).handleResult(this@PlaceDetailViewModel) {
            // Images are converted first and then filtered. For example, three images with one of
            // type Band leave a list of one; with none, the list is empty and BackClicked sends
            // nothing.
            val adList = adImages.map {
                it.toUiModel()
            }.filter {
                it.imageType == AdvertisementType.Band
            }

            // The list is replaced rather than appended to, so a repeated load does not duplicate
            // advertisements.
            setState {
                copy(
                    advertisementList = adList
                )
            }
        }
    }
    //endregion
}
