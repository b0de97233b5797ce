package com.torberex.menu.translation.feature.menudetail.presentation.detail

import com.torberex.menu.translation.core.LanguageUiModel
import kotlin.jvm.internal.t_2
import kotlin.reflect.q_2

/**
 * Defaults describe a hidden selector, so a fresh MenuDetailState shows none.
 */
data class LanguageSelector(
    val isVisible: Boolean = false,
    val selected: LanguageUiModel = t_2.q(),
    val languages: List<LanguageUiModel> = q_2.G(t_2.q())
)
