/*
 * Coupon result for display: download references such as pdf and passbook, the coupon code,
 * generated and redeemed flags, and the linked campaign view model.
 */
package com.callarix.presentation.model;

public class CouponResponseViewModel {

    private String pdf;
    private String passbook;
    private String code;
    /**
     * Boolean wrappers can be null, so callers must check for null before unboxing. Null means the
     * value was never set, which is not the same as false.
     */
    private Boolean generated;
    private Boolean redeemed;
    /**
     * Only the reference is stored here, and the campaign object is shared with whoever set it.
     */
    private CouponCampaignViewModel couponCampaignViewModel;


    public CouponCampaignViewModel getCouponCampaignViewModel() {
        return couponCampaignViewModel;
    }

    public void setCouponCampaignViewModel(CouponCampaignViewModel couponCampaignViewModel) {
        this.couponCampaignViewModel = couponCampaignViewModel;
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

    public String getCode() {return code;}

    public void setCode(String code) {
        this.code = code;
    }

    public String getPdf() {return pdf;}

    public void setPdf(String pdf) { this.pdf = pdf; }

    public String getPassbook() {return passbook;}

    public void setPassbook(String passbook) {this.passbook = passbook;}
}
