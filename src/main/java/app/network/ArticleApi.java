package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;

import app.data.LanguagePair;
import app.data.MyProfile;
import app.data.NotificationSetting;

public interface ArticleApi {

    Object fetchArticle(String category, kotlin.coroutines.Continuation<? super DefaultDialogConfig> $completion);

    /**
     * Resolves to a LanguagePair.
     */
    Object fetchNotices(kotlin.coroutines.Continuation<? super LanguagePair> $completion);

    Object fetchEvents(kotlin.coroutines.Continuation<? super MyProfile> $completion);

    Object fetchRecord(long userId, kotlin.coroutines.Continuation<? super NotificationSetting> $completion);

    /**
     * Takes a settingId and a boolean flag; both record methods resolve to NotificationSetting.
     */
    Object fetchRecordFiltered(long settingId, boolean language, kotlin.coroutines.Continuation<? super NotificationSetting> $completion);
}
