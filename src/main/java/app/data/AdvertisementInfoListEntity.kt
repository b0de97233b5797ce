/*
 * Groups AdvertisementInfo values into one ordered list implementing DialogConfig.
 */
package app.data

import com.torberex.menu.translation.core.DialogConfig

data class AdvertisementInfoList(val adImages: List<AdvertisementInfo>) : DialogConfig
