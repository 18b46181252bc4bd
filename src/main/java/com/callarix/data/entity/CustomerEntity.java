/*
 * Maps the customer profile JSON to fields through Gson, one per key named in @SerializedName,
 * with plain getters and setters and no checks. Missing keys leave fields null, which for the
 * Boolean enabled means neither true nor false. The nested access object is read straight into the
 * domain model Access rather than into a separate entity.
 */
package com.callarix.data.entity;

import com.callarix.domain.model.Access;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Customer profile. */
public class CustomerEntity {

    /**
     * Kept as a string, so any leading zeros in the PIN survive.
     */
    @Expose
    @SerializedName("activationPIN")
    private String activationPIN;
    @Expose
    @SerializedName("alwaysonId")
    private String alwaysonId;
    @Expose
    @SerializedName("alwaysonToken")
    private String alwaysonToken;
    @Expose
    @SerializedName("clientId")
    private String clientId;
    /**
     * createdAt and updatedAt stay as the server's date strings; nothing here parses or compares
     * them.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * This is a boxed Boolean, so callers must handle null before unboxing it; using getEnabled()
     * directly in an if throws NullPointerException when the value is null.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Kept as text, so a leading plus sign or leading zeros are preserved.
     */
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * No format is checked for email or identityCard; any string in the JSON is accepted.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("identityCard")
    private String identityCard;
    /**
     * picture, fullPicture and localFullPicture are three separate strings with no link enforced
     * between them, and the class does not derive one from another.
     */
    @Expose
    @SerializedName("picture")
    private String picture;
    @Expose
    @SerializedName("fullPicture")
    private String fullPicture;
    /**
     * Despite the local prefix, this field is mapped to a JSON key too, so it is read from and
     * written to JSON like the rest.
     */
    @Expose
    @SerializedName("localFullPicture")
    private String localFullPicture;
    /**
     * Typed with the domain class Access, so Gson builds that class directly from the nested JSON
     * object; a change to Access changes how this payload is read.
     */
    @Expose
    @SerializedName("access")
    private Access access;

    public String getActivationPIN() {
        return activationPIN;
    }

    public void setActivationPIN(String activationPIN) {
        this.activationPIN = activationPIN;
    }

    public String getAlwaysonId() {
        return alwaysonId;
    }

    public void setAlwaysonId(String alwaysonId) {
        this.alwaysonId = alwaysonId;
    }

    public String getAlwaysonToken() {
        return alwaysonToken;
    }

    public void setAlwaysonToken(String alwaysonToken) {
        this.alwaysonToken = alwaysonToken;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getFullPicture() {
        return fullPicture;
    }

    public void setFullPicture(String fullPicture) {
        this.fullPicture = fullPicture;
    }

    public String getLocalFullPicture() {
        return localFullPicture;
    }

    public void setLocalFullPicture(String localFullPicture) {
        this.localFullPicture = localFullPicture;
    }

    public Access getAccess() {
        return access;
    }

    public void setAccess(Access access) {
        this.access = access;
    }
}
