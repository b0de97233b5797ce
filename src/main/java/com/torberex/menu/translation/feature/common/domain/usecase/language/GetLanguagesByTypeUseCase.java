package com.torberex.menu.translation.feature.common.domain.usecase.language;

import network.LanguageApi;

import com.torberex.menu.translation.feature.common.domain.model.LanguageType;
import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class GetLanguagesByTypeUseCase extends SuspendUseCase {
    public final LanguageApi languageRepository;

    @Override
    public final Object execute(Object params, Continuation continuation) {
        LanguageType type = (LanguageType) params;
        return languageRepository.listByLanguage(type, continuation);
    }

    public GetLanguagesByTypeUseCase(LanguageApi languageRepository) {
        this.languageRepository = languageRepository;
    }
}
