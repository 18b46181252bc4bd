/*
 * Response holding an application token and its expiry, both kept by Gson as strings.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Application token response. */
public class TokenAppEntity {

    @Expose
    @SerializedName("token")
    private String token;
    /**
     * Held as a String, so comparing it with a time or adding it to one requires parsing first.
     */
    @Expose
    @SerializedName("expiresIn")
    private String expiresIn;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }
}
