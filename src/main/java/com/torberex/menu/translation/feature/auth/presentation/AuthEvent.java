/*
 * Declares two AuthEvent kinds with no fields. Each is reached through one shared static INSTANCE,
 * so every emission of a kind is the same object and can be matched by reference.
 */
package com.torberex.menu.translation.feature.auth.presentation;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface AuthEvent extends MviEvent {

    final class LoginRequested implements AuthEvent {

        public final static LoginRequested INSTANCE = new LoginRequested();

    }

    final class SignUpRequested implements AuthEvent {

        public final static SignUpRequested INSTANCE = new SignUpRequested();

    }

}
