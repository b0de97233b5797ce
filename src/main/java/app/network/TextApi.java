package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainTypeModel;

import app.data.CheckSum;

import java.util.Map;

/**
 * Every method here is a suspend function called from Java: the Object returned is either the
 * result or the coroutine-suspended marker.
 */
public interface TextApi {

    Object findText(String id, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object updateText(String id, String name, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object clearAll(kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object deleteText(String id, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object saveTranslation(String id, String name, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object submitFeedback(String id, String name, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object uploadTexts(Map<String, String> text, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object addEntry(int id, String name, String key, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    Object syncTexts(Map<String, String> text, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    /**
     * checkVote and checkLiked have the same shape: a String id plus an int requestCode, resolving
     * to a Boolean wrapped in DomainTypeModel.
     */
    Object checkVote(String id, int requestCode, kotlin.coroutines.Continuation<? super DomainTypeModel<Boolean>> $completion);

    Object updateMeta(String id, Map<String, String> config, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    /**
     * Takes no arguments and resolves to a CheckSum.
     */
    Object getSummary(kotlin.coroutines.Continuation<? super CheckSum> $completion);

    Object checkLiked(String id, int requestCode, kotlin.coroutines.Continuation<? super DomainTypeModel<Boolean>> $completion);
}
