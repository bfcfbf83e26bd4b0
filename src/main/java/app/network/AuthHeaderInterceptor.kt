/*
 * Adds authentication and client-identification headers to each outgoing OkHttp request, and lets
 * a caller override the chain's connect, read and write timeouts for that request through internal
 * headers. The token and driver id are read from the injected prefs store on every call. Because
 * of that, injection in init must finish before the first request. The timeout headers are read
 * from a built copy, then removed from the builder before the request goes on.
 */
package app.network

import logging.AppLogger
import app.prefs.PrefsStore
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor : Interceptor {

    @Inject
    lateinit var sharedPreferencesRepository: PrefsStore

    /**
     * Field injection runs during construction, so sharedPreferencesRepository is set before any
     * chain can call intercept.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The chain's current timeouts are the fallback when a request carries no override header.
        val connectTimeout = chain.connectTimeoutMillis()
        val readTimeout = chain.readTimeoutMillis()
        val writeTimeout = chain.writeTimeoutMillis()

        val newRequest = request.newBuilder()

        val token = sharedPreferencesRepository.accessToken
        AppLogger.log("Token present: ${!token.isNullOrEmpty()}")
        // header() replaces any Authorization value the caller already set; an empty token leaves
        // the caller's own header as it was.
        if (token!!.isNotEmpty()) {
            newRequest.header("Authorization", "Bearer $token")
        }
        // addHeader appends, so a Cache-Control value set by the caller is kept alongside this
        // one.
        newRequest.addHeader("Cache-Control", "no-cache")
        // Each pass through intercept gets a new random id.
        newRequest.addHeader("x-nv-request-id", UUID.randomUUID().toString())
        newRequest.addHeader("x-nv-app-version", "804300200")
        newRequest.addHeader("x-nv-app-code", "driver")
        val userId = sharedPreferencesRepository.driverId?.toString()
        // The user-id header is left out when no driver id is stored.
        userId?.let { newRequest.addHeader("x-nv-app-user-id", it) }

        val authenticatedRequest = newRequest
            .method(request.method, request.body)
            .build()

        // Per-request timeouts may be passed as internal headers; they are stripped before sending.
        val chainConnectTimeout =
            authenticatedRequest.header("CONNECT_TIMEOUT_MILLIS")?.toInt() ?: connectTimeout
        // Values are parsed as whole milliseconds; for example, a header "READ_TIMEOUT_MILLIS:
        // 5000" gives this call a 5000 ms read timeout.
        val chainReadTimeout =
            authenticatedRequest.header("READ_TIMEOUT_MILLIS")?.toInt() ?: readTimeout
        val chainWriteTimeout =
            authenticatedRequest.header("WRITE_TIMEOUT_MILLIS")?.toInt() ?: writeTimeout

        // The values were read from the built copy above, and removing them from the builder means
        // the request built for proceed no longer carries them.
        newRequest.removeHeader("CONNECT_TIMEOUT_MILLIS")
        newRequest.removeHeader("READ_TIMEOUT_MILLIS")
        newRequest.removeHeader("WRITE_TIMEOUT_MILLIS")

        // The overrides apply only to this call's chain; other calls keep the client defaults.
        return chain.withConnectTimeout(chainConnectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(chainReadTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(chainWriteTimeout, TimeUnit.MILLISECONDS)
            .proceed(newRequest.build())
    }
}
