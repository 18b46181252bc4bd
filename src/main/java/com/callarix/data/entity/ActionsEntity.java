/*
 * Gson data holder for an actions record, holding its id plus two Android-related string values
 * read and written through plain accessors.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionsEntity {

    /**
     * The JSON key _id is renamed to the Java field id, and the getter and setter use the Java
     * name.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("androidStore")
    private String androidStore;
    @Expose
    @SerializedName("android")
    private String android;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAndroidStore() {
        return androidStore;
    }

    public void setAndroidStore(String androidStore) {
        this.androidStore = androidStore;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

}
