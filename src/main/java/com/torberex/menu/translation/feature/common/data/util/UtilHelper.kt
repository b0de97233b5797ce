package com.torberex.menu.translation.feature.common.data.util

import android.graphics.BitmapFactory
import android.util.Size
import util.UtilDataSource

/**
 * Reads image sizes from the file header only, without decoding the pixels.
 */
class UtilHelper : UtilDataSource {
    override fun getImageSize(path: String): Size {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth, options.outHeight)
    }
}
