package com.torberex.menu.translation.feature.coupon.presentation.coupondetail;

/**
 * EntryPoint interface for {@link CouponDetail}.
 */
public interface CouponDetailEntryPoint {
    /**
     * Called only on the fragment's first onAttach, once the component exists.
     */
    void injectCouponDetail();

}
