/*
 * Sets up an OkHttp and Retrofit stack in the constructor against the global base URL. It caches
 * an ApiServiceGlobal proxy there, while the other service types get new proxies on each call.
 * init and initForTest have empty bodies. The client always logs bodies, adds the
 * NVRetrofitInterceptor headers, and has no authenticator or token refresh step.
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

public class RestClientGlobal implements BaseRestClient {

    private Retrofit retrofitApiInstance;
    private ApiServiceGlobal apiServiceGlobal;

    public RestClientGlobal(Context context){
        // Application interceptors run in the order added: logging, then NVRetrofitInterceptor,
        // then Chucker. The network interceptor runs afterwards, at the network level.
        OkHttpClient client = new OkHttpClient.Builder()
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
                .baseUrl(NVDriverApplication.getGlobalBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        apiServiceGlobal = retrofitApiInstance.create(ApiServiceGlobal.class);
    }

    @Override
    public void init() {

    }

    @Override
    public void initForTest(@NonNull String apiURL) {

    }

    @NonNull
    @Override
    public DriverWaypointServiceApi getApiCTTService() {
        // Creates a new proxy against the global base URL on each call.
        return retrofitApiInstance.create(DriverWaypointServiceApi.class);
    }

    @Override
    public ApiServiceGlobal getApiGlobalService() {
        // Returns the proxy built in the constructor.
        return apiServiceGlobal;
    }

    @Override
    public ApiService getApiService() {
        return retrofitApiInstance.create(ApiService.class);
    }

    /**
     * Returns the same instance as getApiGlobalService.
     */
    public ApiServiceGlobal getApiServiceGlobal(){
        return apiServiceGlobal;
    }
}
