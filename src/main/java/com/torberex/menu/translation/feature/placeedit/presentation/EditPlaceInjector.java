/*
 * Component entry point that EditPlaceBaseFragment calls once, on first attach.
 */
package com.torberex.menu.translation.feature.placeedit.presentation;

public interface EditPlaceInjector {
    void injectEditPlace();
}
