/*
 * OkHttp application interceptor that adds fixed and per-user headers to each outgoing request and
 * applies per-request timeouts. Callers set timeouts through three pseudo-headers, given in
 * milliseconds. It reads them, removes them from the request, and applies them to the chain before
 * proceeding. The access token and driver id come from the injected PrefsStore, which the
 * constructor injects through the app component, so the component must be ready before an
 * interceptor is built.
 */
package weldadex.swiftninja.rest;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import weldadex.swiftninja.NVDriverApplication;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.prefs.PrefsStore;

/**
 * NVRetrofitInterceptor is used to set extra header for Retrofit.
 */
public class NVRetrofitInterceptor implements Interceptor {

    /**
     * Logcat tag.
     */
    private String LOG_TAG = "NVRetrofitInterceptor";

    /**
     * Authorization header.
     */
    public static final String AUTHORIZATION_HEADER = "Authorization";

    /**
     * Bearer token prefix.
     */
    public static final String BEAR_TOKEN_PREFIX = "Bearer ";

    /**
     * Driver id header.
     */
    public static final String NV_DRIVER_ID_HEADER = "x-nv-app-user-id";

    /**
     * App version header.
     */
    public static final String NV_APP_VERSION_HEADER = "x-nv-app-version";

    /**
     * App code header.
     */
    public static final String NV_APP_CODE = "x-nv-app-code";

    /**
     * App code value.
     */
    public static final String NV_APP_CODE_VALUE = "driver";

    /**
     * App request id.
     */
    public static final String NV_APP_REQUEST_ID = "x-nv-request-id";

    /**
     * The value of Retrofit CONNECT_TIMEOUT.
     */
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT_MILLIS";

    /**
     * The value of Retrofit READ_TIMEOUT.
     */
    public static final String READ_TIMEOUT = "READ_TIMEOUT_MILLIS";

    /**
     * The value of Retrofit WRITE_TIMEOUT.
     */
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT_MILLIS";

    /**
     * Shared preference repository instance for storing shared preferences.
     */
    PrefsStore mSharedPreferencesRepository;

    public NVRetrofitInterceptor() {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The original request is kept only for its method and body. Every other change goes
        // through the builder.
        Request original = chain.request();
        Request.Builder requestBuilder = original.newBuilder();
        // A fresh random id per call, so every request, including a retry that passes through
        // again, gets a distinct x-nv-request-id.
        String uuId = UUID.randomUUID().toString();
        // Expects a non-null string. An empty token means the Authorization header is left off.
        String token = mSharedPreferencesRepository.getAccessToken();

        if (!token.isEmpty()) {
            // header replaces any existing Authorization value, while the addHeader calls below
            // append and can leave duplicate names.
            requestBuilder.header(AUTHORIZATION_HEADER, BEAR_TOKEN_PREFIX + token);
        }
        requestBuilder.addHeader("Cache-Control", "no-cache");
        requestBuilder.addHeader(NV_APP_REQUEST_ID, uuId );
        // The version is a fixed number written as its decimal string.
        requestBuilder.addHeader(NV_APP_VERSION_HEADER , String.valueOf(800700000));
        requestBuilder.addHeader(NV_APP_CODE, NV_APP_CODE_VALUE);
        Long driverId = mSharedPreferencesRepository.getDriverId();
        // With no stored driver id, the driver id header is omitted rather than sent empty.
        if(driverId != null){
            requestBuilder.addHeader(NV_DRIVER_ID_HEADER, driverId.toString());
        }


        // The method is given the original method and body, so a POST stays a POST with the same
        // payload.
        Request request = requestBuilder.method(original.method(), original.body()).build();

        // These defaults come from the client's configuration and apply when a pseudo-header is
        // absent.
        int connectTimeout = chain.connectTimeoutMillis();
        int readTimeout = chain.readTimeoutMillis();
        int writeTimeout = chain.writeTimeoutMillis();
        int requestConnectTimeout;
        int requestReadTimeout;
        int requestWriteTimeout;
        String connectTimeoutString = request.header(CONNECT_TIMEOUT);
        String readTimeoutString = request.header(READ_TIMEOUT);
        String writeTimeoutString = request.header(WRITE_TIMEOUT);
        // A header of "5000" gives a 5000 ms connect timeout. A value that is not a number makes
        // parseInt throw NumberFormatException, which escapes intercept.
        requestConnectTimeout  = connectTimeoutString != null
                ? Integer.parseInt(connectTimeoutString) : connectTimeout;
        requestReadTimeout = readTimeoutString != null
                ? Integer.parseInt(readTimeoutString) : readTimeout;
        requestWriteTimeout = writeTimeoutString != null
                ? Integer.parseInt(writeTimeoutString) : writeTimeout;
        // The builder still carries every header added above, so removing the three names and
        // rebuilding keeps the auth and app headers.
        requestBuilder.removeHeader(CONNECT_TIMEOUT);
        requestBuilder.removeHeader(READ_TIMEOUT);
        requestBuilder.removeHeader(WRITE_TIMEOUT);
        // The timeout headers only configure this chain and are not sent to the server
        request = requestBuilder.build();

        // The with* methods return new chains, so chain must be reassigned for the timeouts to
        // reach proceed.
        chain = chain.withConnectTimeout(requestConnectTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withReadTimeout(requestReadTimeout, TimeUnit.MILLISECONDS);
        chain = chain.withWriteTimeout(requestWriteTimeout, TimeUnit.MILLISECONDS);
        return chain.proceed(request);
    }

}
