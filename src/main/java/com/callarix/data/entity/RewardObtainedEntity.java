/*
 * Gson data holder for one coupon a customer holds, with its code, expiry and redemption details,
 * and the nested reward record. Dates stay as the strings the server sends, so any parsing or
 * comparison happens in calling code.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardObtainedEntity {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * Kept as raw text, since no date format is applied during decoding.
     */
    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;
    /**
     * Boxed flags stay null when their keys are missing, which is distinct from false.
     */
    @Expose
    @SerializedName("expired")
    private Boolean expired;
    @Expose
    @SerializedName("redeemed")
    private Boolean redeemed;
    @Expose
    @SerializedName("redeemedAt")
    private String redeemedAt;
    /**
     * Decoded with the same RewardEntity type that getRewards returns, under the JSON key reward.
     */
    @Expose
    @SerializedName("reward")
    private RewardEntity rewardEntity;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Boolean getExpired() {
        return expired;
    }

    public void setExpired(Boolean expired) {
        this.expired = expired;
    }

    public Boolean getRedeemed() {
        return redeemed;
    }

    public void setRedeemed(Boolean redeemed) {
        this.redeemed = redeemed;
    }

    public RewardEntity getRewardEntity() {
        return rewardEntity;
    }

    public void setRewardEntity(RewardEntity rewardEntity) {
        this.rewardEntity = rewardEntity;
    }

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }
}
