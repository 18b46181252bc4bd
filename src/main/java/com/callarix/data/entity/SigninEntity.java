/*
 * Login request body that Gson writes as the keys phone, deviceId and type, naming the caller's
 * phone and device; every field stays null until it is set.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the login request. */
public class SigninEntity {

    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * Plain string, and no allowed values are checked here.
     */
    @Expose
    @SerializedName("type")
    private String type;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
