package com.torberex.menu.translation.feature.guide.presentation

import android.os.Bundle
import androidx.core.view.isVisible
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.Guide
import com.torberex.menu.translation.feature.guide.databinding.ActivityGuideBinding
import com.torberex.menu.translation.feature.guide.presentation.menuimageguide.MenuImageGuide
import com.torberex.menu.translation.feature.guide.presentation.placeimageguide.PlaceImageGuide

/**
 * Shows the shooting guide named by the `type` extra. Opened on its own by a form
 * (`autoFromPlace` / `autoFromMenu`), it offers to go on to the camera: confirming returns
 * RESULT_OK, closing returns RESULT_CANCELED.
 */
class GuideActivity : HiltGuideActivity<ActivityGuideBinding>(ActivityGuideBinding::inflate) {

    private val args by lazy { GuideActivityArgs.fromBundle(intent.extras ?: Bundle()) }

    override fun onContentViewReady() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // On recreation the fragment manager restores the guide already shown.
        if (supportFragmentManager.findFragmentById(R.id.guide_container) == null) {
            val guide = when (args.type) {
                Guide.MenuImage -> MenuImageGuide()
                Guide.PlaceImage -> PlaceImageGuide()
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.guide_container, guide)
                .commit()
        }

        withBinding {
            btnConfirm.isVisible = args.autoFromPlace || args.autoFromMenu
            btnConfirm.text = LangSet[
                if (args.type == Guide.PlaceImage) "place_process_main_shoot" else "place_process_item_shoot"
            ]
            btnConfirm.setOnClickListener {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
