package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.Result2
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviIntent
import com.torberex.menu.translation.core.mvi.MviState
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.GetSystemLanguageCodeUseCase
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class PlaceImageGuideViewModel @Inject constructor(
    private val getSystemLanguageCodeUseCase: GetSystemLanguageCodeUseCase
) : MVIViewModel() {

    override fun initialState(): MviState {
        // step3Illust stays null until Start sets a drawable resource.
        return PlaceImageGuideState(null)
    }

    override suspend fun handleIntent(intent: MviIntent) {
        // The cast throws for any intent that isn't a PlaceImageGuideIntent.
        when (intent as PlaceImageGuideIntent) {
            PlaceImageGuideIntent.Start -> {
                processCheckIsJapan()
            }
        }
    }

    suspend fun processCheckIsJapan() {
        val result = getSystemLanguageCodeUseCase(Unit)
        when (result) {
            is Result2.Success -> {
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
