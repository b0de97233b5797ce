/*
 * Hook that PasswordChangeHiltBase.onAttach calls once per fragment, with no arguments.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange;

public interface PasswordChangeEntryPoint {
    void injectPasswordChange();
}
