/*
 * User actions the coupon view model handles: submitting the code, editing its text, and closing
 * the screen.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput

import com.torberex.menu.translation.core.mvi.MviIntent

sealed interface CouponInputIntent : MviIntent {
    object SubmitIntent : CouponInputIntent

    data class InputCouponTextChanged(val text: String) : CouponInputIntent
    object CloseIntent : CouponInputIntent
}
