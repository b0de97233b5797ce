/*
 * Handles place-detail events for a QR code screen. SetUp stores the QR image URL and web URL.
 * Refresh runs the image-share use case and emits a share effect. Dismiss runs the URL-check use
 * case and toasts the outcome. Refresh and Dismiss read the URLs that SetUp stored, so SetUp must
 * be processed first or they act on initialState's values.
 */
package com.torberex.menu.translation.feature.placedetail.presentation

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchInScope
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.usecase.place.CheckUrlUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.ImageShareUseCase

class QrCodeViewModel(
    private val downloadImageUseCase: CheckUrlUseCase,
    private val getShareImageUriStringUseCase: ImageShareUseCase
) : MVIViewModel<PlaceDetailEvent, QrCodeState, ShareEffect>() {
    override suspend fun processIntent(intent: PlaceDetailEvent) {
        when (intent) {

            PlaceDetailEvent.Refresh -> {
                // The cast throws ClassCastException if the state is not a QrCodeState; the URLs
                // are read before launching, so the coroutine uses the values current when the
                // event arrived.
                val state = stateFlow.value as QrCodeState
                val imageUrl = state.qrImageUrl
                val webUrl = state.webUrl
                launchInScope {
                    // A failure shows the retry toast; success emits a Share effect that pairs the
                    // onComplete value with the captured web URL.
                    handleResult(
                        getShareImageUriStringUseCase(
                            ImageShareUseCase.Param(imageUrl)
                        ),
                        onError = {
                            showToast {
                                LangSet["retry"]
                            }
                        },
                        onComplete = {
                            setEffect {
                                ShareEffect.Share(
                                    value, webUrl
                                )
                            }
                        }
                    )
                }
            }

            is PlaceDetailEvent.SetUp -> {
                // Replaces the whole state, so a repeated SetUp discards the earlier URLs.
                setState {
                    QrCodeState(
                        qrImageUrl = intent.qrImageUrl,
                        webUrl = intent.webUrl
                    )
                }
            }

            is PlaceDetailEvent.Dismiss -> {
                val state = stateFlow.value as QrCodeState
                val imageUrl = state.qrImageUrl
                launchInScope {
                    when (val result = downloadImageUseCase(CheckUrlUseCase.Param(imageUrl))) {
                        is Result2.Success -> {
                            // The check's boolean picks the toast: true shows photo_saved and
                            // false shows retry, while a Failure result is rethrown instead of
                            // toasted.
                            if (result.data.value) {
                                showToast { LangSet["photo_saved"] }
                            } else {
                                showToast { LangSet["retry"] }
                            }
                        }

                        is Result2.Failure -> throw result.exception
                    }
                }
            }
        }
    }

    override fun initialState(): QrCodeState = QrCodeState()

}
