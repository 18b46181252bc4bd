/*
 * Wraps the coupon response, whose details sit under the JSON key "data". Gson leaves data null
 * when that key is missing.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Generated coupon; its details are under data. */
public class CouponEntity {

    @Expose
    @SerializedName("data")
    private CouponDataEntity data;

    public CouponDataEntity getData() {
        return data;
    }

    public void setData(CouponDataEntity data) {
        this.data = data;
    }
}
