/*
 * Component entry point exposing a single no-argument injectPlaceMap call.
 */
package com.torberex.menu.translation.feature.common.presentation.map;

public interface PlaceMapInjector {
    void injectPlaceMap();
}
