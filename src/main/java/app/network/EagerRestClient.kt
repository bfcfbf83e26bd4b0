/*
 * Builds one OkHttp client and one Retrofit instance at construction, pointed at the global base
 * URL, and hands out service interfaces from them. Application interceptors run in the order they
 * were added: logging, then auth headers, then cache. The network interceptor runs after them.
 * init and initForTest do nothing, so the client is ready as soon as it is constructed.
 */
package app.network

import android.content.Context
import android.content.pm.ApplicationInfo
import cache.CacheInterceptor
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.rest.BaseRestClient
import weldadex.swiftninja.core.rest.api.ApiService
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EagerRestClient(context: Context) : BaseRestClient {

    private var apiGlobal: ApiServiceGlobal
    private var retrofitApi: Retrofit

    init {
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(15L, TimeUnit.SECONDS)
        httpClientBuilder.addNetworkInterceptor(NVNetworkInterceptor(context))
        // Bodies are logged only when the app is built debuggable. Because logging runs before
        // AuthHeaderInterceptor, the logged request does not show the headers it adds.
        httpClientBuilder.addInterceptor(HttpLoggingInterceptor().setLevel(if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
        httpClientBuilder.addInterceptor(AuthHeaderInterceptor())
        httpClientBuilder.addInterceptor(CacheInterceptor(context))

        retrofitApi = Retrofit.Builder()
            .baseUrl(NVDriverApplication.getGlobalUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClientBuilder.build())
            .build()

        // The global service is created once and reused; apiService and apiCTTService create a new
        // proxy on every access.
        apiGlobal = retrofitApi.create(ApiServiceGlobal::class.java)
    }

    override fun init() {

    }

    override fun initForTest(endpoint: String?) {

    }

    override val apiService: ApiService get() {
        return retrofitApi.create(ApiService::class.java)
    }

    override val apiGlobalService: ApiServiceGlobal get() {
        return apiGlobal
    }

    override val apiCTTService: DriverWaypointServiceApi get() {
        return retrofitApi.create(DriverWaypointServiceApi::class.java)
    }
}
