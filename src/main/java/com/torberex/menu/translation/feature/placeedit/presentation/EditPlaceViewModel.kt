/*
 * Backs the place edit screen by turning each PlaceEditEvent into EditPlaceState updates or
 * one-off EditPlaceEffect emissions. SetUp loads the place through GetPlaceUseCase and fills the
 * state with its fields, including a DiffStatus snapshot. Edit events such as name, address and
 * image changes set their field and mark isChanged. Submitting reads the current state and sends
 * it through UpdatePlaceUseCase, so it relies on the placeId that only SetUp writes.
 */
package com.torberex.menu.translation.feature.placeedit.presentation

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.onComplete
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.data.exception.FileSizeException
import com.torberex.menu.translation.feature.common.domain.usecase.place.GetPlaceUseCase
import com.torberex.menu.translation.feature.common.domain.usecase.place.UpdatePlaceUseCase
import com.torberex.menu.translation.feature.common.presentation.toPlaceInfoBundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.data.AuthorInfo
import app.data.Image2
import app.data.PlaceDetailInfo
import app.usecase.forwarding.PostImageUseCase

@HiltViewModel
class EditPlaceViewModel @Inject constructor(
    private val getPlaceDetailUseCase: GetPlaceUseCase,
    private val postImageUseCase: PostImageUseCase,
    private val updatePlaceUseCase: UpdatePlaceUseCase,
) : MVIViewModel<PlaceEditEvent, EditPlaceState, EditPlaceEffect>() {

    override fun initialState(): EditPlaceState {
        return EditPlaceState()
    }

    /**
     * FileSizeException shows the localized file size toast instead of the base handling; every
     * other exception goes to the superclass.
     */
    override fun handleException(exception: Throwable) {
        when (exception) {
            is FileSizeException -> {
                showToast { LangSet["alrt_file_size_limit"] }
            }

            else -> {
                super.handleException(exception)
            }
        }
    }

    /**
     * Each event type has its own branch, and none of them returns a value; results reach the
     * screen only through state or effects.
     */
    override suspend fun handleIntent(intent: PlaceEditEvent) {
        when (intent) {
            is PlaceEditEvent.SetUp -> {
                processSetUp(intent.placeId)
            }

            is PlaceEditEvent.ImageReplaced -> {
                processImageReplaced(intent.filePath)
            }

            is PlaceEditEvent.PlaceNameChanged -> {
                // Names longer than 100 characters get a helper message
                val helper = if (intent.name.length > 100)
                    LangSet["place_info_name_helper"]
                else null
                setState {
                    // The helper message does not block the change: the name is still stored and
                    // isChanged is set either way.
                    copy(placeName = intent.name, placeErrorMessage = helper, isChanged = true)
                }
            }

            is PlaceEditEvent.AddressSelected -> {
                // The chosen point is stored as latitude then longitude, the same order
                // processSetUp uses.
                setState {
                    copy(
                        address = intent.locationInfo.address,
                        location = AuthorInfo(
                            intent.locationInfo.latLng.latitude,
                            intent.locationInfo.latLng.longitude
                        ),
                        isChanged = true,
                    )
                }
            }

            is PlaceEditEvent.AddressDetailChanged -> {
                setState { copy(addressDetail = intent.detail, isChanged = true) }
            }

            is PlaceEditEvent.KeyboardVisibilityChanged -> {
                // The submit button is shown only while the keyboard is hidden, so visible true
                // gives false here.
                setState { copy(isVisibleSubmitButton = intent.isVisible.not()) }
            }

            is PlaceEditEvent.Initialize -> {
                setEffect { EditPlaceEffect.DeletedEffect }
            }

            PlaceEditEvent.ImageRemoved -> {
                // The branch follows the state's canSubmit value.
                val isDeleted = state.canSubmit
                if (isDeleted) {
                    setEffect { EditPlaceEffect.CloseEffect }
                } else {
                    setEffect { EditPlaceEffect.LoadingEffect }
                }
            }

            is PlaceEditEvent.SubmitClicked -> {
                processCompleteClicked()
            }

            is PlaceEditEvent.BackClicked -> {
                setEffect { EditPlaceEffect.ErrorEffect }
            }

            is PlaceEditEvent.Dismiss -> {
                setEffect { EditPlaceEffect.DismissEffect }
            }
        }
    }

    /**
     * Builds the update request from a single snapshot of the state, so later state changes cannot
     * mix into one request.
     */
    private suspend fun processCompleteClicked() {
        val currentState = state
        val imageState = currentState.imageState

        // Only a place with an uploaded image can be saved
        if (imageState !is ImageState.UpLoaded) {
            return
        }

        // With no edits, LoadingEffect is emitted without calling the update use case.
        if (currentState.isChanged.not()) {
            setEffect { EditPlaceEffect.LoadingEffect }
            return
        }

        val params = UpdatePlaceUseCase.Param(
            currentState.placeId,
            imageState.image,
            currentState.placeName,
            currentState.address,
            currentState.addressDetail,
            currentState.location
        )

        // SavedEffect is emitted before the update call starts, not after it succeeds.
        setEffect { EditPlaceEffect.SavedEffect }

        val result = updatePlaceUseCase(params)

        // The toast and LoadingEffect are emitted only inside the onComplete block that follows
        // the update.
        onComplete(result) {
            showToast { LangSet["toast_place_update_done"] }
            setEffect { EditPlaceEffect.LoadingEffect }
        }
    }

    /**
     * The file at filePath is uploaded first, and the state is touched only inside the onComplete
     * block, whose receiver is the uploaded image stored as UpLoaded.
     */
    private suspend fun processImageReplaced(filePath: String) {
        val result = postImageUseCase(PostImageUseCase.PostImageParams(filePath))

        onComplete(result) {
            setState {
                copy(
                    imageState = ImageState.UpLoaded(this@onComplete),
                    isChanged = true
                )
            }
        }
    }

    private suspend fun processSetUp(placeId: Long) {
        val result = getPlaceDetailUseCase(GetPlaceUseCase.Params(placeId))

        // A Failure rethrows its wrapped exception, so the state keeps its earlier values.
        when (result) {
            is Result2.Success -> {
                // The cast throws ClassCastException if the use case returns any other type.
                val data = result.data as PlaceDetailInfo

                // The place's existing image counts as already uploaded, so a loaded place can be
                // submitted without replacing its image.
                val imageState = ImageState.UpLoaded(
                    Image2(
                        data.placeImgUrl,
                        data.placeImgWidth,
                        data.placeImgHeight
                    )
                )

                val location = AuthorInfo(data.latitude, data.longitude)

                // isChanged is not set here, so loading the place does not count as an edit.
                setState {
                    copy(
                        placeId = data.placeId,
                        imageState = imageState,
                        placeName = data.placeName,
                        address = data.address,
                        addressDetail = data.addressDetail,
                        location = location,
                        diffStatus = DiffStatus.Ready(data.toPlaceInfoBundle()),
                    )
                }
            }

            is Result2.Failure -> throw result.exception
        }
    }
}
