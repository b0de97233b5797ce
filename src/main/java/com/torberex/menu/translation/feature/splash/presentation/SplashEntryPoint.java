/*
 * Called from SplashHiltBase.onAttach, once per fragment, with the Splash instance being attached.
 */
package com.torberex.menu.translation.feature.splash.presentation;

public interface SplashEntryPoint {
    void injectSplash(Splash fragment);
}
