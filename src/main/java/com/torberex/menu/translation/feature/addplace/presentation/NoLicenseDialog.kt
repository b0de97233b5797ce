/*
 * Dialog with two exits: the close text only calls popBackStackTo(null, inclusive = true), while
 * the shortcut text makes the same call and then navigates to the coupon detail deep link.
 */
package com.torberex.menu.translation.feature.addplace.presentation

import com.torberex.menu.translation.core.base.BaseBindingDialog
import databinding.DialogNoLicenseBinding
import com.torberex.menu.translation.feature.common.ext.navigateWithAction
import com.torberex.menu.translation.feature.common.ext.popBackStackTo
import app.deeplink.DeepLink

class NoLicenseDialog : BaseBindingDialog<DialogNoLicenseBinding>(DialogNoLicenseBinding::inflate) {

    override fun initView() {
        withBinding {
            shortcutTypeText.setOnClickListener {
                // The pop runs before the navigation, so the coupon screen opens from whatever
                // destination the pop leaves in place.
                popBackStackTo(null, inclusive = true)
                navigateWithAction(DeepLink.CouponDetail)
            }
            closeText.setOnClickListener { popBackStackTo(null, inclusive = true) }
        }
    }

}
