/*
 * One ResetPasswordEvent kind that holds no data, exposed as a single shared INSTANCE.
 */
package com.torberex.menu.translation.feature.auth.presentation.resetpassword;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface ResetPasswordEvent extends MviEvent {

    final class ResetPasswordSubmit implements ResetPasswordEvent {
        public static final ResetPasswordSubmit INSTANCE = new ResetPasswordSubmit();

    }

}
