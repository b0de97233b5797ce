/*
 * Single-method hook that the auth home fragment's component is cast to for injection.
 */
package com.torberex.menu.translation.feature.auth.presentation;

public interface AuthHomeEntryPoint {
    void injectAuthHome();
}
