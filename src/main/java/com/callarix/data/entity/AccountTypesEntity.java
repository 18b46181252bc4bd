/*
 * Gson data holder for one account type record, with its id, type name, coupon quotas, movis value
 * and product code. Every field is kept as a string and left package-private, so code in this
 * package can read them without the accessors.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountTypesEntity {

    @Expose
    @SerializedName("_id")
    String _id;
    @Expose
    @SerializedName("type")
    String type;
    /**
     * Coupon counts arrive as strings, so callers must parse them and handle null or non-numeric
     * values.
     */
    @Expose
    @SerializedName("couponsPerUser")
    String couponsPerUser;
    @Expose
    @SerializedName("couponsLimit")
    String couponsLimit;
    @Expose
    @SerializedName("movis")
    String movis;
    @Expose
    @SerializedName("productCode")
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
