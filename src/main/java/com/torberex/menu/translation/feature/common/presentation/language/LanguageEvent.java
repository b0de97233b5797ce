/*
 * Marker interface grouping language screen events under MviEvent.
 */
package com.torberex.menu.translation.feature.common.presentation.language;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface LanguageEvent extends MviEvent { }
