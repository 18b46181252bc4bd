package mx.torravio.core.retrofitextensions;

/**
 * Tells whether the device can reach the network.
 */
public interface Network {

    boolean isOnline();
}
