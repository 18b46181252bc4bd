/*
 * Serializable pairing of a customer view model with its movis value. The accessor is named
 * getCustomer/setCustomer rather than after the field.
 */
package com.callarix.presentation.model;

import java.io.Serializable;

public class CustomerInfoViewModel implements Serializable {

    private String movis;
    /**
     * For Java serialization to succeed, CustomerViewModel must also be serializable.
     */
    private CustomerViewModel customerViewModel;

    public CustomerViewModel getCustomer() {
        return customerViewModel;
    }

    public void setCustomer(CustomerViewModel customerViewModel) {
        this.customerViewModel = customerViewModel;
    }

    public String getMovis() {
        return movis;
    }

    public void setMovis(String movis) {
        this.movis = movis;
    }
}
