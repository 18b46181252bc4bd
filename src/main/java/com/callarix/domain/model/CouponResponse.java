/*
 * Carries the outcome of a coupon change: the CouponCampaign it belongs to, generated and redeemed
 * flags, the code, and pdf and passbook strings. RewardRepository.changeCoupon emits it and
 * ChangeCouponUsesCase returns that Single unchanged.
 */
package com.callarix.domain.model;

public class CouponResponse {

    private CouponCampaign couponCampaign;
    /**
     * generated and redeemed are boxed Booleans that start as null, so unboxing them in a
     * condition throws NullPointerException until they are set.
     */
    private Boolean generated;
    private Boolean redeemed;
    private String code;
    private String pdf;
    private String passbook;

    public CouponCampaign getCouponCampaign() {
        return couponCampaign;
    }

    public void setCouponCampaign(CouponCampaign couponCampaign) {
        this.couponCampaign = couponCampaign;
    }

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getPassbook() {
        return passbook;
    }

    public void setPassbook(String passbook) {
        this.passbook = passbook;
    }
}
