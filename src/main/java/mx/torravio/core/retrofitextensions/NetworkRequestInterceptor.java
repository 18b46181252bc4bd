/*
 * OkHttp interceptor that asks Network before each call and, when offline, fails at once with an
 * IOException so the call never leaves the device. Subclasses supply the rest of the handling in
 * interceptResponse.
 */
package mx.torravio.core.retrofitextensions;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails the request with an IOException while offline; otherwise hands it to interceptResponse.
 */
public abstract class NetworkRequestInterceptor implements Interceptor {

    private final Network network;

    public NetworkRequestInterceptor(Network network) {
        this.network = network;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!network.isOnline()) {
            throw new IOException("Sin conexión a internet");
        }
        return interceptResponse(chain);
    }

    /**
     * Must itself proceed the chain, for example through chain.proceed, for the request to be
     * sent.
     */
    protected abstract Response interceptResponse(Chain chain) throws IOException;
}
