/*
 * Bundles the four strings a login needs, each with a plain getter and setter and no validation.
 */
package com.callarix.domain.model;

/** Login data, with the app token sent as header. */
public class Signin {

    private String phone;
    private String deviceId;
    /**
     * type is free text; no set of allowed values is enforced here.
     */
    private String type;
    /**
     * appToken is set apart from the login fields; nothing in this class fills it in.
     */
    private String appToken;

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

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
