/*
 * The single call through which the fragment base requests injection.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform;

public interface CannotAddPlaceNavigator {
    void injectCannotAddPlace();
}
