package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import com.torberex.menu.translation.core.mvi.MviIntent

/**
 * [PlaceImageGuideIntent] represents the intents of the place image guide screen in MVI architecture
 */
sealed interface PlaceImageGuideIntent : MviIntent {
    /**
     * Carries no data, so one shared object is used.
     */
    object Start : PlaceImageGuideIntent
}
