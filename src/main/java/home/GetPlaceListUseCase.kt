/*
 * Loads the current user's place list and takes no input. execute calls the API's fetchSelf and
 * returns its DomainListModel as is, so any error comes from that call.
 */
package home

import app.data.PlaceListItem
import app.network.PostApi
import com.torberex.menu.translation.core.DomainListModel
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * The user's places (GET qr-place/places/me).
 */
class GetPlaceListUseCase(
    private val repository: PostApi
) : SuspendUseCase<Unit, DomainListModel<PlaceListItem>>() {

    override suspend fun execute(params: Unit): DomainListModel<PlaceListItem> {
        return repository.fetchSelf()
    }
}
