/*
 * Single-method hook that the reset password fragment's component is cast to for injection.
 */
package com.torberex.menu.translation.feature.auth.presentation.resetpassword;

public interface ResetPasswordEntryPoint {
    void injectResetPassword();
}
