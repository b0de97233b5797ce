package com.torberex.menu.translation.feature.coupon.presentation.couponinput;

/**
 * EntryPoint interface for {@link CouponInput}.
 */
public interface CouponInputEntryPoint {
    /**
     * Called only on the fragment's first onAttach, once the component exists.
     */
    void injectCouponInput();

}
