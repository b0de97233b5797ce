/*
 * Fragment that asks whether the user manages the place. Two radio buttons and a submit button
 * send intents to its view model, which answers with state and one-shot effects. Rendered state
 * enables the submit button and clears the radio group when no answer is held. A Dismiss effect
 * returns to the add-place deep link, and a Retry effect moves to the cannot-add-place form.
 */
package com.torberex.menu.translation.feature.addplace.presentation.checkadminform

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.deeplink.DeepLink
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.defaultOption
import com.torberex.menu.translation.feature.common.ext.navigateToDestination
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import databinding.FragmentCheckAdminFormBinding
import databinding.*

class CheckAdminForm: CheckAdminFormBaseFragment<FragmentCheckAdminFormBinding, CheckAdminIntent, CheckAdminFormState, CheckAdminEffect>(
    FragmentCheckAdminFormBinding::inflate
) {
    override val title: String = ""

    private val viewModel: CheckAdminFormViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<CheckAdminIntent, CheckAdminFormState, CheckAdminEffect> = viewModel

    override fun initView() {
        withBinding {
            initLangSet()

            rbIsAdmin.setOnClickListener { sendIntent(CheckAdminIntent.Load.INSTANCE) }
            rbIsNotAdmin.setOnClickListener { sendIntent(CheckAdminIntent.Cancel.INSTANCE) }
            tvSubmit.setOnClickListener { sendIntent(CheckAdminIntent.Confirm.INSTANCE) }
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

    override fun onEvent(effect: CheckAdminEffect) {
        when (effect) {
            is CheckAdminEffect.Dismiss -> {
                navigateWithAction(DeepLink.AddPlace)
            }

            is CheckAdminEffect.Retry -> {
                // Retry opens the cannot-add-place form through a navigation action with an empty
                // bundle and the shared default options.
                navigateToDestination(R.id.action_checkAdminForm_to_cannotAddPlaceForm, Bundle(), defaultOption, null)
            }
        }
    }

    override fun render(state: CheckAdminFormState) {
        withBinding {
            // isAdmin is tri-state: null means no choice, so submit stays disabled. Clearing the
            // group keeps the radio buttons in line with state when the view model resets the
            // answer to null.
            tvSubmit.isEnabled = state.isAdmin != null
            if (state.isAdmin == null) {
                rgCheckAdmin.clearCheck()
            }
        }
    }

}
