/*
 * Declares the two events of the admin-check form, Dismiss and Retry, each a field-free singleton
 * reached through its INSTANCE field.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface CheckAdminEffect extends MviEvent {
    final class Dismiss implements CheckAdminEffect {
        public static final CheckAdminEffect.Dismiss INSTANCE = new CheckAdminEffect.Dismiss();
    }

    final class Retry implements CheckAdminEffect {
        public static final CheckAdminEffect.Retry INSTANCE = new CheckAdminEffect.Retry();
    }
}
