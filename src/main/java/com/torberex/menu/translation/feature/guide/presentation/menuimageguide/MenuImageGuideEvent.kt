/*
 * Sealed base type for one-off effects sent by the guide view model.
 */
package com.torberex.menu.translation.feature.guide.presentation.menuimageguide

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface MenuImageGuideEvent : MviEvent
