/*
 * Adds an Authorization header to each outgoing OkHttp request that has none, built from an
 * optional scheme and the mutable bearerToken; a blank token leaves requests unchanged.
 */
package co.weldadex.apiclients.driver.auth

import okhttp3.Interceptor
import okhttp3.Response

class HttpBearerAuth(private var schema: String = "", var bearerToken: String = ""): Interceptor {

    private fun headerValue(): String {
        return when {
            schema.isNotBlank() -> "${upperCaseBearer()} $bearerToken"
            else -> bearerToken
        }
    }

    private fun upperCaseBearer(): String {
        // Only a case-insensitive "bearer" scheme is normalized, so "BEARER" with token abc yields
        // "Bearer abc", while any other scheme is sent as written.
        return if (schema.lowercase() == "bearer") {
            "Bearer"
        } else {
            schema
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val finalRequest = when {
            // A header already set by the caller always wins and is never replaced.
            request.header("Authorization") == null && bearerToken.isNotBlank() -> request
                .newBuilder()
                .addHeader("Authorization", headerValue())
                .build()
            else -> request
        }
        return chain.proceed(finalRequest)
    }
}
