/*
 * Bundles the strings a PIN check needs, each with a plain getter and setter.
 */
package com.callarix.domain.model;

/** PIN validation data, with the app token sent as header. */
public class ValidatePin {

    private String deviceId;
    private String phone;
    /**
     * Kept as a String so leading zeros survive: "0042" stays four characters, whereas an int
     * would become 42.
     */
    private String pin;
    private String appToken;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
