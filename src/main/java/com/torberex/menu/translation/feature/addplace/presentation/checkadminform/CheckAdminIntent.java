/*
 * Defines three MviIntent variants for the admin check, Load, Confirm and Cancel. None holds any
 * data, so each is shared through its INSTANCE field and callers can tell them apart by type
 * alone.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface CheckAdminIntent extends MviIntent {
    final class Load implements CheckAdminIntent {
        public static final CheckAdminIntent.Load INSTANCE = new CheckAdminIntent.Load();
    }

    final class Confirm implements CheckAdminIntent {
        public static final CheckAdminIntent.Confirm INSTANCE = new CheckAdminIntent.Confirm();
    }

    final class Cancel implements CheckAdminIntent {
        public static final CheckAdminIntent.Cancel INSTANCE = new CheckAdminIntent.Cancel();
    }
}
