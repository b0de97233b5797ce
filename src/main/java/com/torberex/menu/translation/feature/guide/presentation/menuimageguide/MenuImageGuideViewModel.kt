/*
 * Chooses which illustration set the guide shows. A Start intent runs processCheckIsJapan, which
 * asks the system-language use case for a code. On success it replaces the whole state with either
 * the Japanese or the default drawables, and the initial state already holds the defaults.
 */
package com.torberex.menu.translation.feature.guide.presentation.menuimageguide

import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.R
import java.util.Locale
import language.GetSystemLanguageCodeUseCase

class MenuImageGuideViewModel(
    val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase,
) : MVIViewModel<MenuImageGuideIntent, MenuImageGuideState, MenuImageGuideEvent>() {

    override fun initialState(): MenuImageGuideState {
        return MenuImageGuideState()
    }

    override suspend fun handleIntent(intent: MenuImageGuideIntent) {
        when (intent) {
            is MenuImageGuideIntent.Start -> {
                processCheckIsJapan()
            }
        }
    }

    suspend fun processCheckIsJapan() {
        // The use case is called with Unit. A Failure result is rethrown below, so the state keeps
        // its previous value.
        val result = getSystemLanguageCodeUseCase(Unit)
        when (result) {
            is Result2.Success -> {
                val currentLocaleLanguage = result.data.value
                val japanLanguage = "ja"
                // Either source is enough: with a default locale language of "en" and a use-case
                // value of "ja", isJapan is true. The match is exact, so a value such as "ja-JP"
                // or "JA" does not count.
                val isJapan = (Locale.getDefault().language == japanLanguage || currentLocaleLanguage == japanLanguage)
                setState {
                    if (isJapan) {
                        MenuImageGuideState(
                            step1Illust = R.drawable.img_menu_image_guide_step_01_jp,
                            step2Illust = R.drawable.img_menu_image_guide_step_02_jp,
                            step3Illust = R.drawable.img_menu_image_guide_step_03_jp,
                            step4Illust = R.drawable.img_menu_image_guide_step_04_jp
                        )
                    } else {
                        MenuImageGuideState(
                            step1Illust = R.drawable.img_menu_image_guide_step_01,
                            step2Illust = R.drawable.img_menu_image_guide_step_02,
                            step3Illust = R.drawable.img_menu_image_guide_step_03,
                            step4Illust = R.drawable.img_menu_image_guide_step_04
                        )
                    }
                }
            }
            is Result2.Failure -> throw result.exception
        }

    }
}
