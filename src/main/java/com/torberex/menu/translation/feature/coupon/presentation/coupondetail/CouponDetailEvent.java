/*
 * Marker type for coupon detail events that adds nothing to MviEvent.
 */
package com.torberex.menu.translation.feature.coupon.presentation.coupondetail;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface CouponDetailEvent extends MviEvent {
}
