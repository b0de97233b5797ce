package app.data

import com.torberex.menu.translation.core.DialogConfig

/**
 * Equality compares adImages element by element, in order. An empty list is accepted.
 */
data class AdvertisementInfoListEntity(val adImages: List<AdvertisementInfoEntity>) : DialogConfig
