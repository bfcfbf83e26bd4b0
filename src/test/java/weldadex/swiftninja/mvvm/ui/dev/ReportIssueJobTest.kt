/*
 * Logs a driver in, opens the Report Issue screen and checks its driver and system fields. It then
 * waits for the API ping to show a non-failure result. Finally it taps the report button and
 * checks that the share intent it starts carries an attached file from the app's provider.
 */
package weldadex.swiftninja.mvvm.ui.dev

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weldadex.swiftninja.R
import weldadex.swiftninja.host.DriverHost

/** The driver opens Report Issue, sees the device and driver details and the API ping, and shares the report. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class ReportIssueJobTest {

    @get:Rule(order = 0)
    val host = DriverHost()

    @Test
    fun reportShowsTheDriverAndThePingAndIsShared() {
        host.logIn()
        val screen = Robolectric.buildActivity(ReportIssueActivity::class.java).setup().get()
        assertEquals("1001", screen.findViewById<TextView>(R.id.driver_id_info).text.toString())
        assertEquals("sg", screen.findViewById<TextView>(R.id.system_id_info).text.toString())
        val ping = screen.findViewById<TextView>(R.id.ping_nv_info)
        val end = System.currentTimeMillis() + 10_000
        // The ping fills in asynchronously, so this loop runs queued main-thread work and sleeps
        // 50 ms per pass until text appears or 10 seconds pass.
        while (ping.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Passes only on non-empty text starting with neither "Failure" nor "Error".
        assertEquals(false, ping.text.isEmpty() || ping.text.startsWith("Failure") || ping.text.startsWith("Error"))

        shadowOf(Looper.getMainLooper()).idle()
        host.tap(screen.findViewById<android.view.View>(R.id.btnReportIssue))
        // The started activity is a chooser; the share intent itself is inside its EXTRA_INTENT.
        val chooser = shadowOf(screen).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.example.driverapp.provider", share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.authority)
    }
}
