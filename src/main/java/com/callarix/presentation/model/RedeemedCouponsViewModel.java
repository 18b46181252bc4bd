/*
 * Holds one int count of coupons not yet redeemed. It starts at 0 until it is set.
 */
package com.callarix.presentation.model;

public class RedeemedCouponsViewModel {

    private int couponsNotRedeemed;


    public int getCouponsNotRedeemed() { return couponsNotRedeemed; }

    public void setCouponsNotRedeemed(int couponsNotRedeemed) {
        this.couponsNotRedeemed = couponsNotRedeemed;
    }
}
