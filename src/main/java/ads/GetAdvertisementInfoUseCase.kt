/*
 * Fetches the advertisement list by calling ProfileApi.fetchProfile with no arguments and returns
 * its result unchanged.
 */
package ads

import app.data.AdvertisementInfoList
import app.network.ProfileApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * The advertisement images to show (GET qr-place/advertisement).
 */
class GetAdvertisementInfoUseCase(
    private val repository: ProfileApi
) : SuspendUseCase<Unit, AdvertisementInfoList>() {

    override suspend fun execute(params: Unit): AdvertisementInfoList {
        return repository.fetchProfile()
    }
}
