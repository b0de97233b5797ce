/*
 * View side of MVI: render receives each state, and onEvent receives each single event.
 */
package com.torberex.menu.translation.core.mvi;

public interface MviView<I extends MviIntent, S extends MviState, E extends MviEvent> {
    void render(S state);

    void onEvent(E event);
}
