/*
 * Holds the client id and secret that Gson writes as the JSON body of the app-token request, under
 * the keys named in @SerializedName.
 */
package com.callarix.data.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Body of the app-token request. */
public class ClientAppEntity {

    @Expose
    @SerializedName("clientId")
    private String clientId;
    @Expose
    @SerializedName("clientSecret")
    private String clientSecret;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
