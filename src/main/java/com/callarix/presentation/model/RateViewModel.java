/*
 * Mutable holder for one application rating. HomeActivity.rate fills all five fields before the
 * presenter sends it: the application "android", the phone from the stored token, the star value,
 * and an optional comment and email.
 */
package com.callarix.presentation.model;

/** Application rating. */
public class RateViewModel {

    private String application;
    private String comments;
    private String phoneNumber;
    /**
     * Primitive float, so an unset rating reads 0.0 rather than null.
     */
    private float rating;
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
