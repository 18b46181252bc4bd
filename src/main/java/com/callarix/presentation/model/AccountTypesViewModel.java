/*
 * Serializable holder for one account type's settings. Every value, including coupon counts and
 * limits, is stored as a String.
 */
package com.callarix.presentation.model;

import java.io.Serializable;

public class AccountTypesViewModel implements Serializable {

    /**
     * These fields have no access modifier, so code in the same package can also set them
     * directly, besides using the setters.
     */
    String _id;
    String type;
    String couponsPerUser;
    String couponsLimit;
    String movis;
    String productCode;

    /**
     * The no-arg constructor leaves every field null until a setter is called.
     */
    public AccountTypesViewModel(){}

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCouponsPerUser() {
        return couponsPerUser;
    }

    public void setCouponsPerUser(String couponsPerUser) {
        this.couponsPerUser = couponsPerUser;
    }

    public String getCouponsLimit() {
        return couponsLimit;
    }

    public void setCouponsLimit(String couponsLimit) {
        this.couponsLimit = couponsLimit;
    }

    public String getMovis() {
        return movis;
    }

    public void setMovis(String movis) {
        this.movis = movis;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
