/*
 * A camera screen that reads its image type from navigation arguments. On cancel it restores the
 * toolbar title for that type. When an image is chosen, it navigates to cropping with the URI and
 * the type.
 */
package com.torberex.image.picker.camera

import android.net.Uri
import androidx.navigation.fragment.navArgs
import com.torberex.image.camera.BaseCamera
import com.torberex.image.camera.ImageSource
import com.torberex.image.picker.crop.ImageCropRatio
import com.torberex.menu.translation.core.ext.setToolbarTitle
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.navigateWithSafeArgs
import com.torberex.menu.translation.feature.common.presentation.ImageType

class Camera : BaseCamera() {

    private val args by navArgs<CameraArgs>()

    /**
     * The title depends only on imageType, and the navigation icon is cleared.
     */
    override fun onCancel() {
        setToolbarTitle(
            title = when (args.imageType) {
                ImageType.MENU -> LangSet["place_process_item_shoot"]
                ImageType.PLACE -> LangSet["place_process_main_shoot"]
            },
            navigationIcon = null,
        )
    }

    override fun onImageSelected(uri: Uri, imageSource: ImageSource) {
        // MENU images go to the crop screen with no ratio, while PLACE images carry a default
        // ImageCropRatio().
        val cropRatio: ImageCropRatio? = when (args.imageType) {
            ImageType.MENU -> null
            ImageType.PLACE -> ImageCropRatio()
        }
        navigateWithSafeArgs(
            direction = ActionCameraToImageCrop(
                imageUri = uri,
                cropRatio = cropRatio,
                imageType = args.imageType,
            )
        )
    }
}
