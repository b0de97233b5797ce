/*
 * Intents for this screen; Dismiss has no fields, so every user shares its INSTANCE.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform;

import com.torberex.menu.translation.core.mvi.MviIntent;

public interface CannotAddPlaceIntent extends MviIntent {
    final class Dismiss implements CannotAddPlaceIntent {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}
