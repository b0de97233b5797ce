/*
 * Runs the screen for leaving the service as an MVI fragment built on LeaveServiceHiltBase. It
 * turns radio choices, reason text, password text and the confirm click into LeaveServiceIntent
 * values sent through setIntent to LeaveServiceViewModel. It shows the detail field and enables
 * the confirm button in processState, and restarts the app in onEvent when NavigateBack arrives.
 */
package com.torberex.menu.translation.feature.setting.presentation.leaveservice

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.domain.ext.restartApp
import com.torberex.menu.translation.feature.setting.databinding.FragmentLeaveServiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LeaveService : LeaveServiceHiltBase<FragmentLeaveServiceBinding, LeaveServiceIntent, LeaveServiceState, LeaveServiceEffect>(
    FragmentLeaveServiceBinding::inflate
) {

    /**
     * Hands the base class the fragment-scoped view model; reading value creates it on first
     * access.
     */
    override fun getViewModel(): MVIViewModel<LeaveServiceIntent, LeaveServiceState, LeaveServiceEffect> =
        viewModelLazy.value

    /**
     * viewModels() scopes the instance to this fragment, so it outlives configuration changes of
     * the view.
     */
    private val viewModelLazy: Lazy<LeaveServiceViewModel> = viewModels()

    override fun onEvent(effect: LeaveServiceEffect) = when (effect as LeaveServiceEffect) {
        is LeaveServiceEffect.NavigateDeepLink -> {
            throw NullPointerException()
        }
        is LeaveServiceEffect.NavigateBack -> {
            // Leaving ends with a full app restart rather than popping the back stack.
            restartApp()
        }
    }

    override fun processState(state: LeaveServiceState) {
        binding {
            // reason 3 is "etc", which needs a non-blank detail of at most 200 characters
            inputReason.isVisible = state.reasonId == 3
            // Example: password "abc" with reasonId 3 and reason "" gives false, and reason
            // "moved" gives true; with reasonId 0 the reason text is ignored.
            btnLeaveService.isEnabled = state.password.isNotBlank() &&
                    (state.reasonId != 3 || (state.reason.length <= 200 && state.reason.isNotBlank()))
        }
    }

    override val title: String
        get() = LangSet["cnfm_del_account_ttl"]

    /**
     * Sets every label from LangSet, then wires inputs so that each change becomes an intent and
     * the view model holds the state.
     */
    override fun initView() = binding {
        tvTitle.text = LangSet["del_account_reason"]
        rbNoUsed.text = LangSet["del_account_reason_no_more"]
        rbHardUse.text = LangSet["del_account_2"]
        rbEtc.text = LangSet["menu_txt_req_update_etc"]
        inputReason.editText?.hint = LangSet["del_account_reason_etc_detail"]
        tvPassword.text = LangSet["del_account_pw"]
        inputPassword.hint = LangSet["del_account_type_pw_ph"]
        btnLeaveService.text = LangSet["del_account_cnfm_btn"]

        // reason codes: 0 no longer used, 1 hard to use, 3 etc
        rbNoUsed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) setIntent(LeaveServiceIntent.ReasonClicked(0))
        }
        // Only the checked side sends an intent, because unchecking the previously chosen button
        // fires its listener too.
        rbHardUse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) setIntent(LeaveServiceIntent.ReasonClicked(1))
        }
        rbEtc.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) setIntent(LeaveServiceIntent.ReasonClicked(3))
        }

        // The pair's first function maps text to an intent and its second function dispatches it
        // through setIntent.
        inputReason.editText?.addTextChangedListener(
            ReasonTextWatcher(
                pair = { text: String -> LeaveServiceIntent.ReasonChanged(text) }
                        to this@LeaveService::setIntent
            ))
        inputPassword.editText?.addTextChangedListener(
            PasswordTextWatcher(
                pair = { text: String -> LeaveServiceIntent.PasswordChanged(text) }
                        to this@LeaveService::setIntent
            )
        )
        // Whether this click is possible depends on the enabled rule in processState.
        btnLeaveService.setOnClickListener { setIntent(LeaveServiceIntent.LeaveConfirmed) }
    }
}
