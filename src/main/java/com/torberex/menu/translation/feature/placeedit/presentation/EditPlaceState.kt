/*
 * Holds the place-edit form's values together with the image and comparison status, and derives
 * from them whether submitting is allowed.
 */
package com.torberex.menu.translation.feature.placeedit.presentation

import app.data.AuthorInfo
import com.torberex.menu.translation.core.mvi.MviState

data class EditPlaceState(
    val placeId: Long = -1L,
    val imageState: ImageState = ImageState.Empty,
    val placeName: String = "",
    val placeErrorMessage: String? = null,
    val address: String = "",
    val addressDetail: String = "",
    val location: AuthorInfo = AuthorInfo(0.0, 0.0),
    val diffStatus: DiffStatus = DiffStatus.Idle,
    val isChanged: Boolean = false,
    val isVisibleSubmitButton: Boolean = true
) : MviState {

    // Submittable only with an uploaded image, a known original, changed data and filled-in name and address.
    val canSubmit: Boolean
        get() {
            // Local copies let the type checks below narrow image and status before their fields
            // are read.
            val status = diffStatus
            val image = imageState

            if (image !is ImageState.UpLoaded || status !is DiffStatus.Ready) return false

            // Example: the same image URL, name and address but a different addressDetail make
            // this false, so submitting can proceed; location is never compared.
            val isSameInfo = image.image.url == status.target.imageUrl &&
                placeName == status.target.placeName &&
                address == status.target.address &&
                addressDetail == status.target.addressDetail

            // Blank means empty or whitespace-only; addressDetail may stay blank.
            val isInputNotComplete = placeName.isBlank() || address.isBlank()

            return isSameInfo.not() && isInputNotComplete.not()
        }
}
