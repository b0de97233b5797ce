/*
 * Single-method hook that the place form fragment's component is cast to for injection.
 */
package com.torberex.menu.translation.feature.addplace.presentation.placeform;

public interface PlaceFormEntryPoint {
    void injectPlaceForm();
}
