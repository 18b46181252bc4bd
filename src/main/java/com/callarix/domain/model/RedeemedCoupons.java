/*
 * Wraps one count, couponsNotRedeemed, as a primitive int that reads 0 until it is set.
 */
package com.callarix.domain.model;

public class RedeemedCoupons {

    private int couponsNotRedeemed;

    public int getCouponsNotRedeemed() {
        return couponsNotRedeemed;
    }

    public void setCouponsNotRedeemed(int couponsNotRedeemed) {
        this.couponsNotRedeemed = couponsNotRedeemed;
    }
}
