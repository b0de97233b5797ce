/*
 * Holds an image URL together with its integer width and height.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class Image2(
    val url: String,
    val width: Int,
    val height: Int
) : DialogConfig
