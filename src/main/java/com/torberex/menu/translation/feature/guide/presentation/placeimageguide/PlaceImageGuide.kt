package com.torberex.menu.translation.feature.guide.presentation.placeimageguide

import androidx.fragment.app.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.feature.guide.databinding.FragmentPlaceImageGuideBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceImageGuide :
    PlaceImageGuideBaseFragment<FragmentPlaceImageGuideBinding, PlaceImageGuideIntent, PlaceImageGuideState, PlaceImageGuideEvent>(
        FragmentPlaceImageGuideBinding::inflate
    ) {

    private val guideViewModel: PlaceImageGuideViewModel by viewModels()

    override val closeIcon = R.drawable.ic_close

    override fun initView() {
        // Start on entry makes the view model pick the step 3 illustration for the current
        // language.
        sendIntent(PlaceImageGuideIntent.Start)
    }

    override fun getViewModel(): PlaceImageGuideViewModel {
        return guideViewModel
    }

    override fun onEvent(event: PlaceImageGuideEvent) {
        // PlaceImageGuideEvent declares no events, so there is nothing to act on.
    }

    override fun render(state: PlaceImageGuideState) {
        // Until Start is handled, the initial state's non-Japanese illustration shows.
        val imgUrl = state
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
