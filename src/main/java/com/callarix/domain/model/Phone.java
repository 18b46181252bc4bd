package com.callarix.domain.model;

/** Phone number whose profile type is asked for, with the app token sent as header. */
public class Phone {

    private String phoneNumber;
    private String appToken;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
