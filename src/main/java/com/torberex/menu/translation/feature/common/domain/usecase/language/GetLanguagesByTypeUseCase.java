/*
 * Fetches the languages for one LanguageType: execute passes the type and the continuation to
 * SettingsApi.listByLanguage and returns that call's result, typed as a DomainListModel of
 * Language.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language;

import app.network.SettingsApi;

import com.torberex.menu.translation.feature.common.domain.model.LanguageType;
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class GetLanguagesByTypeUseCase extends SuspendUseCase<LanguageType, com.torberex.menu.translation.core.DomainListModel<com.torberex.menu.translation.core.Language>> {
    public final SettingsApi languageRepository;

    @Override
    public final Object execute(LanguageType params, Continuation continuation) {
        LanguageType type = (LanguageType) params;
        // The type is passed on unchanged; no filtering happens in this class.
        return languageRepository.listByLanguage(type, continuation);
    }

    public GetLanguagesByTypeUseCase(SettingsApi languageRepository) {
        this.languageRepository = languageRepository;
    }
}
