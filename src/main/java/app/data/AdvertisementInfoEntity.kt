/*
 * Holds one advertisement's image type, start and end image URLs, target URL and background color
 * as strings.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class AdvertisementInfo(
    val imageType: String,
    val startImageUrl: String,
    val endImageUrl: String,
    val targetUrl: String,
    val backgroundColor: String,
) : DialogConfig
