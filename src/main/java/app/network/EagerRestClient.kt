package app.network

import android.content.Context
import java.util.concurrent.TimeUnit
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.rest.BaseRestClient
import weldadex.swiftninja.core.rest.api.ApiService
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal
import weldadex.swiftninja.core.rest.api.DriverWaypointServiceApi
import weldadex.swiftninja.rest.api.NVNetworkInterceptor
import net.jalvovia.z_2
import yh.f0_2

/**
 * Everything is built in the constructor, so init() has no work and all getters are usable at
 * once. Construction needs the application component, because AuthHeaderInterceptor injects
 * itself.
 */
class EagerRestClient(context: Context) : BaseRestClient {

    private var apiGlobal: ApiServiceGlobal
    private var retrofitApi: f0_2

    init {
        val httpClientBuilder = z_2.a_2()
        httpClientBuilder.g(60L, TimeUnit.SECONDS)
        httpClientBuilder.R(60L, TimeUnit.SECONDS)
        httpClientBuilder.T(15L, TimeUnit.SECONDS)
        httpClientBuilder.b(NVNetworkInterceptor(context))
        httpClientBuilder.a(jh.a_2().d(jh.a_2.a_3.BODY))
        httpClientBuilder.a(AuthHeaderInterceptor())
        httpClientBuilder.a(q2.a_2(context))

        // Uses the global base URL, where LazyRestClient uses the driver URL.
        retrofitApi = f0_2.b_2()
            .b(NVDriverApplication.getGlobalUrl())
            .a(zh.a_2.f())
            .f(httpClientBuilder.d())
            .d()

        // Only the global service is stored. The other getters go back to retrofitApi on each
        // call.
        apiGlobal = retrofitApi.b(ApiServiceGlobal::class.java)
    }

    override fun init() {

    }

    override fun initForTest(endpoint: String) {

    }

    override fun getApiService(): ApiService {
        return retrofitApi.b(ApiService::class.java)
    }

    override fun getApiGlobalService(): ApiServiceGlobal {
        return apiGlobal
    }

    override fun getApiCTTService(): DriverWaypointServiceApi {
        return retrofitApi.b(DriverWaypointServiceApi::class.java)
    }
}
