/*
 * Handles OkHttp authentication challenges: on a 401 it writes zero to the stored expiry
 * preference, and it never returns a replacement request.
 */
package weldadex.swiftninja.mvvm.api

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import weldadex.swiftninja.NVDriverApplication
import weldadex.swiftninja.core.mvvm.repository.NVSharedPreferencesRepository

class TokenAuthenticator : Authenticator {

    init {
        // Injection runs at construction, so the lateinit field is set before OkHttp can call
        // authenticate.
        NVDriverApplication.getAppComponent(NVDriverApplication.getInstance()).inject(this)
    }

    lateinit var mSharedPreferences: NVSharedPreferencesRepository
    override fun authenticate(route: Route?, response: Response) : Request?{
        if (response.code == 401) {
            // Mark the stored token as expired; the request is not retried
            mSharedPreferences.setPreference(
                "EXPIRY_DATE",
                0L
            )
        }
        return null
    }
}
