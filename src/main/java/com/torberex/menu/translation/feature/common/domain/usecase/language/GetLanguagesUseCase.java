/*
 * Calls SettingsApi.countAll and returns its result, typed as a DomainTypeModel of Integer; the
 * Unit argument is cast and ignored, and the continuation is passed straight through.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language;

import app.network.SettingsApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetLanguagesUseCase extends SuspendUseCase<Unit, com.torberex.menu.translation.core.DomainTypeModel<Integer>> {
    public final SettingsApi languageRepository;

    @Override
    public final Object execute(Unit params, Continuation continuation) {
        Unit unit = (Unit) params;
        return languageRepository.countAll(continuation);
    }

    public GetLanguagesUseCase(SettingsApi languageRepository) {
        this.languageRepository = languageRepository;
    }
}
