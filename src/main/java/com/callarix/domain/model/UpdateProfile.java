/*
 * Carries the profile fields to send for one customer as five strings with plain accessors.
 */
package com.callarix.domain.model;

/** Profile fields to update for the customer id. */
public class UpdateProfile {

    private String name;
    private String email;
    private String identityCard;
    /**
     * picture is a single string, stored as given with no format check.
     */
    private String picture;
    /**
     * Fields left unset stay null; the class keeps no flag to tell a field deliberately cleared
     * from one that was simply never set.
     */
    private String id;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
