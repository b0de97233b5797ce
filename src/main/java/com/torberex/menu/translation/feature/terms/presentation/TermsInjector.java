/*
 * Component contract that HiltMviFragment casts to and calls at most once per fragment.
 */
package com.torberex.menu.translation.feature.terms.presentation;

public interface TermsInjector {
    void injectTerms();
}
