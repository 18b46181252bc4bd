/*
 * Serializable holder for an action's id plus its Android value and Android store value. All
 * fields are set through setters.
 */
package com.callarix.presentation.model;

import java.io.Serializable;

public class ActionsViewModel implements Serializable {

    private String id;
    private String android;
    private String androidStore;

    /**
     * Fields stay null until they are set.
     */
    public ActionsViewModel() {

    }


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
