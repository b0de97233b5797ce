/*
 * Changes whether a user receives notifications. execute forwards userId and allowNotify from
 * Params, in that order, to the API's fetchRecordFiltered. It returns the NotificationSetting that
 * call yields, without catching errors or altering the result.
 */
package domain.usecase.account

import app.data.NotificationSetting
import app.network.ArticleApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * Sends the notification switch (PUT users/{id}/notification/setting) and returns the stored
 * setting.
 */
class UpdateNotificationSettingUseCase(
    private val repository: ArticleApi
) : SuspendUseCase<UpdateNotificationSettingUseCase.Params, NotificationSetting>() {

    override suspend fun execute(params: Params): NotificationSetting {
        return repository.fetchRecordFiltered(params.userId, params.allowNotify)
    }

    data class Params(
        val userId: Long,
        val allowNotify: Boolean
    )
}
