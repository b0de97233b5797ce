/*
 * A reset-password dialog that connects an email field and two buttons to an MVI view model. Each
 * text change is sent as an EmailChanged intent, and OK sends SubmitClicked. The view model
 * answers with states, which render() applies to the field's error and to whether OK is enabled.
 * It also sends events, and a ResetPasswordSubmit event makes onEvent pop the back stack.
 */
package com.torberex.menu.translation.feature.auth.presentation.resetpassword

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.torberex.menu.translation.core.mvi.MVIViewModel
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.auth.databinding.DialogResetPasswordBinding
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.common.ext.setEditTextValue

class ResetPassword : ResetPasswordBaseFragment<DialogResetPasswordBinding, ResetPasswordIntent, ResetPasswordState, ResetPasswordEvent>(DialogResetPasswordBinding::inflate) {

    /**
     * The viewModels delegate scopes this view model to the fragment, so it survives configuration
     * changes along with the dialog.
     */
    private val viewModel by viewModels<ResetPasswordViewModel>()

    override fun getViewModel(): MVIViewModel<ResetPasswordIntent, ResetPasswordState, ResetPasswordEvent> = viewModel

    override fun onEvent(event: ResetPasswordEvent) {
        when (event) {
            is ResetPasswordEvent.ResetPasswordSubmit -> {
                popBackStackTo(null, true)
            }
        }
    }

    override fun render(state: ResetPasswordState) {
        withBinding {
            inputEmail.apply {
                setEditTextValue(state.email)
                error = state.emailErrorMessage
                isErrorEnabled = !state.emailErrorMessage.isNullOrBlank()
            }
            // OK needs a non-blank email and a null error. An empty error string hides the error
            // display (see isErrorEnabled) but still keeps OK disabled.
            btnPositive.isEnabled = state.email.isNotBlank() && state.emailErrorMessage == null
        }
    }

    override fun initView() = withBinding {
        tvTitle.text = LangSet.get("forgot")
        tvDescription.text = LangSet.get("find_password_guide")
        inputEmail.hint = LangSet.get("email")
        // The caution text is shown wrapped in parentheses.
        tvDescription2.text = "(${LangSet.get("reset_pw_caution")})"
        btnNegative.text = LangSet.get("cancel")
        btnPositive.text = LangSet.get("ok")

        inputEmail.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // The whole current text is sent on every change, not just the changed range.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    setIntent(ResetPasswordIntent.EmailChanged(it.toString()))
                }
            }
        })
        btnNegative.setOnClickListener {
            // Cancel closes the dialog directly and sends no intent to the view model.
            this@ResetPassword.dismiss()
        }
        btnPositive.setOnClickListener {
            setIntent(ResetPasswordIntent.SubmitClicked)
        }
    }
}
