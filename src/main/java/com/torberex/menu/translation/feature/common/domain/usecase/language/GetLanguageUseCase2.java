/*
 * Looks up one language by id: execute reads langId from Params and passes it, with the
 * continuation, to SettingsApi.findById, returning that call's result as the Language value.
 * Params is a value holder whose equality, hash and text depend only on langId.
 */
package com.torberex.menu.translation.feature.common.domain.usecase.language;

import app.network.SettingsApi;

import com.torberex.menu.translation.feature.common.domain.usecase.SuspendUseCase;

import kotlin.coroutines.Continuation;

public final class GetLanguageUseCase2 extends SuspendUseCase<GetLanguageUseCase2.Params, com.torberex.menu.translation.core.Language> {
    public final SettingsApi languageRepository;

    @Override
    public final Object execute(Params params, Continuation continuation) {
        int langId = ((Params) params).langId;
        return languageRepository.findById(langId, continuation);
    }

    public GetLanguageUseCase2(SettingsApi languageRepository) {
        this.languageRepository = languageRepository;
    }

    public static final class Params {
        public final int langId;

        @Override
        public final boolean equals(Object o) {
            // Equal only when the other object is a Params with the same langId; null or any other
            // type gives false.
            boolean isParams = o instanceof Params;
            boolean result = false;
            if (isParams) {
                int otherLangId = ((Params) o).langId;
                if (langId == otherLangId) {
                    result = true;
                }
            }
            return result;
        }

        public Params(int langId) {
            this.langId = langId;
        }

        @Override
        public final int hashCode() {
            // The id itself is the hash, so langId 7 hashes to 7, in line with equals.
            return langId;
        }

        @Override
        public final String toString() {
            return "Params(langId=" + langId + ")";
        }
    }
}
