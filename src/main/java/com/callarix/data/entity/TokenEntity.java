/*
 * Deserialized customer record that holds several identifiers, the device and phone it is tied to,
 * raw timestamps, and a nested Access object from the domain layer that Gson fills directly. Most
 * fields have setters, but alwaysonId, alwaysonToken and access have getters only, so their values
 * come only from a deserialized response.
 */
package com.callarix.data.entity;

import com.callarix.domain.model.Access;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Customer returned by login and PIN validation, with its access token. */
public class TokenEntity {

    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Kept as a String, so any leading zeros survive, while converting it to an int would drop
     * them.
     */
    @Expose
    @SerializedName("activationPIN")
    private String activationPIN;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("phone")
    private String phone;
    /**
     * clientId, userId and id are three separate identifiers, and no link between them is enforced
     * here.
     */
    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * This field and the next two have no setters, so new TokenEntity() leaves them null and only
     * Gson populates them.
     */
    @Expose
    @SerializedName("alwaysonId")
    private String alwaysonId;
    @Expose
    @SerializedName("alwaysonToken")
    private String alwaysonToken;
    /**
     * Gson builds the domain Access object straight from the nested JSON, so the entity and domain
     * layers share this type.
     */
    @Expose
    @SerializedName("access")
    private Access access;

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

    public String getAlwaysonId() {
        return alwaysonId;
    }

    public String getAlwaysonToken() {
        return alwaysonToken;
    }

    public Access getAccess() {
        return access;
    }
}
