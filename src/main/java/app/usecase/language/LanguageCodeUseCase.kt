/*
 * Suspend use case that gets a DefaultDialogConfig for a language code from ArticleApi.
 */
package app.usecase.language

import app.network.ArticleApi
import com.torberex.menu.translation.core.DefaultDialogConfig
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase

class LanguageCodeUseCase(
    private val repository: ArticleApi
) : SuspendUseCase<LanguageCodeUseCase.Params, DefaultDialogConfig>(){

    data class Params(
        val code: String
    )

    /**
     * Passes params.code unchanged to fetchArticle and returns its config, adding no handling of
     * its own.
     */
    override suspend fun execute(params: Params): DefaultDialogConfig {
        return repository.fetchArticle(params.code)
    }
}
