/*
 * Builds an implementation of a Retrofit service interface from a ServiceClient, choosing the base
 * URL by index and passing on the client's OkHttpClient and factories.
 */
package mx.torravio.core.retrofitextensions;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Creates Retrofit services on one of a ServiceClient's endpoints.
 */
public final class ServiceClientFactory {

    private ServiceClientFactory() {
    }

    public static <S> S createService(ServiceClient client, Class<S> service) {
        // Index 0 is the first endpoint added; a client with no endpoints throws
        // IndexOutOfBoundsException from the get call.
        return createService(client, service, 0);
    }

    public static <S> S createService(ServiceClient client, Class<S> service, int endpointIndex) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(client.endpoints.get(endpointIndex))
                .client(client.okHttpClient);
        // Factories keep the order they were added in, and Retrofit takes the first factory that
        // can handle a given type.
        for (Converter.Factory factory : client.converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : client.callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build().create(service);
    }
}
