/*
 * Plain holder pairing a token string with an expiresIn string; neither is parsed or checked, so
 * any value set is returned unchanged.
 */
package com.callarix.domain.model;

public class Access {

    private String token;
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
