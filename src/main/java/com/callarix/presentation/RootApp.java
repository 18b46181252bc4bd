/*
 * Application entry point that sets up process-wide services and builds the HTTP client used by
 * the service layer. onCreate publishes the singleton, configures shared preferences and starts
 * the analytics SDKs. initClient builds an OkHttpClient that trusts only the certificates stored
 * in shared preferences, then rebuilds the Retrofit client with three endpoints, Gson and RxJava2
 * adapters. The class also offers analytics helpers and a logcat dump helper.
 */
package com.callarix.presentation;

import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ihsanbal.logging.Level;
import com.ihsanbal.logging.LoggingInterceptor;
import com.callarix.R;
import com.callarix.common.Tls12SocketFactory;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import mx.torravio.core.retrofitextensions.DefaultNetwork;
import mx.torravio.core.retrofitextensions.Network;
import mx.torravio.core.retrofitextensions.NetworkRequestInterceptor;
import mx.torravio.core.retrofitextensions.ServiceClient;
import mx.torravio.core.spextensions.SharedPreferencesExtensions;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.TlsVersion;

import okio.Buffer;

import org.apache.http.conn.ssl.SSLSocketFactory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RootApp extends MultiDexApplication {

    /**
     * Static, so the tracker helpers see the value set in onCreate.
     */
    private static GoogleAnalytics sAnalytics;
    private static Tracker sTracker;
    private FirebaseAnalytics mFirebaseAnalitycs;
    /**
     * Assigned in onCreate; getInstance returns null before that.
     */
    private static RootApp instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any other setup so code started below can already reach the instance.
        instance = this;

        // Preferences must be configured before anything reads them, including getTrustManagers
        // and the use cases that read stored tokens.
        SharedPreferencesExtensions.builder(getApplicationContext())
                .loggable(false)
                .setName(getApplicationContext().getString(R.string.share_preferences_name))
                .setMode(MODE_PRIVATE)
                .build();

        // Creates Picasso's global instance now instead of on first image load.
        Picasso.get();

        initializeFirebaseAnalytics();

        // getDefaultTracker depends on this being set, so trackers are only usable after onCreate.
        sAnalytics = GoogleAnalytics.getInstance(this);
    }

    private void initializeFirebaseAnalytics() {
        mFirebaseAnalitycs = FirebaseAnalytics.getInstance(this);
    }

    public void initClient() {
        // Dates are parsed and written in this pattern. serializeNulls makes null fields appear as
        // JSON null instead of being left out.
        Gson gson =
                new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .serializeNulls()
                        .create();

        // Each endpoint URL can be overridden by a system property, or else its default is used.
        // getServiceClient reads the stored certificate at this moment, so initClient must run
        // again for a newly saved certificate to apply.
        ServiceClient.builder(getServiceClient())
                .addEndpoint(System.getProperty("callarix.api.url", "https://api.example"))
                .addEndpoint(System.getProperty("callarix.profile.url", "https://203.0.113.10:9080"))
                .addEndpoint(System.getProperty("callarix.functions.url", "https://functions.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .rebuild();
    }

    public OkHttpClient getServiceClient() {

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // A failed connection is not silently retried, so the error reaches the caller's Single.
        // NO_PROXY ignores any system proxy.
        builder.retryOnConnectionFailure(false);
        builder.proxy(Proxy.NO_PROXY);
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // Application interceptors run in the order they are added, so the logger sees the request
        // after the network interceptor has processed it.
        builder.addInterceptor(getNetworkRequestInterceptor());
        builder.addInterceptor(getLoggingInterceptor());
        // Order matters: on API 16 through 21, validatePreLollipopConfigs runs after this and
        // replaces the socket factory set here with a TLS 1.2 one.
        installCertificades(builder);
        validatePreLollipopConfigs(builder);
        builder.hostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);
        return builder.build();
    }

    public LoggingInterceptor getLoggingInterceptor() {
        // Logging is turned off by loggable(false), so bodies are not written even though the
        // level is BODY.
        return new LoggingInterceptor.Builder()
                .loggable(false)
                .setLevel(Level.BODY)
                .log(Log.INFO)
                .request("Request")
                .response("Response")
                .build();
    }

    public NetworkRequestInterceptor getNetworkRequestInterceptor() {
        return new DefaultNetworkRequestInterceptor(new DefaultNetwork(this));
    }

    /**
     * If loading the certificates or creating the SSL context fails, the stack trace is printed
     * and the builder keeps its default SSL setup. trustManagers[0] is cast to X509TrustManager,
     * as OkHttp requires.
     */
    public void installCertificades(OkHttpClient.Builder builder) {
        TrustManager[] trustManagers;
        SSLContext sslContext;
        try {
            trustManagers = getTrustManagers();
            sslContext = SSLContext
                    .getInstance("TLS");
            sslContext.init(null, trustManagers, null);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        builder.sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) trustManagers[0]);
    }

    public OkHttpClient.Builder validatePreLollipopConfigs(OkHttpClient.Builder builder) {
        // JELLY_BEAN is API 16 and LOLLIPOP_MR1 is API 22, so this covers API 16 through 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                TrustManager[] trustManagers = getTrustManagers();
                SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                sslContext.init(null, trustManagers, null);
                // Wraps the TLSv1.2 context's factory so sockets created on these versions use TLS
                // 1.2.
                builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                // OkHttp tries the specs in list order: TLS 1.2 first, then the compatible set,
                // then cleartext.
                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);

                builder.connectionSpecs(specs);
            } catch (Exception exc) {
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }
        return builder;
    }

    public TrustManager[] getTrustManagers()
            throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty keystore, so only the certificates added below are
        // trusted.
        keyStore.load(null, null);

        Buffer crtBuffer = new Buffer();
        // The certificate text is read from the SHARED_CRT preference, so it must be stored before
        // the client is built.
        crtBuffer.writeUtf8(SharedPreferencesExtensions.get("SHARED_CRT", String.class));
        InputStream caInputStream = crtBuffer.inputStream();

        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // Each generateCertificate call reads one certificate from the stream. The loop reads
        // until the stream is empty, so a chain of several certificates loads them all.
        while (caInputStream.available() > 0) {
            Certificate ca = cf.generateCertificate(caInputStream);
            // The alias suffix is the current entry count, so with two certificates the suffixes
            // are 0 and 1 and the aliases stay unique.
            keyStore.setCertificateEntry("api.example" + keyStore.size(), ca);
        }

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        return tmf.getTrustManagers();
    }

    private class DefaultNetworkRequestInterceptor extends NetworkRequestInterceptor {
        public DefaultNetworkRequestInterceptor(Network network) {
            super(network);
        }

        @Override
        protected Response interceptResponse(Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }

    public static RootApp getInstance() {
        return instance;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return mFirebaseAnalitycs;
    }

    /**
     * Synchronized so that concurrent first calls create only one tracker. It needs sAnalytics
     * from onCreate.
     */
    public synchronized Tracker getDefaultTracker() {
        if (sTracker == null) {
            sTracker = sAnalytics.newTracker("UA-XXXXXXXX-X");
        }
        return sTracker;
    }

    public void sendEventAnalyticsSDK(String category, String action, String label) {
        getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public void sendEventScreen(final String screenName) {

        Tracker mTracker = getDefaultTracker();
        // The screen name stays on the shared tracker, so later hits also carry it until another
        // screen is set.
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Dumps the current logcat buffer with the -d flag into a file in the app's external Downloads
     * directory. Exceptions are printed and not rethrown, so the caller is never told about a
     * failure.
     */
    public void catchLogcat(String fileName) {

        File myFilesDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + "/");
        try {
            File logFile = new File(myFilesDir.getAbsolutePath() + fileName);
            logFile.createNewFile();
            String cmd = "logcat -d -f" + logFile.getAbsolutePath();
            Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
