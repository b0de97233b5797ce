/*
 * User intents for the coupon detail screen: editing the coupon text, submitting it, or retrying.
 */
package com.torberex.menu.translation.feature.coupon.presentation.coupondetail

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface CouponDetailAction: MviIntent {
    data class InputCouponTextChanged(val text: String) : CouponDetailAction
    object Submit : CouponDetailAction
    object Retry : CouponDetailAction
}
