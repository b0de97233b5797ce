/*
 * Declares the method SignUpBaseFragment calls on its generated component to inject.
 */
package com.torberex.menu.translation.feature.auth.presentation.signup;

public interface SignUpInjector {
  void injectSignUp();
}
