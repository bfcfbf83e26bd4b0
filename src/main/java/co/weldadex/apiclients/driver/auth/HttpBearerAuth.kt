package co.weldadex.apiclients.driver.auth

import net.jalvovia.d0_2
import net.jalvovia.w_2

class HttpBearerAuth(private var schema: String = "", var bearerToken: String = ""): w_2 {

    private fun headerValue(): String {
        return when {
            // A blank schema sends the bare token with no scheme prefix.
            schema.isNotBlank() -> "${upperCaseBearer()} $bearerToken"
            else -> bearerToken
        }
    }

    private fun upperCaseBearer(): String {
        // Any casing of "bearer" is sent as "Bearer"; other schemes pass as given.
        return if (schema.lowercase() == "bearer") {
            "Bearer"
        } else {
            schema
        }
    }

    override fun intercept(chain: w_2.a_2): d0_2 {
        val request = chain.request()
        val finalRequest = when {
            // A header already on the request wins, and a blank token adds nothing, so the request
            // passes on unchanged.
            request.d("Authorization") == null && bearerToken.isNotBlank() -> request
                .h()
                .a("Authorization", headerValue())
                .b()
            else -> request
        }
        return chain.a(finalRequest)
    }
}
