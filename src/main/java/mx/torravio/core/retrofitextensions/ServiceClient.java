/*
 * Unchanging bundle of what Retrofit needs to build services: one OkHttpClient, an ordered list of
 * base URLs chosen by index, and the converter and call-adapter factories in the order they were
 * added. Builder collects these parts. rebuild creates the client and stores it as the static
 * default that getDefault returns. ServiceClientFactory reads the package-private fields directly.
 */
package mx.torravio.core.retrofitextensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * An OkHttp client, its base URLs (by index, in the order added) and the Retrofit factories.
 * Builder.rebuild replaces the process-wide default.
 */
public class ServiceClient {

    /**
     * volatile, so a client published by rebuild on one thread is seen whole by getDefault on
     * another; it stays null until rebuild has run once.
     */
    private static volatile ServiceClient defaultClient;

    final OkHttpClient okHttpClient;
    final List<String> endpoints;
    final List<Converter.Factory> converterFactories;
    final List<CallAdapter.Factory> callAdapterFactories;

    private ServiceClient(Builder builder) {
        okHttpClient = builder.okHttpClient;
        // unmodifiableList wraps the builder's lists as views instead of copying them, so adding
        // to the same builder after rebuild also changes this client.
        endpoints = Collections.unmodifiableList(builder.endpoints);
        converterFactories = Collections.unmodifiableList(builder.converterFactories);
        callAdapterFactories = Collections.unmodifiableList(builder.callAdapterFactories);
    }

    public static ServiceClient getDefault() {
        return defaultClient;
    }

    public static Builder builder(OkHttpClient okHttpClient) {
        return new Builder(okHttpClient);
    }

    public static class Builder {

        private final OkHttpClient okHttpClient;
        private final List<String> endpoints = new ArrayList<>();
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

        Builder(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
        }

        public Builder addEndpoint(String url) {
            endpoints.add(url);
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            callAdapterFactories.add(factory);
            return this;
        }

        /**
         * Builds the client and makes it the default.
         */
        public ServiceClient rebuild() {
            // Each call replaces the default; clients built earlier keep working for any code that
            // still holds them.
            defaultClient = new ServiceClient(this);
            return defaultClient;
        }
    }
}
