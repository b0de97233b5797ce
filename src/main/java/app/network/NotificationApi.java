package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainListModel;
import com.torberex.menu.translation.core.DomainTypeModel;

import app.data.Notification2;

/**
 * All four methods suspend; countUnread resolves to a wrapped Integer, the rest to a list or a
 * DefaultDialogConfig.
 */
public interface NotificationApi {

    Object countUnread(kotlin.coroutines.Continuation<? super DomainTypeModel<Integer>> $completion);

    Object fetchPage(kotlin.coroutines.Continuation<? super DomainListModel<Notification2>> $completion);

    Object markRead(long id, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object clearCache(kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);
}
