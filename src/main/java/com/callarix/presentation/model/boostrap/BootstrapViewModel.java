/*
 * Root of the start-up configuration tree. It holds the availability flag and message, the
 * environment name, per-platform minimum versions, client certificate data and soft-update offers.
 * Each nested JSON object has its own static class for Gson to fill. Gson writes fields by
 * reflection, so Client, SoftUpdate and Version need no setters to be parsed. Objects missing from
 * the JSON stay null, and primitives keep their defaults.
 */
package com.callarix.presentation.model.boostrap;

/** Start-up configuration, parsed by Gson from the bootstrap JSON (field names are its keys). */
public class BootstrapViewModel {

    /**
     * The JSON key is the field name "isAvailable". isAvailable and setAvailable are only the Java
     * accessors, and a missing key leaves the flag false.
     */
    private boolean isAvailable;
    private String message;
    /**
     * The spelling must match the JSON key, because renaming the field alone makes Gson leave it
     * null.
     */
    private String enviroment;
    private Platforms platform;
    private Client client;
    private SoftUpdate softUpdate;

    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEnviroment() {
        return enviroment;
    }

    public void setEnviroment(String enviroment) {
        this.enviroment = enviroment;
    }

    public Platforms getPlatform() {
        return platform;
    }

    public void setPlatform(Platforms platform) {
        this.platform = platform;
    }

    public Client getClient() {
        return client;
    }

    public SoftUpdate getSoftUpdate() {
        return softUpdate;
    }

    /** Version gates for android ("and") and ios. */
    public static class Platforms {

        private PlatformViewModel and;
        private PlatformViewModel ios;

        public PlatformViewModel getAnd() {
            return and;
        }

        public void setAnd(PlatformViewModel and) {
            this.and = and;
        }

        public PlatformViewModel getIos() {
            return ios;
        }

        public void setIos(PlatformViewModel ios) {
            this.ios = ios;
        }
    }

    /** Client certificate source: a JWT (claims base, value, key) and its version. */
    public static class Client {

        private String value;
        private Integer version;

        public String getValue() {
            return value;
        }

        public Integer getVersion() {
            return version;
        }
    }

    /** Optional update offer per platform. */
    public static class SoftUpdate {

        private Version android;

        public Version getAndroid() {
            return android;
        }
    }

    /** Newer version on offer and its message. */
    public static class Version {

        /**
         * Primitive int, so a missing key reads 0 rather than null.
         */
        private int newVersion;
        private String message;

        public int getNewVersion() {
            return newVersion;
        }

        public String getMessage() {
            return message;
        }
    }
}
