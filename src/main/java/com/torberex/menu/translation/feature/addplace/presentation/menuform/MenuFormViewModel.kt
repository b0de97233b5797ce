/*
 * Keeps the state of a form that attaches menu images, and turns each incoming event into either a
 * state change or a one-shot effect. Uploading an image and looking up the menu image type both
 * run inside launchSafely blocks. handleException shows a localized toast for a FileSizeException
 * and passes any other error to the base class. The image list in state drives the Next flag and
 * also supplies the bundle sent when Next is clicked.
 */
package com.torberex.menu.translation.feature.addplace.presentation.menuform

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.base.handleResult
import com.torberex.menu.translation.core.base.launchSafely
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.data.exception.FileSizeException
import com.torberex.menu.translation.feature.common.domain.model.MenuStatus
import com.torberex.menu.translation.feature.common.domain.usecase.place.ImageTypeUseCase
import com.torberex.menu.translation.feature.common.presentation.ImageType
import com.torberex.menu.translation.feature.common.presentation.MenuBundle
import com.torberex.menu.translation.feature.common.presentation.PlaceMenuBundle
import app.data.Image2
import app.usecase.forwarding.PostImageUseCase

class MenuFormViewModel(
    private val postImageUseCase: PostImageUseCase,
    private val getGuideAutoAbleUseCase: ImageTypeUseCase,
) : MVIViewModel<MenuFormEvent, MenuFormState, MenuFormIntent>() {

    override fun initialState(): MenuFormState = MenuFormState()

    override fun handleException(exception: Throwable) = when (exception) {
        is FileSizeException -> {
            showToast { LangSet["alrt_file_size_limit"] }
        }
        else -> super.handleException(exception)
    }

    override suspend fun processIntent(intent: MenuFormEvent) {
        when (intent) {
            is MenuFormEvent.ImageAdded -> {
                launchSafely {
                    // The picked file's path is uploaded. handleResult's block receives the
                    // uploaded Image2 as its receiver, and that image is appended below.
                    val result = postImageUseCase(PostImageUseCase.PostImageParams(intent.filePath))

                    handleResult(result) {
                        setState {
                            // A new list is built from the current images plus the uploaded one,
                            // so two attached images become three in the new state.
                            val images = mutableListOf<Image2>().apply {
                                addAll(this@setState.images)
                                add(this@handleResult)
                            }

                            // Next is enabled only while at least one image is attached
                            copy(images = images).let {
                                if (it.images.isNotEmpty()) {
                                    it.copy(isNextEnabled = true)
                                } else {
                                    it.copy(isNextEnabled = false)
                                }
                            }
                        }
                    }
                }
            }
            is MenuFormEvent.DeleteImageClicked -> {
                setState {
                    // Removal matches on url, so every image with the clicked url is dropped.
                    // Deleting the only image leaves the list empty, and Next turns off.
                    val images = mutableListOf<Image2>().apply {
                        this@setState.images.forEach {
                            if (it.url != intent.url) add(it)
                        }
                    }
                    copy(images = images).let {
                        if (it.images.isNotEmpty()) {
                            it.copy(isNextEnabled = true)
                        } else {
                            it.copy(isNextEnabled = false)
                        }
                    }
                }
            }
            is MenuFormEvent.AddImageClicked -> {
                launchSafely {
                    // The lookup is for ImageType.MENU. A true value emits PreviewClicked and
                    // false emits SaveClicked, while a failure is rethrown inside the launchSafely
                    // block.
                    when (val result = getGuideAutoAbleUseCase(ImageTypeUseCase.Param(ImageType.MENU))) {
                        is Result2.Success -> {
                            if (result.data.value) {
                                setEffect { MenuFormIntent.PreviewClicked }
                            } else {
                                setEffect { MenuFormIntent.SaveClicked }
                            }
                        }
                        is Result2.Failure -> throw result.exception
                    }
                }
            }
            is MenuFormEvent.ImagesLoaded -> {
                // This event and the two simple ones below map straight onto effects without
                // changing state.
                setEffect { MenuFormIntent.ImagesPicked }
            }
            is MenuFormEvent.ImageSaved -> {
                setEffect { MenuFormIntent.BackPressed }
            }
            is MenuFormEvent.NextClicked -> {
                // State is read once, before setEffect, so the bundle is built from the images
                // present when Next was clicked.
                val currentState = state
                setEffect {
                    MenuFormIntent.NavToMergedForm(
                        PlaceMenuBundle(
                            menuList = currentState.images.map {
                                // Each image becomes a MenuBundle with -1L for both ids, its own
                                // url, width and height, MenuStatus.None, an empty string, and the
                                // flags false and true.
                                MenuBundle(
                                    -1L, -1L, it.url, it.width, it.height, MenuStatus.None, false, "", true
                                )
                            }
                        )
                    )
                }
            }
            is MenuFormEvent.BackClicked -> {
                setEffect { MenuFormIntent.CancelClicked }
            }
            // ScreenShown emits SaveClicked, the same effect a false image-type result produces.
            MenuFormEvent.ScreenShown -> {
                setEffect { MenuFormIntent.SaveClicked }
            }
        }
    }
}
