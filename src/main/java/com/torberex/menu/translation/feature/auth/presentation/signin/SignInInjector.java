/*
 * Declares the method SignInBaseFragment casts its generated component to for injection.
 */
package com.torberex.menu.translation.feature.auth.presentation.signin;

public interface SignInInjector {
  void injectSignIn(SignIn signIn);
}
