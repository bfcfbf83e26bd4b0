/*
 * Main REST client. It builds an OkHttp and Retrofit stack against a base URL and exposes typed
 * API proxies. init or initForTest must run before any getter, since both assign
 * retrofitApiInstance and the cached ApiService. The full init adds auth handling, custom headers,
 * logging and inspection. initForTest builds a bare client with body logging only. ApiService is
 * created once per init, while the other two service types get a new proxy on each getter call.
 */
package weldadex.swiftninja.rest;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.util.concurrent.TimeUnit;

import logging.AppLogger;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.rest.BaseRestClient;
import weldadex.swiftninja.core.rest.api.ApiService;
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal;
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi;
import weldadex.swiftninja.mvvm.api.TokenAuthenticator;
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason;
import weldadex.swiftninja.core.rest.FailureReasonTypeAdapter;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;
import weldadex.swiftninja.rest.api.TokenRefreshInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rest-client to consume API's.
 */
public class RestClient implements BaseRestClient {

    /**
     * Logcat identifier.
     */
    private static final String LOG_TAG = "RestClient";

    /**
     * Null until init or initForTest runs. Each of those calls replaces it.
     */
    private ApiService apiService;

    private Retrofit retrofitApiInstance;

    private Context context;

    public RestClient(Context context) {
        this.context = context;
    }

    /**
     * Retrofit API service initialization against the application's base URL.
     */
    @Override
    public void init() {
        // Same as init(String) with the application's base URL.
        init(NVDriverApplication.getBaseUrl());
    }

    /**
     * Retrofit API service initialization.
     * @param apiURL api endpoint.
     */
    public void init(String apiURL) {
        AppLogger.d(String.format("initiating RestClient with endpoint=%s", apiURL));

        // Application interceptors run in the order added: token refresh, logging,
        // NVRetrofitInterceptor, Chucker. Logging therefore records a request before
        // NVRetrofitInterceptor adds its headers, and Chucker records it after. The network
        // interceptor and the authenticator act later, at the network level and on auth
        // challenges.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addNetworkInterceptor(new NVNetworkInterceptor(context))
                .authenticator(new TokenAuthenticator())
                .addInterceptor(new TokenRefreshInterceptor())
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                .addInterceptor(new NVRetrofitInterceptor())
                .addInterceptor(new ChuckerInterceptor(context))
                .build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        // FailureReason fields are parsed by the custom adapter, so responses from this client
        // depend on it.
        gsonBuilder.registerTypeAdapter(FailureReason.class, new FailureReasonTypeAdapter());
        Gson gson = gsonBuilder.create();

        // The RxJava2 adapter lets service methods return RxJava 2 types.
        retrofitApiInstance = new Retrofit.Builder()
                .baseUrl(apiURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        apiService = retrofitApiInstance.create(ApiService.class);
    }

    @Override
    public void initForTest(String apiURL) {
        AppLogger.d(String.format("initiating RestClient with endpoint=%s", apiURL));

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY))
                .build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(FailureReason.class, new FailureReasonTypeAdapter());
        Gson gson = gsonBuilder.create();

        retrofitApiInstance = new Retrofit.Builder()
                .baseUrl(apiURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        apiService = retrofitApiInstance.create(ApiService.class);
    }



    /**
     * Returns an instance of the DriverWaypointServiceApi.
     * @return Restful API service
     */
    @NonNull
    @Override
    public DriverWaypointServiceApi getApiCTTService() {
        // A new proxy is created on each call. It needs init to have run, because
        // retrofitApiInstance is null before then.
        DriverWaypointServiceApi apiService =  retrofitApiInstance.create(DriverWaypointServiceApi.class);
        return apiService;
    }

    @Override
    public ApiServiceGlobal getApiGlobalService(){
        ApiServiceGlobal apiService = retrofitApiInstance.create(ApiServiceGlobal.class);
        return apiService;
    }

    @Override
    public ApiService getApiService() {
        // Returns the instance cached by the last init, or null if init has not run.
        return apiService;
    }
}
