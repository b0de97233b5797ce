/*
 * One-shot events the coupon input screen sends to its UI: a click and a dismissal.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput

import com.torberex.menu.translation.core.mvi.MviEvent

sealed interface CouponInputEvent : MviEvent {
    object ClickEvent: CouponInputEvent

    object DismissEvent: CouponInputEvent
}
