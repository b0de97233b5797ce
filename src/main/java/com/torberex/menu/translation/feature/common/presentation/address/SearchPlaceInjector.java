/*
 * Entry point that hands a SearchPlace instance over for injection.
 */
package com.torberex.menu.translation.feature.common.presentation.address;

public interface SearchPlaceInjector {
    void injectSearchPlace(SearchPlace searchPlace);
}
