package com.torberex.menu.translation.feature.common.presentation.language

/** The name LanguageSelector checks its effects by. */
typealias LanguageSelectorEffect = LanguageEvent
