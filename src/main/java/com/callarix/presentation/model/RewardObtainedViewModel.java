/*
 * Mutable record of one obtained coupon, tying its code and status flags to the RewardViewModel it
 * came from. Each date is held twice, as the raw string received and as a Date. No setter keeps
 * the pair in step, so whoever fills the object must set both. Unlike RewardViewModel, it is not
 * Serializable.
 */
package com.callarix.presentation.model;

import java.util.Date;

/** Coupon obtained by the customer, with its dates parsed. */
public class RewardObtainedViewModel {

    private String code;
    private String expirationDate;
    /**
     * Boxed, like redeemed: null means the status was never set, and unboxing a null one into a
     * boolean throws NullPointerException.
     */
    private Boolean expired;
    private Boolean redeemed;
    private String redeemedAt;
    private RewardViewModel rewardViewModel;
    /**
     * Parsed counterpart of redeemedAt; it stays null until set separately.
     */
    private Date redeemedFecha;
    /**
     * Parsed counterpart of expirationDate; it stays null until set separately.
     */
    private Date expirationFecha;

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

    public RewardViewModel getRewardViewModel() {
        return rewardViewModel;
    }

    public void setRewardViewModel(RewardViewModel rewardViewModel) {
        this.rewardViewModel = rewardViewModel;
    }

    public Date getRedeemedFecha() {
        return redeemedFecha;
    }

    public void setRedeemedFecha(Date redeemedFecha) {
        this.redeemedFecha = redeemedFecha;
    }

    public Date getExpirationFecha() {
        return expirationFecha;
    }

    public void setExpirationFecha(Date expirationFecha) {
        this.expirationFecha = expirationFecha;
    }
}
