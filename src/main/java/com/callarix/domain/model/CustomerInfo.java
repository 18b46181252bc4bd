/*
 * Pairs a Customer with the movis string; RewardRepository.getCustomerInfo emits it and
 * GetCustomerInfoUseCase forwards it as is.
 */
package com.callarix.domain.model;

public class CustomerInfo {

    private Customer customer;
    private String movis;

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public String getMovis() {
        return movis;
    }

    public void setMovis(String movis) {
        this.movis = movis;
    }
}
