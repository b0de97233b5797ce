/*
 * Shows a four-step menu-image guide whose illustrations come from state. On entry the fragment
 * sends Start to its view model, which picks either the Japanese or the default drawables.
 * processState then loads each state field into its step image through Coil.
 */
package com.torberex.menu.translation.feature.guide.presentation.menuimageguide

import android.widget.ImageView
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.util.CustomImageViewTarget
import com.torberex.menu.translation.feature.guide.databinding.FragmentMenuImageGuideBinding

class MenuImageGuide : MenuImageGuideBaseFragment<FragmentMenuImageGuideBinding, MenuImageGuideIntent, MenuImageGuideState, MenuImageGuideEvent>(
    FragmentMenuImageGuideBinding::inflate
) {
    /**
     * Created lazily and scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    private val guideViewModel: MenuImageGuideViewModel by viewModels()
    override val closeIcon: Int? = R.drawable.ic_close

    override fun getViewModel() = guideViewModel

    override fun handleEvent(effect: MenuImageGuideEvent) {
        when (effect) {
            // MenuImageGuideEvent declares no events yet.
            else -> Unit
        }
    }

    override fun processState(state: MenuImageGuideState) {
        binding {
            // Each step view is bound to its own state field, and the view model replaces all four
            // fields together.
            ivStep1Description.load(state.step1Illust)
            ivStep2Description.load(state.step2Illust)
            ivStep3Description.load(state.step3Illust)
            ivStep4Description.load(state.step4Illust)
        }

    }

    /**
     * Start on entry runs the language check, which then picks the illustrations.
     */
    override fun initView() {
        sendIntent(MenuImageGuideIntent.Start)
    }

    // Loads the drawable into the view, showing the default placeholder while loading and on error.
    private fun ImageView.load(data: Int) {
        val imageLoader = context.imageLoader
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(CustomImageViewTarget(this) {})
            .placeholder(R.drawable.ic_img_default_placeholder)
            .error(R.drawable.ic_img_default_placeholder)
            .build()
        // enqueue is asynchronous, so this returns before the image appears, and the returned
        // request handle is not kept.
        imageLoader.enqueue(request)
    }

}
