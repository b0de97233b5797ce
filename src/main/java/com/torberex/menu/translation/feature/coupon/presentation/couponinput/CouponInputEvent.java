/*
 * Coupon input events as MviEvent subtypes. ClickEvent and DismissEvent carry no data, so each is
 * passed around through its shared INSTANCE.
 */
package com.torberex.menu.translation.feature.coupon.presentation.couponinput;

import com.torberex.menu.translation.core.mvi.MviEvent;

public interface CouponInputEvent extends MviEvent {
    final class ClickEvent implements CouponInputEvent {
        public static final ClickEvent INSTANCE = new ClickEvent();
    }

    final class DismissEvent implements CouponInputEvent {
        public static final DismissEvent INSTANCE = new DismissEvent();
    }
}
