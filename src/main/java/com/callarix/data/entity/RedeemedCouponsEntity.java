/*
 * Gson data holder for a single count read from the notRedeemed key.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemedCouponsEntity {

    /**
     * Primitive int, so an absent key leaves the count at 0.
     */
    @Expose
    @SerializedName("notRedeemed")
    private int couponsNotRedeemed;

    public int getCouponsNotRedeemed() {
        return couponsNotRedeemed;
    }

    public void setCouponsNotRedeemed(int couponsNotRedeemed) {
        this.couponsNotRedeemed = couponsNotRedeemed;
    }

}
