/*
 * Declares session and user operations, some synchronous and some in the form Kotlin suspend
 * functions take when seen from Java. These have a trailing Continuation parameter and an Object
 * return, which is either the finished result or the suspension marker while the call is still
 * running. Results come back as DomainTypeModel wrappers or DefaultDialogConfig values.
 */
package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainTypeModel;

public interface SessionApi {

    String getToken();

    DefaultDialogConfig getUserById(long userId);

    Object fetchUserId(kotlin.coroutines.Continuation<? super DomainTypeModel<Long>> $completion);

    DomainTypeModel<Long> observeUserId();

    Object fetchLocale(kotlin.coroutines.Continuation<? super DomainTypeModel<String>> $completion);

    Object saveLocale(String key, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object fetchNickname(kotlin.coroutines.Continuation<? super DomainTypeModel<String>> $completion);

    Object checkSession(String id, kotlin.coroutines.Continuation<? super DomainTypeModel<Boolean>> $completion);

    Object fetchAccount(long id, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object saveName(String id, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object fetchAccountById(long message, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    DefaultDialogConfig getUserLocal(String userId);
}
