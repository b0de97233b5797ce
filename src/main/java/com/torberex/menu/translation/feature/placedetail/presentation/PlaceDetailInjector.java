/*
 * Component entry point that PlaceDetailBaseFragment calls once, on first attach.
 */
package com.torberex.menu.translation.feature.placedetail.presentation;

public interface PlaceDetailInjector {
    void injectPlaceDetail();
}
