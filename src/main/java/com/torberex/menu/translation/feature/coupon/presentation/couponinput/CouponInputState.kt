/*
 * Holds the typed coupon text and an optional server error message for it.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput

import com.torberex.menu.translation.core.mvi.MviState

data class CouponInputState(
    val inputCoupon: String = "",
    val couponErrorMessage: String? = null
) : MviState
