/*
 * Mutable holder for a client id and secret with plain getters and setters; both values start null
 * and neither setter checks its input.
 */
package com.callarix.domain.model;

/** Client credentials that obtain the application token. */
public class ClientApp {

    private String clientId;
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
