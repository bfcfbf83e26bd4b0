package weldadex.swiftninja.rest.api

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import app.prefs.SharedPrefsStore
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.services.AppSettingsDownloadService

/** An expired access token is refreshed before the driver's next call goes out. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshInterceptorJobTest {

    @get:Rule
    val host = DriverHost()

    /** The app's DSApi, as the component hands it to its services. */
    private fun dsApi() = Robolectric.buildService(AppSettingsDownloadService::class.java).create().get().dsApi

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallGoesThrough() {
        host.logIn()
        val prefs = SharedPrefsStore(host.app)
        val oldToken = prefs.accessToken
        prefs.expiryDate = 0L // as the dev menu's "expire token" leaves it

        val response = dsApi().getMessageTemplates().execute()

        assertEquals(200, response.code())
        assertNotEquals(oldToken, prefs.accessToken)
        assertTrue(prefs.expiryDate > System.currentTimeMillis())
    }

    @Test
    fun aTokenTheBackendRefusesIsRefreshedOnTheNextCall() {
        host.logIn()
        val prefs = SharedPrefsStore(host.app)
        prefs.accessToken = "revoked"
        val api = dsApi()

        // TokenAuthenticator marks the token expired on the 401, so the next call refreshes it first.
        assertEquals(401, api.getMessageTemplates().execute().code())
        assertEquals(200, api.getMessageTemplates().execute().code())
        assertNotEquals("revoked", prefs.accessToken)
    }

    @Test
    fun aRefusedRefreshAsksTheDriverToLogInAgain() {
        host.logIn()
        val prefs = SharedPrefsStore(host.app)
        prefs.refreshToken = "revoked"
        prefs.expiryDate = 0L

        dsApi().getMessageTemplates().execute()

        assertTrue(host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getBoolean("IS_RELOGIN_REQUIRED", false))
    }
}
