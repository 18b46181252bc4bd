/*
 * Pairs an application token with its expiry, both held as strings.
 */
package com.callarix.domain.model;

/** Application token and its expiry. */
public class TokenApp {

    private String token;
    /**
     * expiresIn is text; time arithmetic needs it parsed first, and Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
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
