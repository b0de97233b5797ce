/*
 * Shows an email address passed as the "data" argument, with three buttons: open the email
 * service, resend, and cancel; the first two run caller-set callbacks before dismissing.
 */
package com.torberex.menu.translation.feature.placelist.presentation.dialog

import android.os.Bundle
import com.torberex.menu.translation.R
import com.torberex.menu.translation.core.base.BaseBindingDialogFragment
import app.binding3.EmailVerificationBinding

class EmailVerificationDialog :
    BaseBindingDialogFragment<EmailVerificationBinding>(EmailVerificationBinding::inflate) {

    private lateinit var email: String
    /**
     * Both actions must be assigned before their buttons are tapped, or reading the lateinit
     * property throws.
     */
    lateinit var positiveAction: () -> Unit
    lateinit var resendEmailAction: () -> Unit

    override fun getTheme(): Int = R.style.BaseDialogFragmentStyle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set; a missing "data" key yields an empty
        // string.
        email = requireArguments().getString("data").orEmpty()
    }

    override fun initView() = withBinding {
        emailText.text = email
        goEmailServiceButton.setOnClickListener {
            positiveAction()
            dismiss()
        }
        cancelButton.setOnClickListener {
            dismiss()
        }
        resendEmailButton.setOnClickListener {
            resendEmailAction()
            dismiss()
        }
    }
}
