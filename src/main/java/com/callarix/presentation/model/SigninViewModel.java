/*
 * Holds the phone number typed on the login form for two-way binding.
 */
package com.callarix.presentation.model;

/** Login form (binding variable signin). */
public class SigninViewModel {

    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
