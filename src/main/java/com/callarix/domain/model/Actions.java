package com.callarix.domain.model;

/** App to open from a reward or notice: package and store id. */
public class Actions {

    private String id;
    private String android;
    private String androidStore;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getAndroidStore() {
        return androidStore;
    }

    public void setAndroidStore(String androidStore) {
        this.androidStore = androidStore;
    }
}
