package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainTypeModel;

import app.data.LangSetStorage;

public interface StatusApi {

    /**
     * fetchStatus and downloadFile declare a checked Exception that Java callers must handle;
     * countItems declares none.
     */
    Object fetchStatus(kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion)
            throws Exception;

    Object downloadFile(String url, boolean id, kotlin.coroutines.Continuation<? super LangSetStorage> $completion)
            throws Exception;

    Object countItems(kotlin.coroutines.Continuation<? super DomainTypeModel<Integer>> $completion);
}
