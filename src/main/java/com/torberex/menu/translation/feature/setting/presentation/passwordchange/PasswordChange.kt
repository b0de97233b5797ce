/*
 * A password-change dialog driven by an MVI view model. Edits in the three text fields become
 * intents that go to the view model. The view model sends back state, which processState renders
 * into the fields, their error hints and the OK button. OK sends ConfirmClicked, Cancel pops the
 * back stack directly, and a Default event from the view model closes the dialog the same way.
 */
package com.torberex.menu.translation.feature.setting.presentation.passwordchange

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.mvi.MviEvent
import com.torberex.menu.translation.core.mvi.MviState
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.bindTextInput
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.setting.databinding.DialogPasswordChangeBinding

class PasswordChange :
    PasswordChangeHiltBase<DialogPasswordChangeBinding, PasswordChangeIntent, PasswordChangeState, PasswordChangeEvent>(DialogPasswordChangeBinding::inflate) {

    /**
     * Created by viewModels(), so the view model is scoped to this dialog and survives
     * configuration changes while the dialog exists.
     */
    private val viewModel: PasswordChangeViewModel by viewModels()

    override fun getViewModel(): MVIViewModel<PasswordChangeIntent, PasswordChangeState, PasswordChangeEvent> = viewModel

    override fun initView() {
        withBinding {
            tvTitle.text = LangSet.getString("set_new_pw_ttl")
            inputNowPassword.hint = LangSet.getString("del_account_type_pw_ph")
            // Errors start disabled, so no error line shows until processState enables one for a
            // non-blank message.
            inputNowPassword.isErrorEnabled = false

            inputNewPassword.hint = LangSet.getString("new_pw")
            inputNewPassword.isErrorEnabled = false

            inputCheckPassword.hint = LangSet.getString("set_new_pw_2_ph")
            inputCheckPassword.isErrorEnabled = false

            btnNegative.text = LangSet.getString("cancel")
            btnPositive.text = LangSet.getString("ok")

            // Each field uses its own intent constructor with the same setIntent sender, so all
            // three fields reach the view model the same way.
            inputNowPassword.editText?.addTextChangedListener(
                intentTextWatcher(Pair(PasswordChangeIntent::NowPasswordChanged, ::setIntent))
            )

            inputNewPassword.editText?.addTextChangedListener(
                intentTextWatcher(Pair(PasswordChangeIntent::NewPasswordChanged, ::setIntent))
            )

            inputCheckPassword.editText?.addTextChangedListener(
                intentTextWatcher(Pair(PasswordChangeIntent::CheckPasswordChanged, ::setIntent))
            )

            btnNegative.setOnClickListener {
                popBackStackTo(null, true)
            }

            btnPositive.setOnClickListener {
                setIntent(PasswordChangeIntent.ConfirmClicked)
            }

            // Sent after all listeners are attached, so the state that comes back can be rendered
            // into fields that already forward their edits.
            getViewModel().dispatchIfInitial(PasswordChangeIntent.Init)
        }
    }

    // Turns every text change into an intent (first) and hands it to the sender (second)
    private fun intentTextWatcher(intent: Pair<(String) -> PasswordChangeIntent?, (PasswordChangeIntent) -> Unit>): TextWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence sends nothing.
                val text = s?.toString() ?: return
                // The factory's return type allows null, and a null result drops the change
                // without sending anything.
                intent.first(text)?.let { intent.second(it) }
            }
        }

    override fun processState(state: PasswordChangeState) {
        withBinding {
            inputNewPassword.bindTextInput(state.newPassword)
            inputNowPassword.bindTextInput(state.nowPassword)
            inputCheckPassword.bindTextInput(state.checkNewPassword)

            // Hidden when the account has no password yet, and then the current password is also
            // left out of the OK check below.
            inputNowPassword.isVisible = state.hasPassword
            inputNewPassword.error = state.newPasswordErrorMessage
            inputNewPassword.isErrorEnabled = !state.newPasswordErrorMessage.isNullOrBlank()
            inputCheckPassword.error = state.checkPasswordErrorMessage
            inputCheckPassword.isErrorEnabled = !state.checkPasswordErrorMessage.isNullOrBlank()

            // Example: hasPassword false, new "abc", check "abc", both error messages null gives
            // enabled. A blank but non-null error message still disables OK even though no error
            // is shown.
            btnPositive.isEnabled = (
                    (if (state.hasPassword) {
                        listOf(state.nowPassword, state.newPassword, state.checkNewPassword)
                    } else {
                        listOf(state.newPassword, state.checkNewPassword)
                    }).all { it.isNotBlank() }
                            && state.newPasswordErrorMessage == null
                            && state.checkPasswordErrorMessage == null
                    )
        }
    }

    override fun onEvent(mviEvent: PasswordChangeEvent) {
        when (mviEvent) {
            is PasswordChangeEvent.Default -> {
                // Closes the dialog with the same call as the Cancel button.
                popBackStackTo(null, true)
            }
        }
    }
}
