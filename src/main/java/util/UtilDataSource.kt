package util

import android.util.Size

/**
 * Device-side file helpers for uploads.
 */
interface UtilDataSource {
    /** Width and height of the image file at path, read from its header. */
    fun getImageSize(path: String): Size
}
