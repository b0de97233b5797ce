/*
 * Fetches one user's notification setting. execute passes Params.userId straight to the API's
 * fetchRecord and returns its result unchanged. execute itself catches nothing, so any failure of
 * that suspend call reaches the code that runs the use case.
 */
package domain.usecase.account

import app.data.NotificationSetting
import app.network.ArticleApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * The user's notification setting (GET users/{id}/notification/setting).
 */
class GetNotificationSettingUseCase(
    private val repository: ArticleApi
) : SuspendUseCase<GetNotificationSettingUseCase.Params, NotificationSetting>() {

    override suspend fun execute(params: Params): NotificationSetting {
        return repository.fetchRecord(params.userId)
    }

    data class Params(val userId: Long)
}
