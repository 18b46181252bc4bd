/*
 * Gson data holder for a coupon's details, holding its code, a nested campaign object and two
 * strings stored under the pdf and passbook keys.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CouponDataEntity {

    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Decoded as a nested CouponCampaignEntity object, and stays null when the key is missing from
     * the JSON.
     */
    @SerializedName("campaign")
    @Expose
    private CouponCampaignEntity campaign;
    @SerializedName("pdf")
    @Expose
    private String pdf;
    @SerializedName("passbook")
    @Expose
    private String passbook;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public CouponCampaignEntity getCampaign() {
        return campaign;
    }

    public void setCampaign(CouponCampaignEntity campaign) {
        this.campaign = campaign;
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
