package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.feature.guide.databinding.FragmentPlaceImageGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceImageGuide :
    PlaceImageGuideBaseFragment<FragmentPlaceImageGuideBinding>(FragmentPlaceImageGuideBinding::inflate) {

    private val viewModel: PlaceImageGuideViewModel by viewModels()

    override val closeIcon = R.drawable.ic_close

    override fun onCloseClick() {
        // The close icon sends Start rather than dismissing; the view model then picks the step 3
        // illustration for the current language.
        sendIntent(PlaceImageGuideIntent.Start)
    }

    override fun getViewModel(): MVIViewModel {
        return viewModel
    }

    override fun onEvent(effect: MviEvent) {
        // The cast throws ClassCastException for any other event type; no effect is acted on.
        effect as PlaceImageGuideEffect
    }

    override fun render(state: MviState) {
        // Until Start is handled, step3Illust is null, and the placeholder and error drawables are
        // the same, so the default placeholder shows.
        val imgUrl = (state as PlaceImageGuideState)
        binding {
            // Loads the step 3 illustration, falling back to the default placeholder
            val imageLoader = Coil.imageLoader(ivStep3.context)
            val request = ImageRequest.Builder(ivStep3.context)
                .data(imgUrl.step3Illust)
                .target(CustomImageViewTarget(ivStep3) {})
                .placeholder(R.drawable.ic_img_default_placeholder)
                .error(R.drawable.ic_img_default_placeholder)
                .build()
            imageLoader.enqueue(request)
        }

    }

}
