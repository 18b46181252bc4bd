/*
 * Request body carrying a single phone number under the JSON key phoneNumber; with Gson's default
 * settings a null number is left out of the output.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the profile-type request. */
public class PhoneEntity {

    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
