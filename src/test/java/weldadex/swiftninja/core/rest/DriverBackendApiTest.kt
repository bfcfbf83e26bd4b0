package weldadex.swiftninja.core.rest

import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import weldadex.backend.DriverBackend
import weldadex.swiftninja.core.mvvm.domain.model.FailureReason
import weldadex.swiftninja.core.mvvm.models.request.LoginRequest
import weldadex.swiftninja.core.rest.api.ApiService
import weldadex.swiftninja.core.rest.api.ApiServiceGlobal

/** The app's auth and driver services, built as RestClient builds them, against the backend stand-in on loopback. */
class DriverBackendApiTest {

    private val backend = DriverBackend.fromSeed().start()
    private var accessToken = ""

    private val retrofit = Retrofit.Builder()
        .baseUrl(backend.url)
        .addConverterFactory(GsonConverterFactory.create(
            GsonBuilder().registerTypeAdapter(FailureReason::class.java, FailureReasonTypeAdapter()).create()))
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
        }.build())
        .build()

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun loginIssuesTheTokenThatTheDriverRoutesRequire() {
        val auth = retrofit.create(ApiServiceGlobal::class.java)
        val api = retrofit.create(ApiService::class.java)
        val login = LoginRequest().apply { username = "driver.one"; password = "wrong" }
        assertEquals(401, auth.login(login, "device-1").execute().code())
        assertEquals(401, api.getDriverRoutes().execute().code())

        login.password = "example-pass"
        val data = auth.login(login, "device-1").execute().body()!!.data!!
        assertEquals(1001L, data.driverInfo.id)
        assertTrue(data.expirationDate!! > System.currentTimeMillis())
        accessToken = data.accessToken!!

        val routes = api.getDriverRoutes().execute().body()!!.data!!.routes
        assertEquals(listOf(501L, 502L), routes.map { it.id })
        assertEquals("EXA000000001", routes[0].waypoints[0].jobs[0].parcels[0].trackingId)
        assertEquals(1, api.getFailureReasons().execute().body()!!.data!!.failureReasons.count { it.parent == 1L })
    }
}
