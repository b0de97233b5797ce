package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainListModel;

import app.data.GooglePlaceDetail;
import app.data.PlaceAutoComplete;

public interface ListApi {

    Object fetchList(String id, String tag, kotlin.coroutines.Continuation<? super DomainListModel<PlaceAutoComplete>> $completion);

    /**
     * Only createItem declares a checked Exception, so Java callers must catch or rethrow it.
     */
    Object createItem(String content, String catId, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion)
            throws Exception;

    Object getAllItems(kotlin.coroutines.Continuation<? super DomainListModel<PlaceAutoComplete>> $completion);

    /**
     * Takes the same arguments as fetchList but resolves to a single GooglePlaceDetail.
     */
    Object searchItems(String id, String tag, kotlin.coroutines.Continuation<? super GooglePlaceDetail> $completion);
}
