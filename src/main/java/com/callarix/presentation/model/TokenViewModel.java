/*
 * Mutable record of the signed-in customer. It holds identifiers for the device, client, user and
 * the record itself, the phone and the activation PIN, plus raw timestamp strings. Each getter
 * returns exactly what its setter stored, and nothing is validated or derived, so fields the
 * source leaves out stay null.
 */
package com.callarix.presentation.model;

/** Logged-in customer data. */
public class TokenViewModel {

    private String type;
    /**
     * Held as a String rather than a number, so any leading zeros are preserved.
     */
    private String activationPIN;
    private String deviceId;
    private String phone;
    private String clientId;
    private String userId;
    private String updatedAt;
    private String createdAt;
    /**
     * Record id, distinct from userId and clientId; the three are set separately and never
     * cross-checked.
     */
    private String id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivationPIN() {
        return activationPIN;
    }

    public void setActivationPIN(String activationPIN) {
        this.activationPIN = activationPIN;
    }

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

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
