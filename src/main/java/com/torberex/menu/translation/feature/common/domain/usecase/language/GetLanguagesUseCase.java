package com.torberex.menu.translation.feature.common.domain.usecase.language;

import network.LanguageApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetLanguagesUseCase extends SuspendUseCase {
    public final LanguageApi languageRepository;

    @Override
    public final Object execute(Object params, Continuation continuation) {
        Unit unit = (Unit) params;
        return languageRepository.countAll(continuation);
    }

    public GetLanguagesUseCase(LanguageApi languageRepository) {
        this.languageRepository = languageRepository;
    }
}
