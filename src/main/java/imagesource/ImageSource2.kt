package imagesource

import com.torberex.menu.translation.feature.common.presentation.ImageType

/**
 * Where the image picker deep link leads: the plain camera for a place or menu picture, or the
 * camera with rectangle detection for a menu page.
 */
sealed interface ImageSource2 {
    data class CameraPicker(val cameraType: ImageType) : ImageSource2

    object DetectImage : ImageSource2
}
