package app.network

import logging.AppLogger
import app.prefs.PrefsStore
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import weldadex.swiftninja.NVDriverApplication
import net.jalvovia.d0_2
import net.jalvovia.w_2

/**
 * Adds auth and app headers to every request and lets a caller override timeouts per request
 * through internal headers.
 */
class AuthHeaderInterceptor : w_2 {

    @Inject
    lateinit var sharedPreferencesRepository: PrefsStore

    /**
     * Injection runs in the constructor, so the application component must exist before any client
     * creates this interceptor.
     */
    init {
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    override fun intercept(chain: w_2.a_2): d0_2 {
        val request = chain.request()

        // Chain defaults are captured first and used when no override header is present.
        val connectTimeout = chain.h()
        val readTimeout = chain.b()
        val writeTimeout = chain.e()

        val newRequest = request.h()

        val token = sharedPreferencesRepository.accessToken
        AppLogger.log("Token present: ${!token.isNullOrEmpty()}")
        if (token!!.isNotEmpty()) {
            newRequest.f("Authorization", "Bearer $token")
        }
        newRequest.a("Cache-Control", "no-cache")
        // A new id is generated on every pass through this interceptor.
        newRequest.a("x-nv-request-id", UUID.randomUUID().toString())
        newRequest.a("x-nv-app-version", "804300200")
        newRequest.a("x-nv-app-code", "driver")
        val userId = sharedPreferencesRepository.driverId?.toString()
        userId?.let { newRequest.a("x-nv-app-user-id", it) }

        val authenticatedRequest = newRequest
            .h(request.g(), request.a())
            .b()

        // Per-request timeouts may be passed as internal headers; they are stripped before sending.
        val chainConnectTimeout =
            authenticatedRequest.d("CONNECT_TIMEOUT_MILLIS")?.toInt() ?: connectTimeout
        val chainReadTimeout =
            authenticatedRequest.d("READ_TIMEOUT_MILLIS")?.toInt() ?: readTimeout
        val chainWriteTimeout =
            authenticatedRequest.d("WRITE_TIMEOUT_MILLIS")?.toInt() ?: writeTimeout

        newRequest.k("CONNECT_TIMEOUT_MILLIS")
        newRequest.k("READ_TIMEOUT_MILLIS")
        newRequest.k("WRITE_TIMEOUT_MILLIS")

        return chain.c(chainConnectTimeout, TimeUnit.MILLISECONDS)
            .g(chainReadTimeout, TimeUnit.MILLISECONDS)
            .d(chainWriteTimeout, TimeUnit.MILLISECONDS)
            .a(newRequest.b())
    }
}
