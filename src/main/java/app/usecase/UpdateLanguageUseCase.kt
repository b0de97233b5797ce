package app.usecase

import app.data.LangSetStorage
import app.network.StatusApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * The UI string set for the code: fetched from the server and cached when
 * shouldUpdateCachedLangSet is true, otherwise read from the cache.
 */
class UpdateLanguageUseCase(
    private val repository: StatusApi
) : SuspendUseCase<UpdateLanguageUseCase.UpdateParams, LangSetStorage>() {

    override suspend fun execute(params: UpdateParams): LangSetStorage {
        return repository.downloadFile(params.langSetCode, params.shouldUpdateCachedLangSet)
    }

    data class UpdateParams(
        val langSetCode: String,
        val shouldUpdateCachedLangSet: Boolean
    )
}
