/*
 * Records a coupon a customer holds: its code, expiry, redemption state and the Reward it came
 * from, each stored and returned unchanged.
 */
package com.callarix.domain.model;

/** Coupon obtained by the customer. */
public class RewardObtained {

    private String code;
    /**
     * expirationDate is text and expired is a separate flag; this class never derives one from the
     * other, so they can disagree.
     */
    private String expirationDate;
    private Boolean expired;
    /**
     * redeemed and redeemedAt are set independently, and both Boolean fields stay null until set,
     * so unboxing them then throws NullPointerException.
     */
    private Boolean redeemed;
    private String redeemedAt;
    private Reward reward;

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

    public String getRedeemedAt() {
        return redeemedAt;
    }

    public void setRedeemedAt(String redeemedAt) {
        this.redeemedAt = redeemedAt;
    }

    public Reward getReward() {
        return reward;
    }

    public void setReward(Reward reward) {
        this.reward = reward;
    }
}
