/*
 * Holds one platform's minimum version, store link and message, filled by Gson from the bootstrap
 * JSON through the field names.
 */
package com.callarix.presentation.model.boostrap;

/** Version gate of one platform. */
public class PlatformViewModel {

    /**
     * Primitive int, so a missing key reads 0 rather than null.
     */
    private int minVersion;
    private String storeUrl;
    private String message;

    public int getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public void setStoreUrl(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
