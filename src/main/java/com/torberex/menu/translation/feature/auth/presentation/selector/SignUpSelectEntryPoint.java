/*
 * Hook that the sign-up selector's component is cast to; it takes the fragment to inject into.
 */
package com.torberex.menu.translation.feature.auth.presentation.selector;

public interface SignUpSelectEntryPoint {
    void injectSignUpSelect(SignUpSelect signUpSelect);
}
