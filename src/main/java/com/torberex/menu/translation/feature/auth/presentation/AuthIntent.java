package com.torberex.menu.translation.feature.auth.presentation;

import com.torberex.menu.translation.core.mvi.MviIntent;

/**
 * These intents carry no data. Each type has one shared INSTANCE and is told apart only by its
 * class.
 */
public interface AuthIntent extends MviIntent {

    final class AuthIntentFirst implements AuthIntent {
        public final static AuthIntentFirst INSTANCE = new AuthIntentFirst();
    }

    final class AuthIntentSecond implements AuthIntent {
        public final static AuthIntentSecond INSTANCE = new AuthIntentSecond();
    }

}
