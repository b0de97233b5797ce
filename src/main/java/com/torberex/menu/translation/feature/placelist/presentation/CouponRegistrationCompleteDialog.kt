/*
 * Confirms that a coupon code was registered, showing the code from the navigation arguments
 * inside a localized message. Both buttons call popBackStackTo(null, true), and the move button
 * then also navigates to the coupon detail deep link.
 */
package com.torberex.menu.translation.feature.placelist.presentation

import androidx.navigation.fragment.navArgs
import com.torberex.menu.translation.core.base.BaseBindingDialog
import com.torberex.menu.translation.core.util.LangSet
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import com.torberex.menu.translation.feature.placelist.databinding.DialogCouponRegistrationCompleteBinding
import app.deeplink.DeepLink

class CouponRegistrationCompleteDialog :
    BaseBindingDialog<DialogCouponRegistrationCompleteBinding>(DialogCouponRegistrationCompleteBinding::inflate) {

    private val args: CouponRegistrationCompleteDialogArgs by navArgs()

    override fun initView() {
        binding {
            // Every "%%1" in the localized text is replaced with args.code; text without that
            // token is shown unchanged.
            tvDescription.text = LangSet.getLang("license_submit_done").replace("%%1", args.code)
            btnMoveToCode.text = LangSet.getLang("license_view_btn")
            btnMoveToCode.setOnClickListener {
                // The pop runs before navigating, so the coupon detail screen is opened from the
                // back stack that popBackStackTo leaves.
                popBackStackTo(null, true)
                navigateWithAction(DeepLink.CouponDetail)
            }
            btnConfirm.text = LangSet.getLang("confirm")
            btnConfirm.setOnClickListener {
                popBackStackTo(null, true)
            }
        }
    }
}
