package w6

import app.data.AdvertisementInfo
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementInfoUiModel
import com.torberex.menu.translation.feature.common.domain.model.AdvertisementType

/**
 * The image type is matched by name, ignoring case; an unknown type becomes None.
 */
fun AdvertisementInfo.toUiModel(): AdvertisementInfoUiModel = AdvertisementInfoUiModel(
    imageType = AdvertisementType.values().firstOrNull { it.name.equals(imageType, ignoreCase = true) }
        ?: AdvertisementType.None,
    startImageUrl = startImageUrl,
    endImageUrl = endImageUrl,
    targetUrl = targetUrl,
    backgroundColor = backgroundColor,
)
