/*
 * Intents the fragment sends to the view model; Start runs the language-based illustration choice.
 */
package com.torberex.menu.translation.feature.guide.presentation.menuimageguide

import com.torberex.menu.translation.core.mvi.MviIntent

sealed class MenuImageGuideIntent : MviIntent {
    object Start : MenuImageGuideIntent()
}
