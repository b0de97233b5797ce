/*
 * Picks the step 3 illustration for the place-image guide from the device and system language. A
 * Start intent runs processCheckIsJapan, which asks the use case for the system language code and
 * sets a state holding either the Japanese or the default drawable.
 */
package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import language.GetSystemLanguageCodeUseCase
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PlaceImageGuideViewModel @Inject constructor(
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase
) : MVIViewModel<PlaceImageGuideIntent, PlaceImageGuideState, PlaceImageGuideEvent>() {

    override fun initialState(): PlaceImageGuideState {
        // The non-Japanese step 3 illustration shows until Start picks one for the language.
        return PlaceImageGuideState()
    }

    override suspend fun handleIntent(intent: PlaceImageGuideIntent) {
        when (intent) {
            PlaceImageGuideIntent.Start -> {
                processCheckIsJapan()
            }
        }
    }

    suspend fun processCheckIsJapan() {
        val result = getSystemLanguageCodeUseCase(Unit)
        // A Failure result is rethrown, so the state is left unchanged and the exception leaves
        // handleIntent.
        when (result) {
            is Result2.Success -> {
                // Either language counting as "ja" selects Japanese; for example, a default locale
                // of "en" with a system code of "ja" still shows the Japanese illustration.
                val langCode = result.data.value
                // 현재 폰 언어가 일본인 경우
                val isJapanese = Locale.getDefault().language == "ja" || langCode == "ja"

                if (isJapanese) {
                    setState {
                        PlaceImageGuideState(R.drawable.img_place_image_guide_step_03_jp)
                    }
                } else {
                    setState { PlaceImageGuideState(R.drawable.img_place_image_guide_step_03) }
                }
            }

            is Result2.Failure -> throw result.exception
        }
    }


}
