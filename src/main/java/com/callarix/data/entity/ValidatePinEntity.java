/*
 * Request body that sends a phone, a device id and a PIN together for verification.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the PIN validation request. */
public class ValidatePinEntity {

    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("PIN")
    private String pin;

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

    public String getPIN() {
        return pin;
    }

    public void setPIN(String pin) {
        this.pin = pin;
    }
}
