/*
 * Empty marker type for MVI state, the type accepted by MviView.render.
 */
package com.torberex.menu.translation.core.mvi;

public interface MviState {
}
