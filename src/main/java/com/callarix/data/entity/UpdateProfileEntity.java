/*
 * Request body for a profile update that is sent as four string keys; with Gson's default
 * settings, fields left null are left out of the JSON rather than sent as null.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the profile update. */
public class UpdateProfileEntity {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("identityCard")
    private String identityCard;
    /**
     * Plain String, and no encoding or size check is done here on the picture value.
     */
    @Expose
    @SerializedName("picture")
    private String picture;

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
}
