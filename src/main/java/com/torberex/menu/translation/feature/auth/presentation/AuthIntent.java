/*
 * Declares two AuthIntent kinds that carry no data, each as a shared INSTANCE singleton, so the
 * type alone tells one intent from the other.
 */
package com.torberex.menu.translation.feature.auth.presentation;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface AuthIntent extends MviIntent {

    final class LoginClicked implements AuthIntent {
        public final static LoginClicked INSTANCE = new LoginClicked();
    }

    final class SignUpClicked implements AuthIntent {
        public final static SignUpClicked INSTANCE = new SignUpClicked();
    }

}
