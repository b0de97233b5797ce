package user

import app.data.LanguagePair
import app.network.ArticleApi
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

/**
 * The origin -> target language pairs of the user's licence.
 */
class GetLanguagePairUseCase(
    private val repository: ArticleApi
) : SuspendUseCase<Unit, LanguagePair>() {

    override suspend fun execute(params: Unit): LanguagePair {
        return repository.fetchNotices()
    }
}
