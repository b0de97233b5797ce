/*
 * Suspending fetch calls typed as a dialog config, a language pair, a profile and notification
 * settings.
 */
package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import app.data.LanguagePair;
import app.data.MyProfile;
import app.data.NotificationSetting;

interface ArticleApi {
    suspend fun fetchArticle(category: String): DefaultDialogConfig

    suspend fun fetchNotices(): LanguagePair

    suspend fun fetchEvents(): MyProfile

    suspend fun fetchRecord(userId: Long): NotificationSetting

    suspend fun fetchRecordFiltered(settingId: Long, language: Boolean): NotificationSetting
}
