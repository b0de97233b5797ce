package app.network;

import com.torberex.menu.translation.core.DomainListModel;
import com.torberex.menu.translation.core.DomainTypeModel;
import com.torberex.menu.translation.core.Language;
import com.torberex.menu.translation.feature.common.domain.model.LanguageType;

import java.util.List;

import kotlin.Unit;

public interface SettingsApi {

    /**
     * Resolves to Unit, so completion carries no data; Java callers must handle the declared
     * Exception.
     */
    Object fetchSettings(kotlin.coroutines.Continuation<? super Unit> $completion)
            throws Exception;

    /**
     * Takes a list of integer ids and resolves to a DomainListModel of Language.
     */
    Object listByIds(List<Integer> ids, kotlin.coroutines.Continuation<? super DomainListModel<Language>> $completion);

    Object findByName(String name, kotlin.coroutines.Continuation<? super Language> $completion);

    Object findById(int id, kotlin.coroutines.Continuation<? super Language> $completion);

    Object countAll(kotlin.coroutines.Continuation<? super DomainTypeModel<Integer>> $completion);

    /**
     * Also declares Exception, unlike the other lookups in this interface.
     */
    Object fetchByQuery(String query, kotlin.coroutines.Continuation<? super DomainListModel<Language>> $completion)
            throws Exception;

    Object existsName(String name, kotlin.coroutines.Continuation<? super DomainTypeModel<Boolean>> $completion);

    Object listByLanguage(LanguageType tag, kotlin.coroutines.Continuation<? super DomainListModel<Language>> $completion);
}
