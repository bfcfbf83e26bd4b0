/*
 * Runs LogoutService in Robolectric after host.logIn and checks both outcomes. With no proof of
 * delivery waiting, the access token and route rows are gone, a driver id is kept under
 * SAVED_DRIVER_ID_POST_LOGOUT, and the backend refuses the old token. With a retryable Pod queued,
 * the event reports it and the token stays. logOut collects the service's bus events until the
 * final progress event.
 */
package weldadex.swiftninja.services

import android.content.Context
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weldadex.swiftninja.core.events.LogoutEvent
import weldadex.swiftninja.core.events.LogoutProgressEvent
import weldadex.swiftninja.core.mvvm.domain.model.Pod
import weldadex.swiftninja.core.mvvm.domain.model.Route
import weldadex.swiftninja.host.DriverHost

/** Logging out ends the session on the backend and wipes the driver's data from the device. */
@RunWith(RobolectricTestRunner::class)
class LogoutServiceJobTest {

    @get:Rule
    val host = DriverHost()

    private val prefs get() = host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE)

    /**
     * Returns the last LogoutEvent seen, or null when none arrived within ten seconds; callers use
     * !! so a missing event fails the test.
     */
    private fun logOut(): LogoutEvent? {
        val controller = Robolectric.buildService(LogoutService::class.java).create()
        var outcome: LogoutEvent? = null
        var done = false
        // The logout ends, whichever way it goes, with a progress event that is no longer in progress.
        val subscription = controller.get().bus.subscribe {
            if (it is LogoutEvent) outcome = it
            if (it is LogoutProgressEvent && !it.inProgress) done = true
        }
        controller.startCommand(0, 1)
        val until = System.currentTimeMillis() + 10_000
        // Idling the main looper delivers the bus events posted to it; the sleep gives background
        // work time between rounds.
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.cancel()
        return outcome
    }

    /**
     * Sends a bare request to the routes path with the given token and returns only the HTTP
     * status; use closes the response.
     */
    private fun routesAnswer(token: String?) = OkHttpClient().newCall(
        Request.Builder().url(host.backend.url + "driver/3.0/routes").header("Authorization", "Bearer $token").build()
    ).execute().use { it.code }

    @Test
    fun logoutEndsTheSessionAndWipesTheDriversData() {
        host.logIn()
        host.database.routeDao().insert(Route(id = 501))
        // Read before logging out, since the logout removes ACCESS_TOKEN.
        val token = prefs.getString("ACCESS_TOKEN", null)

        val outcome = logOut()!!

        assertFalse(outcome.hasPendingPod)
        assertFalse(prefs.contains("ACCESS_TOKEN"))
        assertEquals(1001L, prefs.getLong("SAVED_DRIVER_ID_POST_LOGOUT", 0L))
        assertTrue(host.database.routeDao().getAll().isEmpty())
        val until = System.currentTimeMillis() + 5_000
        // The backend may end the session after the device's event arrives, so the check retries
        // for up to five seconds before the final assertion.
        while (routesAnswer(token) != 401 && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(401, routesAnswer(token))
    }

    @Test
    fun aProofStillWaitingToUploadKeepsTheDriverLoggedIn() {
        host.logIn()
        host.database.podDao().insert(Pod(routeId = 501, retryAble = true))

        val outcome = logOut()!!

        assertTrue(outcome.hasPendingPod)
        assertTrue(prefs.getString("ACCESS_TOKEN", "")!!.isNotEmpty())
    }
}
