/*
 * Request body for rating the app, pairing a numeric score with free text and the sender's contact
 * details; every field is bound to a fixed JSON key by @SerializedName, so renaming a Java field
 * does not change the payload.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the app rating request. */
public class RateEntity {

    @Expose
    @SerializedName("application")
    private String application;
    @Expose
    @SerializedName("comments")
    private String comments;
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;
    /**
     * Primitive float, so an unset rating is still serialized as 0.0, and unlike the String fields
     * it can never be null.
     */
    @Expose
    @SerializedName("rating")
    private float rating;
    @Expose
    @SerializedName("email")
    private String email;

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
