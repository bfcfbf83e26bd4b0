package app.network

import android.content.Context
import app.config.ConfigKey
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository
import weldadex.swiftninja.core.rest.BaseRestClient
import weldadex.swiftninja.core.rest.api.ApiService
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi
import weldadex.swiftninja.core.utils.getFeatureValue
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import net.jalvovia.z_2
import yh.f0_2

/**
 * Clients are built in init(). getApiCTTService initialises on demand, but getApiService and
 * getApiGlobalService read the lateinit instance and throw if init() has not run.
 */
class LazyRestClient(private val context: Context, private val sharedPrefs: NVSharedPreferencesRepository) : BaseRestClient {

    private lateinit var apiService: DriverWaypointServiceApi

    private lateinit var retrofitApiInstance: f0_2

    override fun init() {
        val samplingRate = sharedPrefs.getFeatureValue(ConfigKey.DATADOG_RUM_SAMPLE_RATE)
        // A missing or non-numeric rate becomes 0, which skips the conditional setup below. "0.5"
        // enables it, "abc" does not.
        val samplingRateFloat = samplingRate?.toFloatOrNull() ?: 0f

        val httpClientBuilder = z_2.a_2().apply {
            g(60L, TimeUnit.SECONDS)
            R(60L, TimeUnit.SECONDS)
            T(15L, TimeUnit.SECONDS)

            if (samplingRateFloat > 0) {
                val hosts = listOf("delivery.example")

                a(
                    j4.b_2.a_2(hosts).g()
                )
                j(j4.a_2.a_3())
            }
        }

        httpClientBuilder
            .b(NVNetworkInterceptor(context))
            .a(jh.a_2().d(jh.a_2.a_3.BODY))
            .a(AuthHeaderInterceptor())
            .a(q2.a_2(context))

        retrofitApiInstance = f0_2.b_2()
            .b(NVDriverApplication.getDriverVantageUrl())
            .a(zh.a_2.f())
            .f(httpClientBuilder.d())
            .d()
        // apiService doubles as the marker that getApiCTTService checks before calling init().
        apiService = retrofitApiInstance.b(DriverWaypointServiceApi::class.java)
    }

    override fun initForTest(endpoint: String) {

    }

    override fun getApiService(): ApiService {
        return retrofitApiInstance.b(ApiService::class.java)
    }

    override fun getApiGlobalService(): ApiServiceGlobal {
        return retrofitApiInstance.b(ApiServiceGlobal::class.java)
    }

    override fun getApiCTTService(): DriverWaypointServiceApi {
        if (!this::apiService.isInitialized) init()
        return apiService
    }
}
