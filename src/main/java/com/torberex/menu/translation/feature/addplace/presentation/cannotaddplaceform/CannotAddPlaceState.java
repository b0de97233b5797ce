/*
 * Screen state with no fields, so one shared INSTANCE stands for every state.
 */
package com.torberex.menu.translation.feature.addplace.presentation.cannotaddplaceform;

import com.torberex.menu.translation.core.mvi.MviState;

public final class CannotAddPlaceState implements MviState {
    public static final CannotAddPlaceState INSTANCE = new CannotAddPlaceState();
}
