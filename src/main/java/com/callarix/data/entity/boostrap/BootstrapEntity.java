/*
 * Plain data holder for a bootstrap response. It carries an availability flag, a message, an
 * environment string and a nested Platforms object that pairs two PlatformEntity slots, ios and
 * and. BootsrapEntityToBootstrapTransform copies each of these into the domain Bootstrap and back.
 */
package com.callarix.data.entity.boostrap;

public class BootstrapEntity {

    private boolean isAvailable;
    private String message;
    private String enviroment;
    private Platforms platform;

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

    /**
     * Static nested so it can be created on its own, as the transform does. Its two fields have
     * package access and may be null, which the transform's Platforms overloads tolerate.
     */
    public static class Platforms {

        PlatformEntity ios;
        PlatformEntity and;

        public PlatformEntity getIos() {
            return ios;
        }

        public void setIos(PlatformEntity ios) {
            this.ios = ios;
        }

        public PlatformEntity getAnd() {
            return and;
        }

        public void setAnd(PlatformEntity and) {
            this.and = and;
        }
    }
}
