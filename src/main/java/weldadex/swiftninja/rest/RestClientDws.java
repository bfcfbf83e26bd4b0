/*
 * Builds its OkHttp and Retrofit stack once, in the constructor, so every getter works straight
 * after construction. Only DriverWaypointServiceApi is created once and cached. The other two
 * service types get a new Retrofit proxy on every call.
 */
package weldadex.swiftninja.rest;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import java.util.concurrent.TimeUnit;

import weldadex.swiftninja.NVDriverApplication;
import weldadex.swiftninja.core.rest.BaseRestClient;
import weldadex.swiftninja.core.rest.api.ApiService;
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal;
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi;
import weldadex.swiftninja.rest.api.NVNetworkInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Configured entirely in the constructor against the DWS base URL. init and initForTest do
 * nothing, so the apiURL argument of initForTest is ignored.
 */
public class RestClientDws implements BaseRestClient {
    private static final String LOG_TAG = "RestClientDws";
    private DriverWaypointServiceApi apiService;
    private Retrofit retrofitApiInstance;

    public RestClientDws(Context context) {
        // This stack has no authenticator or token refresh interceptor, and it always logs bodies.
        // Application interceptors run in the order added: logging, then NVRetrofitInterceptor,
        // then Chucker.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(15L, TimeUnit.SECONDS)
                .addNetworkInterceptor(new NVNetworkInterceptor(context))
                .addInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY))
                .addInterceptor(new NVRetrofitInterceptor())
                .addInterceptor(new ChuckerInterceptor(context))
                .build();

        // Uses a default Gson, without the FailureReason adapter that RestClient registers.
        retrofitApiInstance = new Retrofit.Builder()
                .baseUrl(NVDriverApplication.getDwsBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
        apiService = retrofitApiInstance.create(DriverWaypointServiceApi.class);
    }

    @Override
    public void init() {
    }

    @Override
    public void initForTest(String apiURL) {

    }

    @NonNull
    @Override
    public DriverWaypointServiceApi getApiCTTService() {
        // Returns the proxy built in the constructor, so every caller gets the same instance.
        return apiService;
    }

    @Override
    public ApiServiceGlobal getApiGlobalService() {
        // Creates a new proxy on each call.
        ApiServiceGlobal apiServiceGlobal = retrofitApiInstance.create(ApiServiceGlobal.class);
        return apiServiceGlobal;
    }

    @Override
    public ApiService getApiService() {
        ApiService apiService = retrofitApiInstance.create(ApiService.class);
        return apiService;
    }
}
