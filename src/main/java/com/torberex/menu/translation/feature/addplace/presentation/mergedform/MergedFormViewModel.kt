/*
 * Drives the merged form screen by turning each intent into a state update, an effect or a
 * submission. FillUp must come first, because addPlace builds its AddPlaceUseCase.Param entirely
 * from state.data. A submit checks the profile's license before adding the place, and
 * visibleProgressBar stays on while the add runs.
 */
package com.torberex.menu.translation.feature.addplace.presentation.mergedform

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launch
import com.torberex.menu.translation.core.base.onComplete
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.feature.common.domain.usecase.place.AddPlaceUseCase
import com.torberex.menu.translation.feature.common.presentation.MenuBundle
import com.torberex.menu.translation.feature.common.presentation.toLanguage
import app.data.AuthorInfo
import app.data.Image2
import app.data.LanguagePair
import app.data.License2
import user.GetMeUseCase

class MergedFormViewModel(
    private val getMeUseCase: GetMeUseCase,
    private val addPlaceUseCase: AddPlaceUseCase,
) : MVIViewModel<MergedFormIntent, MergedFormState, MergedFormEffect>() {

    override fun initialState(): MergedFormState {
        return MergedFormState()
    }

    override suspend fun processIntent(intent: MergedFormIntent) {
        when (intent) {
            is MergedFormIntent.FillUp -> setState {
                // Builds a fresh state instead of copying, so any earlier progress or completion
                // flag is reset to false.
                MergedFormState(data = intent.data)
            }
            MergedFormIntent.Confirm -> addPlace()
            MergedFormIntent.SubmitClicked -> {
                // Taps are ignored while a submission is running or after one has finished, so the
                // same place is not added twice.
                if (!state.visibleProgressBar && !state.isCompleted) {
                    launch {
                        // A failed profile lookup is rethrown inside the launched block, so
                        // neither addPlace nor Dismiss follows it.
                        val profile = when (val result = getMeUseCase(Unit)) {
                            is Result2.Success -> result.data
                            is Result2.Failure -> throw result.exception
                        }
                        // Without a valid license the paid service dialog is shown instead
                        if (profile.license is License2.Active) {
                            addPlace()
                        } else {
                            setEffect { MergedFormEffect.Dismiss }
                        }
                    }
                }
            }
            MergedFormIntent.Back -> setEffect { MergedFormEffect.Refresh }
            MergedFormIntent.Dismiss -> setEffect { MergedFormEffect.Confirm }
        }
    }

    private suspend fun addPlace() {
        val lang = state.data.placeLanguage.source.toLanguage()
        // The single source language maps to every destination language; a source A with
        // destinations B and C gives one entry, A to [B, C].
        val collectionLangs = state.data.placeLanguage.destinationList.map { it.toLanguage() }
        // Menu pages are put in the order set by MenuBundleComparator, then each becomes an Image2
        // holding its URL, width and height.
        val images = state.data.placeMenu.menuList
            .sortedWith(MenuBundleComparator<MenuBundle>())
            .map { Image2(it.imageUrl, it.width, it.height) }
        val placeInfo = state.data.placeInfo

        val param = AddPlaceUseCase.Param(
            placeImageUrl = placeInfo.imageUrl,
            placeImageWidth = placeInfo.imageWidth,
            placeImageHeight = placeInfo.imageHeight,
            title = placeInfo.placeName,
            address = placeInfo.address,
            address2 = placeInfo.addressDetail,
            placeLangPair = LanguagePair(mapOf(lang to collectionLangs)),
            location = AuthorInfo(placeInfo.latitude, placeInfo.longitude),
            items = images
        )

        launch {
            setState {
                copy(visibleProgressBar = true)
            }
            onComplete(addPlaceUseCase(param)) {
                setState {
                    copy(isCompleted = true)
                }
                setEffect { MergedFormEffect.Cancel }
            }
        }.invokeOnCompletion {
            setState {
                copy(visibleProgressBar = false)
            }
        }
    }
}
