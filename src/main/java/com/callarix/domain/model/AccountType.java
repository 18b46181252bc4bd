/*
 * Mutable holder for an account type record: six string fields, each read and written by a
 * matching getter and setter with no validation or conversion.
 */
package com.callarix.domain.model;

public class AccountType {

    /**
     * Fields are package-private, so code in com.callarix.domain.model can read and write them
     * directly, bypassing the accessors.
     */
    String _id;
    String type;
    /**
     * couponsPerUser and couponsLimit are strings, not numbers; any caller doing arithmetic must
     * parse them and handle a null or non-numeric value itself.
     */
    String couponsPerUser;
    String couponsLimit;
    String movis;
    String productCode;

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
