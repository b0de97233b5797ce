/*
 * Event type for the password-change screen; it declares one variant, Default, a shared instance
 * with no fields.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface PasswordChangeEvent extends MviEvent {
    final class Default implements PasswordChangeEvent{
        public static final Default INSTANCE = new Default();
    }
}
