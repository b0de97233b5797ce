/*
 * Suspending place lookups that return autocomplete lists or one place's detail, wrapped in domain
 * models.
 */
package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainListModel;
import app.data.GooglePlaceDetail;
import app.data.PlaceAutoComplete;

interface ListApi {
    suspend fun fetchList(input: String, language: String): DomainListModel<PlaceAutoComplete>

    /**
     * placeId and description are both Strings, so passing them in the wrong order still compiles.
     */
    suspend fun createItem(placeId: String, description: String): DefaultDialogConfig

    suspend fun getAllItems(): DomainListModel<PlaceAutoComplete>

    /**
     * Takes the same arguments as fetchList but resolves to a single GooglePlaceDetail.
     */
    suspend fun searchItems(placeId: String, language: String): GooglePlaceDetail
}
