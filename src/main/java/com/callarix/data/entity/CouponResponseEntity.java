/*
 * Gson data holder for a coupon request result, holding the coupon object plus generated and
 * redeemed flags.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponResponseEntity {


    @Expose
    @SerializedName("coupon")
    private CouponEntity coupon;

    /**
     * Boxed Boolean, so a missing key leaves it null rather than false, and callers must check for
     * null before unboxing.
     */
    @Expose
    @SerializedName("generated")
    private Boolean generated;

    @Expose
    @SerializedName("redeemed")
    private Boolean redeemed;

    public Boolean getGenerated() {
        return generated;
    }

    public void setGenerated(Boolean generated) {
        this.generated = generated;
    }

    public Boolean getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(Boolean redeemed) {
        this.redeemed = redeemed;
    }

    public CouponEntity getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponEntity coupon) {
        this.coupon = coupon;
    }



}
