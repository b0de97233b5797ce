package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.deeplink.DeepLink
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.defaultOption
import com.torberex.menu.translation.feature.common.ext.navigateToDestination
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import databinding.FragmentCheckAdminFormBinding

class CheckAdminForm: CheckAdminFormBaseFragment(
    FragmentCheckAdminFormBinding::inflate
) {
    override val screenTitle: String = ""

    override val viewModel: CheckAdminFormViewModel by viewModels()

    override fun initView() {
        withBinding {
            initLangSet()

            rbIsAdmin.setOnClickListener { sendIntent(CheckAdminIntent.ClickAdmin) }
            rbIsNotAdmin.setOnClickListener { sendIntent(CheckAdminIntent.ClickNotAdmin) }
            tvSubmit.setOnClickListener { sendIntent(CheckAdminIntent.ClickSubmit) }
        }
    }

    private fun initLangSet() {
        withBinding {
            tvTitle.text = LangSet.get("place_manager_confirm_ttl")
            rbIsAdmin.text = LangSet.get("place_manager_confirm_stt1")
            rbIsNotAdmin.text = LangSet.get("place_manager_confirm_stt2")
            tvSubmit.text = LangSet.get("ok")
        }
    }

    override fun onEvent(effect: MviEvent) {
        // Only CheckAdminEffect events are expected here. Anything else fails the cast.
        when (effect as CheckAdminEffect) {
            CheckAdminEffect.Dismiss -> {
                // Dismiss leaves the form by opening the add-place deep link.
                navigateWithAction(DeepLink.AddPlace)
            }

            CheckAdminEffect.Retry -> {
                // Retry moves to the cannot-add-place form with empty arguments and the default
                // navigation options.
                navigateToDestination(R.id.action_checkAdminForm_to_cannotAddPlaceForm, Bundle(), defaultOption, null)
            }
        }
    }

    override fun render(state: MviState) {
        state as CheckAdminFormState

        withBinding {
            // Submit stays disabled until one of the two options is selected.
            tvSubmit.isEnabled = state.isAdmin != null
            // A toggle can reset isAdmin to null, so the radio group is cleared to match the
            // state.
            if (state.isAdmin == null) {
                rgCheckAdmin.clearCheck()
            }
        }
    }

}
