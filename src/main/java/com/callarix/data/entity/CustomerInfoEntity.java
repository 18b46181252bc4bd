/*
 * Gson data holder pairing a movis string with the customer record decoded from the customer key.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerInfoEntity {

    @Expose
    @SerializedName("movis")
    private String movis;
    /**
     * The Java field name differs from both the JSON key and the accessor names getCustomer and
     * setCustomer.
     */
    @Expose
    @SerializedName("customer")
    private CustomerEntity customerEntity;

    public CustomerEntity getCustomer() {
        return customerEntity;
    }

    public void setCustomer(CustomerEntity customerEntity) {
        this.customerEntity = customerEntity;
    }

    public String getMovis() {
        return movis;
    }

    public void setMovis(String movis) {
        this.movis = movis;
    }

}
