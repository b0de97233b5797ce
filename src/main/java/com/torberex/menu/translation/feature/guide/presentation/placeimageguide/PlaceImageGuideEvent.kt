package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import com.torberex.menu.translation.core.mvi.MviEvent

/**
 * [PlaceImageGuideEvent] represents the events of the place image guide screen in MVI architecture
 */
sealed interface PlaceImageGuideEvent : MviEvent
