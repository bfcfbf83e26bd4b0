/*
 * Builds its OkHttp client and Retrofit instance on demand, against the driver base URL. It adds
 * the Datadog interceptor and event listener only when a remote sampling-rate feature value is
 * positive. Nothing exists until init runs. apiCTTService calls init itself on first use, but
 * apiService and apiGlobalService read retrofitApiInstance directly, so init must have run before
 * either is used. Each call to init rebuilds the client and replaces both instances.
 */
package app.network

import android.content.Context
import android.content.pm.ApplicationInfo
import cache.CacheInterceptor
import app.config.ConfigKey
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.BaseRestClient
import weldadex.swiftninja.core.rest.api.ApiService
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi
import weldadex.swiftninja.core.utils.ConfigExt
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import com.datadog.android.okhttp.DatadogEventListener
import com.datadog.android.okhttp.DatadogInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class LazyRestClient(private val context: Context, private val sharedPrefs: NVSharedPreferencesRepository) : BaseRestClient {

    private lateinit var apiCTTServiceInstance: DriverWaypointServiceApi

    private lateinit var retrofitApiInstance: Retrofit

    override fun init() {
        val samplingRate = ConfigExt.getFeatureValue(sharedPrefs, ConfigKey.DATADOG_RUM_SAMPLE_RATE)
        // A missing or non-numeric value becomes 0, which leaves tracing off; "0.5" becomes 0.5
        // and turns it on.
        val samplingRateFloat = samplingRate?.toFloatOrNull() ?: 0f

        val httpClientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(60L, TimeUnit.SECONDS)
            readTimeout(60L, TimeUnit.SECONDS)
            writeTimeout(15L, TimeUnit.SECONDS)

            // Only whether the rate is positive is checked here; the number itself is not passed
            // to the interceptor.
            if (samplingRateFloat > 0) {
                val hosts = listOf("delivery.example")

                addInterceptor(
                    DatadogInterceptor.Builder(hosts).build()
                )
                eventListenerFactory(DatadogEventListener.Factory())
            }
        }

        // These are added after the apply block, so the tracing interceptor, when present, runs
        // before logging, auth and cache.
        httpClientBuilder
            .addNetworkInterceptor(NVNetworkInterceptor(context))
            .addInterceptor(HttpLoggingInterceptor().setLevel(if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE))
            .addInterceptor(AuthHeaderInterceptor())
            .addInterceptor(CacheInterceptor(context))

        retrofitApiInstance = Retrofit.Builder()
            .baseUrl(NVDriverApplication.getDriverVantageUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .client(httpClientBuilder.build())
            .build()
        // apiCTTServiceInstance doubles as the marker that apiCTTService checks before calling init().
        apiCTTServiceInstance = retrofitApiInstance.create(DriverWaypointServiceApi::class.java)
    }

    override fun initForTest(endpoint: String?) {

    }

    override val apiService: ApiService get() {
        // A new proxy is created on every access. If init has not run yet, reading the lateinit
        // field throws UninitializedPropertyAccessException.
        return retrofitApiInstance.create(ApiService::class.java)
    }

    override val apiGlobalService: ApiServiceGlobal get() {
        // Unlike the eager client, the global service here is recreated on every access and uses
        // the driver base URL.
        return retrofitApiInstance.create(ApiServiceGlobal::class.java)
    }

    override val apiCTTService: DriverWaypointServiceApi get() {
        if (!this::apiCTTServiceInstance.isInitialized) init()
        return apiCTTServiceInstance
    }
}
