/*
 * Checks the Akira route list under AKIRA_ROUTE_LIST. A test taps a route and expects the waypoint
 * list started with that route's id. Another sets IS_RELOGIN_REQUIRED in SWIFT_PREF before launch,
 * then logs in again through the dialog, which clears the flag and closes the dialog.
 */
package weldadex.swiftninja.mvvm.ui.route

import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost
import weldadex.swiftninja.mvvm.dialogs.reloginRequired.ReloginRequiredDialog
import weldadex.swiftninja.mvvm.ui.waypoint.WaypointListAkiraActivity

/** With AKIRA_ROUTE_LIST on, the Akira home lists the downloaded routes, a route opens its waypoint list, and a driver who must log in again does so there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class RouteListAkiraActivityJobTest {

    /**
     * The host rule is outer to the Compose rule it builds.
     */
    @get:Rule(order = 0)
    val host = DriverHost()

    @get:Rule(order = 1)
    val compose = host.composeRule()

    @Test
    fun theAkiraHomeListsTheRoutesAndOpensTheWaypointsOfOne() {
        host.logIn()
        host.features("AKIRA_ROUTE_LIST", "AKIRA_WAYPOINT_LIST")
        host.downloadRoutes()

        ActivityScenario.launch(RouteListAkiraActivity::class.java).use {
            // Route 501 showing marks the loaded list, and the tap picks the other route to show
            // that the id follows the tap.
            compose.waitUntil(10_000) { compose.onAllNodes(hasText("501")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasText("502")).performClick()
            var next: Intent? = null
            compose.waitUntil(5_000) {
                // Each poll idles the looper and consumes the next started intent.
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(host.app).nextStartedActivity
                next != null
            }
            assertEquals(WaypointListAkiraActivity::class.java.name, next!!.component!!.className)
            // The started list gets the tapped route's id.
            assertEquals(502L, next!!.getLongExtra("routeId", 0))
        }
    }

    @Test
    fun aDriverWhoseRefreshWasRefusedLogsInAgainWithThePassword() {
        host.logIn()
        host.features("AKIRA_ROUTE_LIST")
        // As TokenRefreshInterceptor leaves it when the backend refuses the driver's kept password.
        host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).edit().putBoolean("IS_RELOGIN_REQUIRED", true).commit()

        ActivityScenario.launch(RouteListAkiraActivity::class.java).use { scenario ->
            var dialog: ReloginRequiredDialog? = null
            host.waitFor("the relogin dialog") {
                // The fragment is read on the activity's thread, and its view existing means it
                // has been created.
                scenario.onActivity { dialog = it.supportFragmentManager.findFragmentByTag(ReloginRequiredDialog.TAG) as ReloginRequiredDialog? }
                dialog?.view != null
            }
            // A password login is asked for its password under its username, not sent to Google sign-in.
            val sheet = dialog!!.requireView()
            assertEquals("driver.one", host.onScreen(sheet.findViewById<TextView>(R.id.text_username)).text.toString())
            // The sheet offers log out beside log in.
            assertEquals(host.app.getString(R.string.logout), host.onScreen(sheet.findViewById<TextView>(R.id.text_log_out)).text.toString())
            // The driver types the password and logs in again past the authorised-access disclaimer.
            host.onScreen(sheet.findViewById<EditText>(R.id.text_password)).setText("example-pass")
            host.tap(sheet.findViewById<View>(R.id.button_login))
            // The latest dialog is the disclaimer, which is accepted.
            host.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            // The flag's default here is true, so the wait passes only when it is written false
            // and the dialog has been removed.
            host.waitFor("the relogin") { !host.app.getSharedPreferences("SWIFT_PREF", Context.MODE_PRIVATE).getBoolean("IS_RELOGIN_REQUIRED", true) && !dialog!!.isAdded }
        }
    }
}
