/*
 * Drives an add-place form in an MVI loop: each incoming intent either rewrites the immutable form
 * state through setState or emits a one-shot navigation or toast effect. Field edits run through
 * validate, which recomputes whether Next is enabled from the image, name, address and name error
 * together. Image upload and the back decision run in launched coroutines, so their state changes
 * arrive after handleIntent returns. Upload failures are rethrown there, reset the image slot to
 * Idle, and reach handleException, which turns a file-size failure into a toast.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.launch
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.data.exception.FileSizeException
import com.torberex.menu.translation.feature.common.domain.usecase.place.ImageTypeUseCase
import com.torberex.menu.translation.feature.common.presentation.ImageType
import com.torberex.menu.translation.feature.common.presentation.PlaceInfoBundle
import com.torberex.menu.translation.feature.common.presentation.widget.ImageState
import app.usecase.forwarding.PostImageUseCase
import user.GetMeUseCase

class PlaceFormViewModel(
    getMeUseCase: GetMeUseCase,
    private val postImageUseCase: PostImageUseCase,
    private val getGuideAutoAbleUseCase: ImageTypeUseCase
) : MVIViewModel<PlaceFormIntent, PlaceFormState, PlaceFormEffect>() {

    override fun initialState(): PlaceFormState = PlaceFormState()

    /**
     * Every branch reads data only from the intent and current state; the result is a state change
     * or an effect.
     */
    override suspend fun handleIntent(intent: PlaceFormIntent) {
        when (intent) {
            is PlaceFormIntent.AddressSelected -> {
                setState {
                    copy(
                        address = intent.locationInfo.address,
                        latitude = intent.locationInfo.latLng.latitude,
                        longitude = intent.locationInfo.latLng.longitude
                    ).validate()
                }
            }

            is PlaceFormIntent.PlaceNameChanged -> {
                // A name over 100 characters, e.g. 101, gets the helper text as an error, and
                // validate then keeps Next disabled until it is shortened.
                setState {
                    val placeName = intent.name
                    copy(
                        placeName = placeName,
                        placeErrorMessage = if (placeName.length > 100) {
                            LangSet.get("place_info_name_helper")
                        } else {
                            null
                        }
                    ).validate()
                }
            }

            is PlaceFormIntent.AddressDetailChanged -> {
                // Address detail is not part of validation, so this branch skips validate and
                // leaves Next unchanged.
                setState {
                    copy(addressDetail = intent.detail)
                }
            }

            is PlaceFormIntent.ImageAdded -> {
                // The Placeholder is set before the upload call so the image slot shows progress
                // while the use case runs.
                launch {
                    setState {
                        copy(imageState = ImageState.Placeholder)
                    }

                    // On failure the exception is rethrown so the job completes exceptionally and
                    // the completion handler below resets the image.
                    when (val result = postImageUseCase(PostImageUseCase.PostImageParams(intent.filePath))) {
                        is Result2.Success -> setState {
                            copy(imageState = ImageState.UpLoaded(result.data)).validate()
                        }

                        is Result2.Failure -> throw result.exception
                    }
                }.invokeOnCompletion { throwable ->
                    if (throwable != null) {
                        // Any completion with a throwable, including cancellation, returns the
                        // slot to Idle and revalidates, which disables Next because no image is
                        // uploaded.
                        setState {
                            copy(imageState = ImageState.Idle).validate()
                        }
                    }
                }
            }

            is PlaceFormIntent.BackClicked -> {
                launch {
                    when (val result = getGuideAutoAbleUseCase(ImageTypeUseCase.Param(ImageType.PLACE))) {
                        is Result2.Success -> {
                            // A true value from the image-type use case routes back to the cancel
                            // destination; false closes the form directly.
                            if (result.data.value) {
                                setEffect {
                                    PlaceFormEffect.Navigate(PlaceFormDestination.CancelDestination)
                                }
                            } else {
                                setEffect {
                                    PlaceFormEffect.Navigate(PlaceFormDestination.CloseDestination)
                                }
                            }
                        }

                        is Result2.Failure -> throw result.exception
                    }
                }
            }

            is PlaceFormIntent.NextClicked -> {
                setEffect {
                    PlaceFormEffect.Navigate(PlaceFormDestination.CompleteDestination)
                }
            }

            is PlaceFormIntent.LoadRequested -> {
                setEffect {
                    PlaceFormEffect.Navigate(PlaceFormDestination.SubmitDestination)
                }
            }

            is PlaceFormIntent.SubmitClicked -> {
                // The current state is compared with a freshly built default, so a change to any
                // field, including button visibility, counts as an edit.
                currentState {
                    setEffect {
                        // An edited form goes back through NavigateBack, an untouched one navigates directly.
                        if (this@currentState != PlaceFormState()) {
                            PlaceFormEffect.NavigateBack
                        } else {
                            PlaceFormEffect.Navigate(PlaceFormDestination.BackDestination)
                        }
                    }
                }
            }

            is PlaceFormIntent.ImageRemoveClicked -> {
                setEffect {
                    PlaceFormEffect.Navigate(PlaceFormDestination.BackDestination)
                }
            }

            is PlaceFormIntent.LocationClicked -> {
                currentState {
                    val imageState = this.imageState
                    // Without an uploaded image nothing is emitted, because the bundle needs the
                    // image URL and size.
                    if (imageState is ImageState.UpLoaded) {
                        val image = imageState.image
                        val bundle = PlaceInfoBundle(
                            imageUrl = image.url,
                            imageWidth = image.width,
                            imageHeight = image.height,
                            placeName = placeName,
                            address = address,
                            addressDetail = addressDetail,
                            latitude = latitude,
                            longitude = longitude
                        )
                        val form = PlaceFormDestination.LanguageForm(bundle)
                        setEffect {
                            PlaceFormEffect.Navigate(form)
                        }
                    }
                }
            }

            is PlaceFormIntent.KeyboardVisibilityChanged -> {
                // The Next button is hidden while the keyboard is visible; this does not
                // revalidate, so a later validated edit with a complete form shows it again.
                setState {
                    copy(isVisibleNextButton = !intent.isVisible)
                }
            }

            is PlaceFormIntent.CloseClicked -> {
                setEffect {
                    PlaceFormEffect.Navigate(PlaceFormDestination.CloseDestination)
                }
            }
        }
    }

    /**
     * File-size failures become a localized toast; every other throwable goes to the base handler.
     */
    override fun handleException(throwable: Throwable) {
        if (throwable is FileSizeException) {
            showToast { LangSet.get("alrt_file_size_limit") }
        } else {
            super.handleException(throwable)
        }
    }

    /**
     * Next is enabled only when an image is uploaded, name and address are non-blank and there is
     * no name error; a complete form also forces the button visible, while an incomplete one keeps
     * its visibility.
     */
    private fun PlaceFormState.validate(): PlaceFormState {
        return if (imageState is ImageState.UpLoaded && placeName.isNotBlank() && address.isNotBlank() && placeErrorMessage == null) {
            copy(isNextEnabled = true, isVisibleNextButton = true)
        } else {
            copy(isNextEnabled = false)
        }
    }
}
