/*
 * Startup configuration emitted by FirebaseRepository.getBootstrapConfigs: an availability flag, a
 * message, an enviroment string and per-platform Platform entries grouped in the nested Platforms
 * holder.
 */
package com.callarix.domain.model.bootstrap;

public class Bootstrap {

    /**
     * Primitive boolean, so it reads false until setAvailable is called; the accessor pair is
     * isAvailable and setAvailable rather than getIsAvailable.
     */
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
     * Static nested class, so it can be created without a Bootstrap instance; its package-private
     * ios and and fields each hold one Platform.
     */
    public static class Platforms {

        Platform ios;
        Platform and;

        public Platform getIos() {
            return ios;
        }

        public void setIos(Platform ios) {
            this.ios = ios;
        }

        public Platform getAnd() {
            return and;
        }

        public void setAnd(Platform and) {
            this.and = and;
        }
    }
}
