/*
 * Suspending lookups over Language records by ids, name, id, query or LanguageType, plus a count,
 * a name check and a cache clear.
 */
package app.network;

import kotlin.Unit;

import com.torberex.menu.translation.core.DomainListModel;
import com.torberex.menu.translation.core.DomainTypeModel;
import com.torberex.menu.translation.core.Language;
import com.torberex.menu.translation.feature.common.domain.model.LanguageType;

interface SettingsApi {
    /**
     * Resolves to Unit, so completion carries no data.
     */
    suspend fun clearCache()

    suspend fun listByIds(ids: List<Int>): DomainListModel<Language>

    suspend fun findByName(name: String): Language

    suspend fun findById(id: Int): Language

    suspend fun countAll(): DomainTypeModel<Int>

    suspend fun fetchByQuery(query: String): DomainListModel<Language>

    /**
     * LanguageUseCase passes a language code here, so the name checked is that code.
     */
    suspend fun existsName(name: String): DomainTypeModel<Boolean>

    suspend fun listByLanguage(tag: LanguageType): DomainListModel<Language>
}
