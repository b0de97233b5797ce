/*
 * Immutable screen state; defaults mean no license, empty coupon input and no error message shown.
 */
package com.torberex.menu.translation.feature.coupon.presentation.coupondetail

import app.data.License
import com.torberex.menu.translation.core.mvi.MviState

data class CouponDetailState(
    val couponStatus: License = License.NoLicense,
    val inputCoupon: String = "",
    val couponErrorMessage: String? = null,
) : MviState
